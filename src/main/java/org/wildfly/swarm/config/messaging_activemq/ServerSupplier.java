/*
 * Functional source of a Server, whose get returns the base type.
 */
package org.wildfly.swarm.config.messaging_activemq;

@FunctionalInterface
public interface ServerSupplier<T extends Server> {

    Server get();

}
