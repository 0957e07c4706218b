package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface ThroughWriteSupplier<T extends ThroughWrite> {

    /**
     * get returns ThroughWrite, not T, so callers cast for subtypes.
     */
    ThroughWrite get();
}
