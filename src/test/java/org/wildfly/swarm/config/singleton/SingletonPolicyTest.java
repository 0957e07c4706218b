/*
 * Checks that a singleton policy keeps its cache, cache container and quorum. It also checks that
 * election policies given as a consumer or a supplier end up in its subresources.
 */
package org.wildfly.swarm.config.singleton;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.wildfly.swarm.config.singleton.singleton_policy.RandomElectionPolicy;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SingletonPolicyTest {

    @Test
    public void policyHoldsAttributesAndElectionPolicies() {
        SingletonPolicy policy = new SingletonPolicy("default")
                .cache("repl")
                .cacheContainer("server")
                .quorum(2)
                .simpleElectionPolicy(p -> { })
                .randomElectionPolicy(() -> new RandomElectionPolicy());

        assertEquals("default", policy.getKey());
        assertEquals("repl", policy.cache());
        assertEquals("server", policy.cacheContainer());
        assertEquals(Integer.valueOf(2), policy.quorum());
        assertEquals("simple", policy.subresources().simpleElectionPolicy().getKey());
        assertEquals("random", policy.subresources().randomElectionPolicy().getKey());
    }
}
