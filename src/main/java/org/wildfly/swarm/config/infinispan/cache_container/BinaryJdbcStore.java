/*
 * Holds the configuration of a binary JDBC cache store as a mutable object whose setters return
 * the same instance, so calls can be chained. Plain attributes such as the counters, data source,
 * dialect and boolean flags sit in nullable fields, each read through a method annotated with its
 * detyped attribute name. Child resources are kept apart: an ordered list of Property children
 * inside the inner resources holder, and single through-write, behind-write and binary-table
 * children. The property helpers build a Property from a key, optionally configure it, then append
 * it to that list.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.util.ArrayList;

import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.runtime.Subresource;

/**
 * Binary JDBC StoreType type
 *
 */
@ResourceType("store")
@Implicit
public class BinaryJdbcStore<T extends BinaryJdbcStore> {

    /**
     * The key is fixed here to the store type and has no setter, so getKey returns the same value
     * for the object's whole life.
     */
    public BinaryJdbcStore() {
        this.key = "binary-jdbc";
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Boxed types let every attribute stay null until set, which keeps unset apart from zero or
     * false.
     */
    private java.lang.Long cacheLoaderLoads;

    @ModelNodeBinding(
            detypedName = "cache-loader-loads"
    )
    public java.lang.Long cacheLoaderLoads() {
        return this.cacheLoaderLoads;
    }

    /**
     * Passing null clears the value; the same pattern holds for every attribute setter below.
     */
    public BinaryJdbcStore cacheLoaderLoads(java.lang.Long value) {
        this.cacheLoaderLoads = value;
        return this;
    }

    private java.lang.Long cacheLoaderMisses;

    @ModelNodeBinding(
            detypedName = "cache-loader-misses"
    )
    public java.lang.Long cacheLoaderMisses() {
        return this.cacheLoaderMisses;
    }

    public BinaryJdbcStore cacheLoaderMisses(java.lang.Long value) {
        this.cacheLoaderMisses = value;
        return this;
    }

    private String dataSource;

    @ModelNodeBinding(
            detypedName = "data-source"
    )
    public String dataSource() {
        return this.dataSource;
    }

    public BinaryJdbcStore dataSource(String value) {
        this.dataSource = value;
        return this;
    }

    private String dialect;

    @ModelNodeBinding(
            detypedName = "dialect"
    )
    public String dialect() {
        return this.dialect;
    }

    public BinaryJdbcStore dialect(String value) {
        this.dialect = value;
        return this;
    }

    private java.lang.Boolean fetchState;

    @ModelNodeBinding(
            detypedName = "fetch-state"
    )
    public java.lang.Boolean fetchState() {
        return this.fetchState;
    }

    public BinaryJdbcStore fetchState(java.lang.Boolean value) {
        this.fetchState = value;
        return this;
    }

    private java.lang.Boolean passivation;

    @ModelNodeBinding(
            detypedName = "passivation"
    )
    public java.lang.Boolean passivation() {
        return this.passivation;
    }

    public BinaryJdbcStore passivation(java.lang.Boolean value) {
        this.passivation = value;
        return this;
    }

    private java.lang.Boolean preload;

    @ModelNodeBinding(
            detypedName = "preload"
    )
    public java.lang.Boolean preload() {
        return this.preload;
    }

    public BinaryJdbcStore preload(java.lang.Boolean value) {
        this.preload = value;
        return this;
    }

    /**
     * A raw map of free-form properties, held by reference: the caller's map is stored, not
     * copied, so later changes to it show through. It is separate from the list of Property
     * children.
     */
    private java.util.Map properties;

    @ModelNodeBinding(
            detypedName = "properties"
    )
    public java.util.Map properties() {
        return this.properties;
    }

    public BinaryJdbcStore properties(java.util.Map value) {
        this.properties = value;
        return this;
    }

    private java.lang.Boolean purge;

    @ModelNodeBinding(
            detypedName = "purge"
    )
    public java.lang.Boolean purge() {
        return this.purge;
    }

    public BinaryJdbcStore purge(java.lang.Boolean value) {
        this.purge = value;
        return this;
    }

    private java.lang.Boolean shared;

    @ModelNodeBinding(
            detypedName = "shared"
    )
    public java.lang.Boolean shared() {
        return this.shared;
    }

    public BinaryJdbcStore shared(java.lang.Boolean value) {
        this.shared = value;
        return this;
    }

    private java.lang.Boolean singleton;

    @ModelNodeBinding(
            detypedName = "singleton"
    )
    public java.lang.Boolean singleton() {
        return this.singleton;
    }

    public BinaryJdbcStore singleton(java.lang.Boolean value) {
        this.singleton = value;
        return this;
    }

    /**
     * Created eagerly with each store, so the Property list is never null and the helpers below
     * can append at once.
     */
    private BinaryJdbcStoreResources subresources = new BinaryJdbcStoreResources();

    public BinaryJdbcStoreResources subresources() {
        return this.subresources;
    }

    public class BinaryJdbcStoreResources {

        /**
         * Starts empty; keeps insertion order and accepts duplicate or null entries, with no check
         * on keys.
         */
        private java.util.List<Property> propertys = new ArrayList<>();

        /**
         * Returns the live list, so adding or removing through it changes this store directly.
         */
        @Subresource
        public java.util.List<Property> propertys() {
            return this.propertys;
        }
    }

    /**
     * Appends rather than replaces: with one child already present, passing two more leaves three.
     * A null list throws NullPointerException from addAll.
     */
    public BinaryJdbcStore propertys(java.util.List<Property> value) {
        this.subresources.propertys.addAll(value);
        return this;
    }

    public BinaryJdbcStore property(Property value) {
        this.subresources.propertys.add(value);
        return this;
    }

    /**
     * The configurator runs before the child is appended, so the child is added already
     * configured; a null configurator skips that step.
     */
    public BinaryJdbcStore property(String key, PropertyConfigurator configurator) {
        Property child = new Property(key);
        if (configurator != null) {
            configurator.configure(child);
        }
        property(child);
        return this;
    }

    /**
     * Adds a bare Property with no configuration by passing a null configurator.
     */
    public BinaryJdbcStore property(String key) {
        property(key, null);
        return this;
    }

    /**
     * Unlike the Property list, each of the three single children is replaced by its setter, not
     * appended, and stays null until set.
     */
    private org.wildfly.swarm.config.infinispan.cache_container.ThroughWrite throughWrite;

    @Subresource
    public org.wildfly.swarm.config.infinispan.cache_container.ThroughWrite throughWrite() {
        return this.throughWrite;
    }

    public BinaryJdbcStore throughWrite(org.wildfly.swarm.config.infinispan.cache_container.ThroughWrite value) {
        this.throughWrite = value;
        return this;
    }

    private org.wildfly.swarm.config.infinispan.cache_container.BehindWrite behindWrite;

    @Subresource
    public org.wildfly.swarm.config.infinispan.cache_container.BehindWrite behindWrite() {
        return this.behindWrite;
    }

    public BinaryJdbcStore behindWrite(org.wildfly.swarm.config.infinispan.cache_container.BehindWrite value) {
        this.behindWrite = value;
        return this;
    }

    private org.wildfly.swarm.config.infinispan.cache_container.BinaryTable binaryTable;

    @Subresource
    public org.wildfly.swarm.config.infinispan.cache_container.BinaryTable binaryTable() {
        return this.binaryTable;
    }

    public BinaryJdbcStore binaryTable(org.wildfly.swarm.config.infinispan.cache_container.BinaryTable value) {
        this.binaryTable = value;
        return this;
    }
}
