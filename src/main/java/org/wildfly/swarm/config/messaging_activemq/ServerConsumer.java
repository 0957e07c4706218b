/*
 * Callback that configures a Server subtype, where andThen runs two steps in order.
 */
package org.wildfly.swarm.config.messaging_activemq;

@FunctionalInterface
public interface ServerConsumer<T extends Server<T>>{

    void accept(T value);

    default ServerConsumer<T> andThen(ServerConsumer<T> after) {
        return (T t) -> { accept(t); after.accept(t); };
    }
}
