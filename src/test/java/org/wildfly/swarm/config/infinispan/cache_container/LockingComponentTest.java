/*
 * Exercises the locking component's chained setters, its change events under
 * PropertyChangeSupport's rules, listener removal, and how its consumer's andThen orders callbacks
 * and stops them on a throw.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.wildfly.swarm.config.infinispan.cache_container.LockingComponent.Isolation;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LockingComponentTest {

    @Test
    public void chainedSettersNotifyListeners() {
        LockingComponent locking = new LockingComponent();
        List<PropertyChangeEvent> events = new ArrayList<>();
        locking.addPropertyChangeListener(events::add);

        // Each of the four setters changes a value, so four events arrive: isolation,
        // acquireTimeout to 15000, acquireTimeout from 15000 to 20000, and striping.
        locking.isolation(Isolation.REPEATABLE_READ).acquireTimeout(15000L).acquireTimeout(20000L).striping(false);

        assertEquals("locking", locking.getKey());
        assertEquals(Isolation.REPEATABLE_READ, locking.isolation());
        assertEquals(Long.valueOf(20000L), locking.acquireTimeout());
        assertEquals(4, events.size());
        // Index 2 is the second acquireTimeout call, the one that replaced 15000.
        PropertyChangeEvent event = events.get(2);
        assertEquals("acquireTimeout", event.getPropertyName());
        // The literal is boxed to Long, so it equals the old value only if that value is a Long
        // too.
        assertEquals(15000L, event.getOldValue());
        assertEquals(20000L, event.getNewValue());
    }

    @Test
    public void equalValuesAreSilentNullOverNullFiresAndRemovedListenersHearNothing() {
        LockingComponent locking = new LockingComponent();
        List<PropertyChangeEvent> events = new ArrayList<>();
        PropertyChangeListener listener = events::add;
        locking.addPropertyChangeListener(listener);

        // The repeated 1000 fires nothing because old and new are equal and non-null. Striping
        // null over null still fires, because the equality check needs a non-null old value, so
        // there are two events.
        locking.concurrencyLevel(1000).concurrencyLevel(1000);
        locking.striping(null);
        assertEquals(2, events.size());
        assertNull(events.get(1).getNewValue());

        // After removal the change to 2000 goes unheard, so the count stays at two.
        locking.removePropertyChangeListener(listener);
        locking.concurrencyLevel(2000);
        assertEquals(2, events.size());
    }

    @Test
    public void andThenRunsBothInOrderAndStopsAtAThrow() {
        LockingComponent locking = new LockingComponent();
        List<Object> seen = new ArrayList<>();
        LockingComponentConsumer first = c -> seen.add("first");
        // first adds "first", then seen::add adds the component itself, in that order.
        first.andThen(seen::add).accept(locking);
        assertEquals(Arrays.asList("first", locking), seen);

        LockingComponentConsumer failing = c -> {
            throw new IllegalStateException();
        };
        try {
            // The throw skips the second callback and propagates, and fail() catches the case
            // where nothing was thrown.
            failing.andThen(c -> seen.add("after")).accept(locking);
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(seen.contains("after"));
        }
    }
}
