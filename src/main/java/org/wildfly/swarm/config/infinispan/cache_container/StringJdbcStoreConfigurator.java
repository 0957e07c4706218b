/*
 * Callback that lets a caller customise a StringJdbcStore instance in place.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

public interface StringJdbcStoreConfigurator<T extends StringJdbcStore> {
    public void configure(T resource);
}
