/*
 * Callback that configures an AddressSetting subtype, where andThen applies this step and then the
 * given one to the same object.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting;

@FunctionalInterface
public interface AddressSettingConsumer<T extends AddressSetting<T>>{

    void accept(T value);

    default AddressSettingConsumer<T> andThen(AddressSettingConsumer<T> after) {
        return (T t) -> { accept(t); after.accept(t); };
    }
}
