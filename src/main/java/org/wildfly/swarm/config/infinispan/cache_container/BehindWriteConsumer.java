/*
 * Callback that configures a BehindWrite, and andThen runs it and then a second callback on the
 * same instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface BehindWriteConsumer<T extends BehindWrite<T>> {

    void accept(T value);

    public default BehindWriteConsumer<T> andThen(BehindWriteConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
