package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface PropertySupplier<T extends Property> {

    /**
     * get returns Property, not T, so callers cast for subtypes.
     */
    Property get();
}
