/*
 * Functional callback that edits a NoneStore; andThen runs this callback first, then the given
 * one.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface NoneStoreConsumer<T extends NoneStore<T>> {

    void accept(T value);

    public default NoneStoreConsumer<T> andThen(NoneStoreConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
