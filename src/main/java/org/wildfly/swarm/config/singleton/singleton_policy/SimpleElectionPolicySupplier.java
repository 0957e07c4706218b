package org.wildfly.swarm.config.singleton.singleton_policy;

/**
 * T only bounds the declaration. get ignores it and returns the raw type.
 */
@FunctionalInterface
public interface SimpleElectionPolicySupplier<T extends SimpleElectionPolicy> {

    /**
     * get returns SimpleElectionPolicy, not T, so callers cast for subtypes.
     */
    SimpleElectionPolicy get();
}
