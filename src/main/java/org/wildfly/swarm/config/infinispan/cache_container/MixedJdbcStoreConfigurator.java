/*
 * Callback that lets a caller customise a MixedJDBCStore instance in place.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

public interface MixedJdbcStoreConfigurator<T extends MixedJDBCStore> {
    public void configure(T resource);
}
