/*
 * Callback that configures a RandomElectionPolicy, and andThen runs it and then a second callback
 * on the same instance.
 */
package org.wildfly.swarm.config.singleton.singleton_policy;

@FunctionalInterface
public interface RandomElectionPolicyConsumer<T extends RandomElectionPolicy<T>> {

    void accept(T value);

    public default RandomElectionPolicyConsumer<T> andThen(RandomElectionPolicyConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
