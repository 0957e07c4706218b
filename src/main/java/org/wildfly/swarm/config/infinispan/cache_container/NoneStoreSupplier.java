/*
 * Functional factory that returns a NoneStore, declared as the raw base type.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface NoneStoreSupplier<T extends NoneStore> {

    NoneStore get();
}
