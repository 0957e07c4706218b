/*
 * Functional source of a JMSBridge, whose get returns the base type.
 */
package org.wildfly.swarm.config.messaging_activemq;

@FunctionalInterface
public interface JMSBridgeSupplier<T extends JMSBridge> {

    JMSBridge get();

}
