/*
 * Checks that the server resources' consumer and supplier interfaces chain together. Each supplier
 * creates a new acceptor or address setting, passes it through the matching consumer to set its
 * attributes, and returns it. The values read back therefore come from the consumer.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.wildfly.swarm.config.messaging.activemq.server.Acceptor;
import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting;
import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting.AddressFullPolicy;
import org.wildfly.swarm.config.runtime.Keyed;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ServerCallbacksTest {

    @Test
    public void callbacksConfigureAndHandOnTheServerResources() {
        AcceptorConsumer acceptorConsumer = a -> a.socketBinding("http");
        AcceptorSupplier acceptorSupplier = () -> {
            Acceptor acceptor = new Acceptor("http-acceptor");
            acceptorConsumer.accept(acceptor);
            return acceptor;
        };
        AddressSettingConsumer settingConsumer = s -> s.addressFullPolicy(AddressFullPolicy.BLOCK).maxDeliveryAttempts(5);
        AddressSettingSupplier settingSupplier = () -> {
            AddressSetting setting = new AddressSetting("jms.queue.#");
            settingConsumer.accept(setting);
            return setting;
        };

        // Each get call builds a new acceptor, so the key and the socket binding are read from two
        // different instances that were configured the same way.
        Keyed acceptor = acceptorSupplier.get();
        assertEquals("http-acceptor", acceptor.getKey());
        assertEquals("http", acceptorSupplier.get().socketBinding());
        AddressSetting setting = settingSupplier.get();
        assertEquals("jms.queue.#", setting.getKey());
        assertEquals(AddressFullPolicy.BLOCK, setting.addressFullPolicy());
        assertEquals(Integer.valueOf(5), setting.maxDeliveryAttempts());
    }
}
