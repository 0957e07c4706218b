/*
 * Models a mixed JDBC cache store with two kinds of content. Plain attributes each have a getter
 * bound to a model name and a setter that stores the value, fires a PropertyChangeEvent and
 * returns this as T for chaining; the map attributes also get a key/value adder. Child resources
 * live in the nested MixedJDBCStoreResources holder: a list of Property entries plus four optional
 * single children. Each single child can be set from an instance, a consumer, a supplier, or as a
 * fresh default. Changes to children fire no events. The name properties exists twice, as the
 * Property list and as a Map attribute, and the overloads choose between them.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wildfly.swarm.config.infinispan.Dialect;
import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceDocumentation;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.runtime.SingletonResource;
import org.wildfly.swarm.config.runtime.Subresource;
import org.wildfly.swarm.config.runtime.SubresourceInfo;

/**
 * <p>
 * Configures a mixed JDBC cache store.
 * </p>
 */
@Addresses({
        "/subsystem=infinispan/cache-container=*/invalidation-cache=*/store=mixed-jdbc",
        "/subsystem=infinispan/cache-container=*/local-cache=*/store=mixed-jdbc",
        "/subsystem=infinispan/cache-container=*/replicated-cache=*/store=mixed-jdbc",
        "/subsystem=infinispan/cache-container=*/distributed-cache=*/store=mixed-jdbc"
})
@ResourceType("store")
@Implicit
public class MixedJDBCStore<T extends MixedJDBCStore<T>> implements Keyed {

    // Set only in the constructor, so getKey returns "mixed-jdbc" for every instance.
    private String key;
    private PropertyChangeSupport pcs;

    // Never reassigned. Its Property list starts empty, so property(...) can append straight away.
    private MixedJDBCStoreResources subresources = new MixedJDBCStoreResources();

    public MixedJDBCStore() {
        this.key = "mixed-jdbc";
        this.pcs = new PropertyChangeSupport(this);
    }

    public String getKey() {

        return this.key;
    }

    // Re-creates the support object if the field is null before adding the listener.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }

        this.pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }

    // Returns the live holder, not a copy, so edits made through it show up in this store.
    public MixedJDBCStoreResources subresources() {
        return subresources;
    }

    // Replaces the child list by reference, and later property(...) calls append to this list. It
    // must therefore be non-null and mutable; passing List.of() makes the next append throw
    // UnsupportedOperationException.
    public T properties(List<Property> value) {
        this.subresources.properties = value;
        return (T) this;
    }

    // Appends without checking the key, so two entries keyed "a" can coexist;
    // MixedJDBCStoreResources.property("a") then returns the first one.
    public T property(Property value) {
        subresources.properties.add(value);
        return (T) this;
    }

    // Builds a Property with the given key, lets the consumer fill it if one is given, then
    // appends it. Because the consumer runs first, an exception there leaves the list unchanged.
    public T property(String childKey, PropertyConsumer consumer) {
        Property<? extends Property> child = new Property<>(childKey);
        if (null != consumer) {
            consumer.accept(child);
        }
        property(child);
        return (T) this;
    }

    // Appends a Property that carries only its key. This is not property(String, Object), which
    // writes to the properties map attribute instead.
    public T property(String childKey) {
        property(childKey, null);
        return (T) this;
    }

    // Appends whatever the supplier returns, null included. A null supplier throws
    // NullPointerException before anything is added.
    public T property(PropertySupplier supplier) {
        property(supplier.get());
        return (T) this;
    }

    // Single-child setters overwrite any earlier child and fire no change event; passing null
    // removes the child.
    public T throughWrite(ThroughWrite value) {
        this.subresources.throughWrite = value;
        return (T) this;
    }

    // The new child is assigned only after the consumer finishes, so a failing consumer leaves the
    // earlier child in place.
    public T throughWrite(ThroughWriteConsumer consumer) {
        ThroughWrite<? extends ThroughWrite> child = new ThroughWrite<>();
        if (null != consumer) {
            consumer.accept(child);
        }
        this.subresources.throughWrite = child;
        return (T) this;
    }

    // Installs a child with every setting unset, discarding any existing one.
    public T throughWrite() {
        this.subresources.throughWrite = new ThroughWrite<>();
        return (T) this;
    }

    public T throughWrite(ThroughWriteSupplier supplier) {
        this.subresources.throughWrite = supplier.get();
        return (T) this;
    }

    public T behindWrite(BehindWrite value) {
        this.subresources.behindWrite = value;
        return (T) this;
    }

    // Same four forms as throughWrite, applied to the write-behind child. The stringTable and
    // binaryTable groups below follow the same steps.
    public T behindWrite(BehindWriteConsumer consumer) {
        BehindWrite<? extends BehindWrite> child = new BehindWrite<>();
        if (null != consumer) {
            consumer.accept(child);
        }
        this.subresources.behindWrite = child;
        return (T) this;
    }

    public T behindWrite() {
        this.subresources.behindWrite = new BehindWrite<>();
        return (T) this;
    }

    public T behindWrite(BehindWriteSupplier supplier) {
        this.subresources.behindWrite = supplier.get();
        return (T) this;
    }

    public T stringTable(StringTable value) {
        this.subresources.stringTable = value;
        return (T) this;
    }

    public T stringTable(StringTableConsumer consumer) {
        StringTable<? extends StringTable> child = new StringTable<>();
        if (null != consumer) {
            consumer.accept(child);
        }
        this.subresources.stringTable = child;
        return (T) this;
    }

    public T stringTable() {
        this.subresources.stringTable = new StringTable<>();
        return (T) this;
    }

    public T stringTable(StringTableSupplier supplier) {
        this.subresources.stringTable = supplier.get();
        return (T) this;
    }

    public T binaryTable(BinaryTable value) {
        this.subresources.binaryTable = value;
        return (T) this;
    }

    public T binaryTable(BinaryTableConsumer consumer) {
        BinaryTable<? extends BinaryTable> child = new BinaryTable<>();
        if (null != consumer) {
            consumer.accept(child);
        }
        this.subresources.binaryTable = child;
        return (T) this;
    }

    public T binaryTable() {
        this.subresources.binaryTable = new BinaryTable<>();
        return (T) this;
    }

    public T binaryTable(BinaryTableSupplier supplier) {
        this.subresources.binaryTable = supplier.get();
        return (T) this;
    }

    // Holds the child resources. Annotations mark the list as a keyed multi-child resource and the
    // other four fields as single children. The fields change only through the outer class's
    // setters or through the list that properties() returns.
    public static class MixedJDBCStoreResources {

        @ResourceDocumentation("A cache store property with name and value.")
        @SubresourceInfo("property")
        private List<Property> properties = new ArrayList<>();

        @SingletonResource
        @ResourceDocumentation("Configures a cache store as write-through.")
        private ThroughWrite throughWrite;

        @SingletonResource
        @ResourceDocumentation("Configures a cache store as write-behind instead of write-through.")
        private BehindWrite behindWrite;

        @SingletonResource
        @ResourceDocumentation("Defines a table used to store cache entries whose keys can be expressed as strings.")
        private StringTable stringTable;

        @SingletonResource
        @ResourceDocumentation("Defines a table used to store cache entries whose keys cannot be expressed as strings.")
        private BinaryTable binaryTable;

        @Subresource
        public List<Property> properties() {
            return this.properties;
        }

        /**
         * Scans the list in order and returns the first Property whose key equals the argument.
         * Returns null when nothing matches, including when the list is empty.
         */
        public Property property(String key) {
            return this.properties.stream().filter(e -> e.getKey().equals(key)).findFirst().orElse(null);
        }

        @Subresource
        public ThroughWrite throughWrite() {
            return this.throughWrite;
        }

        @Subresource
        public BehindWrite behindWrite() {
            return this.behindWrite;
        }

        @Subresource
        public StringTable stringTable() {
            return this.stringTable;
        }

        @Subresource
        public BinaryTable binaryTable() {
            return this.binaryTable;
        }
    }
    // Raw Map attribute. The setter keeps the caller's map by reference instead of copying it.
    @AttributeDocumentation("Defines a table used to store cache entries whose keys cannot be expressed as strings.")
    private Map binaryKeyedTable;

    @ModelNodeBinding(detypedName = "binary-keyed-table")
    public Map binaryKeyedTable() {
        return binaryKeyedTable;
    }

    public T binaryKeyedTable(Map value) {
        Object oldValue = this.binaryKeyedTable;
        this.binaryKeyedTable = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("binaryKeyedTable", oldValue, value);
        }
        return (T) this;
    }

    // Creates a HashMap on first use, then puts the entry, replacing any value under an equal key.
    // Unlike the Map setter it fires no event, and if a map was set earlier the entry goes into
    // the caller's map. For example, binaryKeyedTable(Map.of()) followed by this call throws
    // UnsupportedOperationException.
    public T binaryKeyedTable(String key, Object value) {
        if (binaryKeyedTable == null) {
            binaryKeyedTable = new HashMap<>();
        }
        this.binaryKeyedTable.put(key, value);
        return (T) this;
    }
    @AttributeDocumentation("The number of cache loader node loads. May return null if the cache is not started.")
    private Long cacheLoaderLoads;

    @ModelNodeBinding(detypedName = "cache-loader-loads")
    public Long cacheLoaderLoads() {
        return cacheLoaderLoads;
    }

    // Long counter value; null means not set, which the attribute text also gives as the result
    // before the cache starts.
    public T cacheLoaderLoads(Long value) {
        Object oldValue = this.cacheLoaderLoads;
        this.cacheLoaderLoads = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("cacheLoaderLoads", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The number of cache loader node misses. May return null if the cache is not started.")
    private Long cacheLoaderMisses;

    @ModelNodeBinding(detypedName = "cache-loader-misses")
    public Long cacheLoaderMisses() {
        return cacheLoaderMisses;
    }

    public T cacheLoaderMisses(Long value) {
        Object oldValue = this.cacheLoaderMisses;
        this.cacheLoaderMisses = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("cacheLoaderMisses", oldValue, value);
        }
        return (T) this;
    }
    // Separate from datasource below. Each has its own field, binding name and event name, so
    // setting one leaves the other unchanged.
    @AttributeDocumentation("References the data source used to connect to this store.")
    private String dataSource;

    @ModelNodeBinding(detypedName = "data-source")
    public String dataSource() {
        return dataSource;
    }

    public T dataSource(String value) {
        Object oldValue = this.dataSource;
        this.dataSource = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("dataSource", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The jndi name of the data source used to connect to this store.")
    private String datasource;

    @ModelNodeBinding(detypedName = "datasource")
    public String datasource() {
        return datasource;
    }

    public T datasource(String value) {
        Object oldValue = this.datasource;
        this.datasource = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("datasource", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The dialect of this datastore.")
    private Dialect dialect;

    @ModelNodeBinding(detypedName = "dialect")
    public Dialect dialect() {
        return dialect;
    }

    // Takes the shared Dialect type from the infinispan package; the event carries the constant
    // itself.
    public T dialect(Dialect value) {
        Object oldValue = this.dialect;
        this.dialect = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("dialect", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("If true, fetch persistent state when joining a cluster. If multiple cache stores are chained, only one of them can have this property enabled.")
    private Boolean fetchState;

    @ModelNodeBinding(detypedName = "fetch-state")
    public Boolean fetchState() {
        return fetchState;
    }

    public T fetchState(Boolean value) {
        Object oldValue = this.fetchState;
        this.fetchState = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("fetchState", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("If true, data is only written to the cache store when it is evicted from memory, a phenomenon known as 'passivation'. Next time the data is requested, it will be 'activated' which means that data will be brought back to memory and removed from the persistent store. If false, the cache store contains a copy of the contents in memory, so writes to cache result in cache store writes. This essentially gives you a 'write-through' configuration.")
    private Boolean passivation;

    @ModelNodeBinding(detypedName = "passivation")
    public Boolean passivation() {
        return passivation;
    }

    public T passivation(Boolean value) {
        Object oldValue = this.passivation;
        this.passivation = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("passivation", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("If true, when the cache starts, data stored in the cache store will be pre-loaded into memory. This is particularly useful when data in the cache store will be needed immediately after startup and you want to avoid cache operations being delayed as a result of loading this data lazily. Can be used to provide a 'warm-cache' on startup, however there is a performance penalty as startup time is affected by this process.")
    private Boolean preload;

    @ModelNodeBinding(detypedName = "preload")
    public Boolean preload() {
        return preload;
    }

    public T preload(Boolean value) {
        Object oldValue = this.preload;
        this.preload = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("preload", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("A list of cache store properties.")
    private Map properties;

    @ModelNodeBinding(detypedName = "properties")
    public Map properties() {
        return properties;
    }

    // Sets the properties Map attribute, not the Property child list set by properties(List). The
    // argument's static type picks the overload at compile time: properties(new HashMap<>()) lands
    // here, properties(new ArrayList<>()) replaces the child list.
    public T properties(Map value) {
        Object oldValue = this.properties;
        this.properties = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("properties", oldValue, value);
        }
        return (T) this;
    }

    // Puts into the properties map, not the child list, and fires no event. For example,
    // property("x", 1) stores x=1 in the map, while property("x") appends a Property child keyed
    // "x".
    public T property(String key, Object value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        this.properties.put(key, value);
        return (T) this;
    }
    @AttributeDocumentation("If true, purges this cache store when it starts up.")
    private Boolean purge;

    @ModelNodeBinding(detypedName = "purge")
    public Boolean purge() {
        return purge;
    }

    public T purge(Boolean value) {
        Object oldValue = this.purge;
        this.purge = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("purge", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("This setting should be set to true when multiple cache instances share the same cache store (e.g., multiple nodes in a cluster using a JDBC-based CacheStore pointing to the same, shared database.) Setting this to true avoids multiple cache instances writing the same modification multiple times. If enabled, only the node where the modification originated will write to the cache store. If disabled, each individual cache reacts to a potential remote update by storing the data to the cache store.")
    private Boolean shared;

    @ModelNodeBinding(detypedName = "shared")
    public Boolean shared() {
        return shared;
    }

    public T shared(Boolean value) {
        Object oldValue = this.shared;
        this.shared = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("shared", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("If true, the singleton store cache store is enabled. SingletonStore is a delegating cache store used for situations when only one instance in a cluster should interact with the underlying store.")
    private Boolean singleton;

    @ModelNodeBinding(detypedName = "singleton")
    public Boolean singleton() {
        return singleton;
    }

    public T singleton(Boolean value) {
        Object oldValue = this.singleton;
        this.singleton = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("singleton", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("Defines a table used to store persistent cache entries.")
    private Map stringKeyedTable;

    @ModelNodeBinding(detypedName = "string-keyed-table")
    public Map stringKeyedTable() {
        return stringKeyedTable;
    }

    public T stringKeyedTable(Map value) {
        Object oldValue = this.stringKeyedTable;
        this.stringKeyedTable = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("stringKeyedTable", oldValue, value);
        }
        return (T) this;
    }

    // Same lazy HashMap creation and event-free put as binaryKeyedTable(String, Object).
    public T stringKeyedTable(String key, Object value) {
        if (stringKeyedTable == null) {
            stringKeyedTable = new HashMap<>();
        }
        this.stringKeyedTable.put(key, value);
        return (T) this;
    }
}
