/*
 * Callback that configures a Property, and andThen runs it and then a second callback on the same
 * instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface PropertyConsumer<T extends Property<T>> {

    void accept(T value);

    public default PropertyConsumer<T> andThen(PropertyConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
