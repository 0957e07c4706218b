/*
 * Callback that lets a caller customise a JgroupsTransport instance in place.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

public interface JgroupsTransportConfigurator<T extends JgroupsTransport> {
    public void configure(T resource);
}
