/*
 * Functional source of an AddressSetting, whose get returns the base type rather than T.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting;

@FunctionalInterface
public interface AddressSettingSupplier<T extends AddressSetting> {

    AddressSetting get();

}
