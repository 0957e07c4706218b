/*
 * Functional callback that edits a NoneTransport; andThen runs this callback first, then the given
 * one.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface NoneTransportConsumer<T extends NoneTransport<T>> {

    void accept(T value);

    public default NoneTransportConsumer<T> andThen(NoneTransportConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
