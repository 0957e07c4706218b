package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface BinaryTableSupplier<T extends BinaryTable> {

    /**
     * get returns BinaryTable, not T, so callers cast for subtypes.
     */
    BinaryTable get();
}
