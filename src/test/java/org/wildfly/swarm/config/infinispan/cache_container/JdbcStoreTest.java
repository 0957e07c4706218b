/*
 * Checks that the binary and string JDBC stores keep their fixed keys, attributes and child
 * resources, and that propertys appends a given list but rejects a null one.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JdbcStoreTest {

    @Test
    public void binaryAndStringStoresHoldTheirChildren() {
        // Held in a variable so assertSame can prove the store keeps this instance rather than a
        // copy.
        BinaryTable binaryTable = new BinaryTable();
        BinaryJdbcStore binary = new BinaryJdbcStore()
                .dialect("H2")
                .property("p", p -> p.value("v"))
                .binaryTable(binaryTable)
                .behindWrite(new BehindWrite());
        StringTable stringTable = new StringTable();
        StringJdbcStore string = new StringJdbcStore()
                .property("q")
                .stringTable(stringTable)
                .throughWrite(new ThroughWrite());

        assertEquals("binary-jdbc", binary.getKey());
        assertEquals("H2", binary.dialect());
        // The raw list needs a cast, and index 0 is the only property, added as p with value v.
        Property property = (Property) binary.subresources().propertys().get(0);
        assertEquals("p", property.getKey());
        assertEquals("v", property.value());
        assertSame(binaryTable, binary.binaryTable());
        assertEquals("behind", binary.behindWrite().getKey());

        assertEquals("string-jdbc", string.getKey());
        assertEquals("q", ((Property) string.subresources().propertys().get(0)).getKey());
        assertSame(stringTable, string.stringTable());
        assertEquals("through", string.throughWrite().getKey());
    }

    // Passes only if a NullPointerException escapes, which the null list below should trigger
    // after the size check passes.
    @Test(expected = NullPointerException.class)
    public void propertysAppendsAndRejectsNull() {
        StringJdbcStore store = new StringJdbcStore().property("a");
        // The store already holds a, so a size of two shows the list is appended rather than
        // replacing the existing one.
        store.propertys(Arrays.asList(new Property("b")));
        assertEquals(2, store.subresources().propertys().size());
        store.propertys(null);
    }
}
