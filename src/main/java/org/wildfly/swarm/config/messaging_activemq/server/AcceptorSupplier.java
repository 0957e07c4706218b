/*
 * Functional source of an Acceptor, whose get returns the base type.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import org.wildfly.swarm.config.messaging.activemq.server.Acceptor;

@FunctionalInterface
public interface AcceptorSupplier<T extends Acceptor> {

    Acceptor get();

}
