/*
 * Exercises the messaging server resources' fluent setters, their getters, and when they fire
 * property-change events. The first test builds a connection factory, connector, acceptor, address
 * setting and bindings path and reads each value back. The other tests attach a listener that
 * records events into a list and check which setters fire. Bulk setters such as connectors replace
 * the value and fire one event, while single-item adders such as connector, entry and param add to
 * the held collection without any event.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.wildfly.swarm.config.messaging.activemq.FactoryType;
import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting.AddressFullPolicy;
import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting.SlowConsumerPolicy;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessagingServerTest {

    @Test
    public void configuresServerResources() {
        ConnectionFactory factory = new ConnectionFactory("RemoteConnectionFactory")
                .connectors("http-connector", "in-vm")
                .entries("java:/cf", "java:jboss/exported/cf")
                .factoryType(FactoryType.XA_GENERIC);
        Connector connector = new Connector("http-connector").socketBinding("http").param("http-upgrade-enabled", true);
        Acceptor acceptor = new Acceptor("in-vm").factoryClass("InVM").param("server-id", 0);
        AddressSetting setting = new AddressSetting("#")
                .addressFullPolicy(AddressFullPolicy.PAGE)
                .slowConsumerPolicy(SlowConsumerPolicy.KILL)
                .autoCreateJmsQueues(true);
        // The bindings directory path is built with no key argument, yet its key is asserted as
        // bindings-directory.
        BindingsDirectoryPath path = new BindingsDirectoryPath().path("bindings").relativeTo("data.dir");

        assertEquals("RemoteConnectionFactory", factory.getKey());
        assertEquals(Arrays.asList("http-connector", "in-vm"), factory.connectors());
        assertEquals(Arrays.asList("java:/cf", "java:jboss/exported/cf"), factory.entries());
        assertEquals(FactoryType.XA_GENERIC, factory.factoryType());
        assertEquals("http", connector.socketBinding());
        assertEquals(true, connector.params().get("http-upgrade-enabled"));
        assertEquals("in-vm", acceptor.getKey());
        assertEquals(0, acceptor.params().get("server-id"));
        assertEquals(AddressFullPolicy.PAGE, setting.addressFullPolicy());
        assertEquals(SlowConsumerPolicy.KILL, setting.slowConsumerPolicy());
        assertEquals(Boolean.TRUE, setting.autoCreateJmsQueues());
        assertEquals("bindings-directory", path.getKey());
        assertEquals("bindings", path.path());
        assertEquals("data.dir", path.relativeTo());
    }

    @Test
    public void lazyListenerSupportReportsNothingSetBeforeTheFirstListener() {
        // ha(true) is set before any listener exists, so adding the listener must not replay it as
        // an event. The later ha(false) fires one event whose old value is true.
        ConnectionFactory factory = new ConnectionFactory("cf").ha(true);
        List<PropertyChangeEvent> events = new ArrayList<>();
        factory.addPropertyChangeListener(events::add);
        assertTrue(events.isEmpty());

        factory.ha(false);
        assertEquals(1, events.size());
        assertEquals(true, events.get(0).getOldValue());
    }

    @Test
    public void connectorAppendsSilentlyWhileConnectorsReplacesAndFires() {
        ConnectionFactory factory = new ConnectionFactory("cf");
        List<PropertyChangeEvent> events = new ArrayList<>();
        factory.addPropertyChangeListener(events::add);

        // Single-item adds extend the list in call order and fire nothing.
        factory.connector("a").connector("b");
        assertEquals(Arrays.asList("a", "b"), factory.connectors());
        assertTrue(events.isEmpty());

        // connectors("c") throws away a and b instead of merging with them, and fires exactly one
        // event named connectors.
        factory.connectors("c");
        assertEquals(Collections.singletonList("c"), factory.connectors());
        assertEquals(1, events.size());
        assertEquals("connectors", events.get(0).getPropertyName());

        // connector("d") appends to the list that connectors set, and entry("y") likewise appends
        // after entries("x").
        factory.connector("d").entries("x").entry("y");
        assertEquals(Arrays.asList("c", "d"), factory.connectors());
        assertEquals(Arrays.asList("x", "y"), factory.entries());
    }

    @Test
    public void paramWritesIntoTheGivenMapWithoutEvents() {
        Connector connector = new Connector("c");
        Map given = new HashMap();
        // param writes into the map handed in here, so the value shows up in given. The listener
        // is attached after this call, so only the param call itself could have fired an event.
        connector.params(given);
        List<PropertyChangeEvent> events = new ArrayList<>();
        connector.addPropertyChangeListener(events::add);

        connector.param("host", "localhost");
        assertEquals("localhost", given.get("host"));
        assertTrue(events.isEmpty());
    }
}
