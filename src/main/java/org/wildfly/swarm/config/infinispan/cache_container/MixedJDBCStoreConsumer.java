/*
 * Functional callback that edits a MixedJDBCStore; andThen returns one running this, then the
 * given callback, on one store.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface MixedJDBCStoreConsumer<T extends MixedJDBCStore<T>> {

    void accept(T value);

    public default MixedJDBCStoreConsumer<T> andThen(MixedJDBCStoreConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
