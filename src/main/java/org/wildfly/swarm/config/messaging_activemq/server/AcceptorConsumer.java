/*
 * Callback that configures an Acceptor subtype, where andThen runs this step and then the given
 * one on the same object.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import org.wildfly.swarm.config.messaging.activemq.server.Acceptor;

@FunctionalInterface
public interface AcceptorConsumer<T extends Acceptor<T>>{

    void accept(T value);

    default AcceptorConsumer<T> andThen(AcceptorConsumer<T> after) {
        return (T t) -> { accept(t); after.accept(t); };
    }
}
