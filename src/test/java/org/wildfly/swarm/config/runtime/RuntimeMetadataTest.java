/*
 * Checks by reflection that four generated config classes, from different subsystems, carry their
 * management address, their resource type and, on one getter each, the detyped attribute name.
 * This shows the metadata is present at run time.
 */
package org.wildfly.swarm.config.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.wildfly.swarm.config.infinispan.cache_container.MixedJDBCStore;
import org.wildfly.swarm.config.messaging.activemq.server.ConnectionFactory;
import org.wildfly.swarm.config.security.security_domain.authorization.PolicyModule;
import org.wildfly.swarm.config.singleton.SingletonPolicy;

public class RuntimeMetadataTest {

    @Test
    public void addressesTypesAndDetypedNamesAreVisibleAtRunTime() throws Exception {
        assertMetadata(MixedJDBCStore.class, "/subsystem=infinispan/cache-container=*/invalidation-cache=*/store=mixed-jdbc",
                "store", "binaryKeyedTable", "binary-keyed-table");
        assertMetadata(ConnectionFactory.class, "/subsystem=messaging-activemq/server=*/connection-factory=*",
                "connection-factory", "factoryType", "factory-type");
        assertMetadata(PolicyModule.class, "/subsystem=security/security-domain=*/authorization=classic/policy-module=*",
                "policy-module", "moduleOptions", "module-options");
        assertMetadata(SingletonPolicy.class, "/subsystem=singleton/singleton-policy=*",
                "singleton-policy", "cacheContainer", "cache-container");
    }

    private static void assertMetadata(Class<?> bean, String address, String type, String getter, String detypedName)
            throws Exception {
        Address single = bean.getAnnotation(Address.class);
        // A class may carry either a single Address or an Addresses container. Without a single
        // one, the first entry of the container is compared, and a class with neither fails here
        // with a NullPointerException.
        assertEquals(address, single != null ? single.value() : bean.getAnnotation(Addresses.class).value()[0]);
        assertEquals(type, bean.getAnnotation(ResourceType.class).value());
        // getMethod is given no parameter types, so the getter named must be a public accessor
        // with no arguments.
        assertEquals(detypedName, bean.getMethod(getter).getAnnotation(ModelNodeBinding.class).detypedName());
    }
}
