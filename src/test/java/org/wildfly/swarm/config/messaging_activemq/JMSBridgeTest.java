/*
 * Checks that a JMS bridge configured through a consumer lambda keeps its source connection
 * factory, its separate source and target JNDI contexts, and its quality of service.
 */
package org.wildfly.swarm.config.messaging_activemq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JMSBridgeTest {

    @Test
    public void bridgeHoldsSourceAndTargetContexts() {
        JMSBridge bridge = new JMSBridge("bridge");
        // Both context calls use the same property name but write to different maps, so the two
        // URLs don't overwrite each other.
        JMSBridgeConsumer consumer = b -> b.sourceConnectionFactory("ConnectionFactory")
                .sourceContext("java.naming.provider.url", "remote://source:8080")
                .targetContext("java.naming.provider.url", "remote://target:8080")
                .qualityOfService("ONCE_AND_ONLY_ONCE");
        consumer.accept(bridge);
        // The supplier returns the same instance the consumer already configured, so assertSame
        // holds.
        JMSBridgeSupplier supplier = () -> bridge;

        assertSame(bridge, supplier.get());
        assertEquals("bridge", bridge.getKey());
        assertEquals("ConnectionFactory", bridge.sourceConnectionFactory());
        assertEquals("remote://source:8080", bridge.sourceContext().get("java.naming.provider.url"));
        assertEquals("remote://target:8080", bridge.targetContext().get("java.naming.provider.url"));
        assertEquals("ONCE_AND_ONLY_ONCE", bridge.qualityOfService());
    }
}
