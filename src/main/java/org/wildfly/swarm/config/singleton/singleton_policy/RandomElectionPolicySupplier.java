package org.wildfly.swarm.config.singleton.singleton_policy;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface RandomElectionPolicySupplier<T extends RandomElectionPolicy> {

    /**
     * get returns RandomElectionPolicy, not T, so callers cast for subtypes.
     */
    RandomElectionPolicy get();
}
