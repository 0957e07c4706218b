package org.wildfly.swarm.config.infinispan.cache_container;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface StringTableSupplier<T extends StringTable> {

    /**
     * get returns StringTable, not T, so callers cast for subtypes.
     */
    StringTable get();
}
