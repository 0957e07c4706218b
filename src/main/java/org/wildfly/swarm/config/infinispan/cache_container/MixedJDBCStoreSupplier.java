/*
 * Functional factory that returns a MixedJDBCStore, declared as the raw base type.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface MixedJDBCStoreSupplier<T extends MixedJDBCStore> {

    MixedJDBCStore get();
}
