package org.wildfly.swarm.config.messaging_activemq.server;

@FunctionalInterface
public interface AddressSettingSupplier<T extends AddressSetting> {

    /**
     * Returns raw AddressSetting rather than T, so subclass methods need a cast.
     */
    AddressSetting get();

}
