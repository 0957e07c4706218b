/*
 * Callback that configures a BinaryTable, and andThen runs it and then a second callback on the
 * same instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface BinaryTableConsumer<T extends BinaryTable<T>> {

    void accept(T value);

    public default BinaryTableConsumer<T> andThen(BinaryTableConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
