/*
 * Covers the mixed JDBC store: attribute setters, child resources attached through consumers,
 * suppliers and instances, lookup of properties by name, and map helpers that fill map attributes.
 * It pins down when consumers run relative to attaching, how single children are replaced or
 * cleared, and which calls fire change events.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.wildfly.swarm.config.infinispan.Dialect;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MixedJDBCStoreTest {

    @Test
    public void configuresAttributesAndChildResources() {
        MixedJDBCStore store = new MixedJDBCStore()
                .dataSource("ExampleDS")
                .dialect(Dialect.MARIA_DB)
                .shared(true)
                .property("batch-size", p -> p.value("100"))
                .property("fetch-size", p -> p.value("50"))
                .stringTable(t -> { })
                .behindWrite(w -> { })
                .binaryKeyedTable("prefix", "bin");

        assertEquals("mixed-jdbc", store.getKey());
        assertEquals("ExampleDS", store.dataSource());
        // datasource and dataSource are separate attributes, so setting one leaves the other null.
        assertNull(store.datasource());
        assertEquals(Dialect.MARIA_DB, store.dialect());
        assertEquals(Boolean.TRUE, store.shared());
        assertEquals(2, store.subresources().properties().size());
        assertEquals("50", store.subresources().property("fetch-size").value());
        assertEquals("string", store.subresources().stringTable().getKey());
        assertEquals("behind", store.subresources().behindWrite().getKey());
        // Setting the behind write leaves the through write unset.
        assertNull(store.subresources().throughWrite());
        assertEquals("bin", store.binaryKeyedTable().get("prefix"));
    }

    @Test
    public void consumersRunBeforeAttachAndSingleChildrenAreReplacedOrCleared() {
        MixedJDBCStore store = new MixedJDBCStore();
        // The consumer asserts that the list is still empty, so it runs before the property is
        // attached.
        store.property("p", p -> assertTrue(store.subresources().properties().isEmpty()));
        assertEquals(1, store.subresources().properties().size());

        StringTable first = new StringTable();
        store.stringTable(first);
        // Inside the consumer the old table is still in place, and afterward a new one replaces
        // it.
        store.stringTable(t -> assertSame(first, store.subresources().stringTable()));
        assertNotSame(first, store.subresources().stringTable());
        // A supplier that returns null clears the table.
        store.stringTable(() -> null);
        assertNull(store.subresources().stringTable());

        // The cast selects the consumer overload for null, and a write is attached anyway.
        store.throughWrite((ThroughWriteConsumer) null);
        assertNotNull(store.subresources().throughWrite());
    }

    @Test
    public void propertyLookupReturnsTheFirstMatchOrNull() {
        // Both entries named k are kept, and lookup returns the first.
        MixedJDBCStore store = new MixedJDBCStore()
                .property("k", p -> p.value("first"))
                .property("k", p -> p.value("second"));

        assertEquals("first", store.subresources().property("k").value());
        assertNull(store.subresources().property("missing"));
    }

    @Test
    public void mapHelpersCreateTheMapOrWriteIntoTheGivenOneWithoutEvents() {
        MixedJDBCStore store = new MixedJDBCStore();
        List<PropertyChangeEvent> events = new ArrayList<>();
        store.addPropertyChangeListener(events::add);

        // The two-string form writes into the properties map attribute, not the child list.
        store.property("a", "1");
        assertEquals("1", store.properties().get("a"));
        assertTrue(store.subresources().properties().isEmpty());

        Map given = new HashMap();
        store.binaryKeyedTable(given);
        // The key-value form writes into the given map without firing an event, so the only event
        // is the one from setting the map.
        store.binaryKeyedTable("k", "v");
        assertEquals("v", given.get("k"));
        assertEquals(1, events.size());
        assertEquals("binaryKeyedTable", events.get(0).getPropertyName());
    }
}
