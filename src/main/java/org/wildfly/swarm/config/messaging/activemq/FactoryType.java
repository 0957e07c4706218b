package org.wildfly.swarm.config.messaging.activemq;

/**
 * Allowed values for the factory-type of a connection factory.
 */
public enum FactoryType {
    /**
     * Each allowed value equals its constant name, and toString returns it, e.g. XA_QUEUE.
     */
    GENERIC("GENERIC"),
    TOPIC("TOPIC"),
    QUEUE("QUEUE"),
    XA_GENERIC("XA_GENERIC"),
    XA_QUEUE("XA_QUEUE"),
    XA_TOPIC("XA_TOPIC");

    private final String allowedValue;

    /**
     * @return The non-detyped value of the enumeration entry.
     */
    public String getAllowedValue() {
        return this.allowedValue;
    }

    FactoryType(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    @Override
    public String toString() {
        return this.allowedValue;
    }
}
