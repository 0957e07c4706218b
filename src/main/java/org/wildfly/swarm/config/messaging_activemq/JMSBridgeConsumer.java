/*
 * Callback that configures a JMSBridge subtype, where andThen runs this step and then a second one
 * on the same instance.
 */
package org.wildfly.swarm.config.messaging_activemq;

@FunctionalInterface
public interface JMSBridgeConsumer<T extends JMSBridge<T>>{

    void accept(T value);

    default JMSBridgeConsumer<T> andThen(JMSBridgeConsumer<T> after) {
        return (T t) -> { accept(t); after.accept(t); };
    }
}
