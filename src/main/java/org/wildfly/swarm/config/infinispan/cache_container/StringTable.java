package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * <p>
 * Defines a table used to store cache entries whose keys can be expressed as strings.
 * </p>
 */
@Addresses({
        "/subsystem=infinispan/cache-container=*/invalidation-cache=*/store=*/table=string",
        "/subsystem=infinispan/cache-container=*/local-cache=*/store=*/table=string",
        "/subsystem=infinispan/cache-container=*/replicated-cache=*/store=*/table=string",
        "/subsystem=infinispan/cache-container=*/distributed-cache=*/store=*/table=string"
})
@ResourceType("table")
@Implicit
public class StringTable<T extends StringTable<T>> implements Keyed {

    // The key is always "string"; with no attributes, no property events are fired.
    private String key = "string";
    // Created with the bean as event source. The checks below handle the field being null.
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    // Always "string", matching table=string at the end of every address. BinaryTable shares the
    // resource type table.
    public String getKey() {

        return this.key;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Re-creates the support on demand so adding a listener never fails on a null field.
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }

        this.pcs.addPropertyChangeListener(listener);
    }

    // Removing with no support, or removing an unregistered listener, does nothing.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }
}
