package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * Callback that receives a store property and sets its fields in place.
 */
public interface PropertyConfigurator<T extends Property> {
    /**
     * Works by changing the given instance in place; nothing is returned.
     */
    public void configure(T resource);
}
