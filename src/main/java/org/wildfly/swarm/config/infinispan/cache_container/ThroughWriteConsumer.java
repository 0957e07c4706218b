/*
 * Callback that configures a ThroughWrite, and andThen runs it and then a second callback on the
 * same instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface ThroughWriteConsumer<T extends ThroughWrite<T>> {

    void accept(T value);

    public default ThroughWriteConsumer<T> andThen(ThroughWriteConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
