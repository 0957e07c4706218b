package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface BehindWriteSupplier<T extends BehindWrite> {

    /**
     * get returns BehindWrite, not T, so callers cast for subtypes.
     */
    BehindWrite get();
}
