/*
 * Functional callback that edits a LockingComponent; andThen runs this callback, then the given
 * one, on one instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface LockingComponentConsumer<T extends LockingComponent<T>> {

    void accept(T value);

    public default LockingComponentConsumer<T> andThen(LockingComponentConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
