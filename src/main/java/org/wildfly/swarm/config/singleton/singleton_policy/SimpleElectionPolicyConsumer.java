/*
 * Callback that configures a SimpleElectionPolicy, and andThen runs it and then a second callback
 * on the same instance.
 */
package org.wildfly.swarm.config.singleton.singleton_policy;

@FunctionalInterface
public interface SimpleElectionPolicyConsumer<T extends SimpleElectionPolicy<T>> {

    void accept(T value);

    public default SimpleElectionPolicyConsumer<T> andThen(SimpleElectionPolicyConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
