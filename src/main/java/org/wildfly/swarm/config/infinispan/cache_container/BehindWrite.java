/*
 * Models the write-behind child of a cache store as a bean that holds only a fixed key and
 * listener bookkeeping. Its four addresses place it under each cache kind at write=behind, and
 * getKey returns the name that ends them.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * <p>
 * Configures a cache store as write-behind instead of write-through.
 * </p>
 */
@Addresses({
        "/subsystem=infinispan/cache-container=*/invalidation-cache=*/store=*/write=behind",
        "/subsystem=infinispan/cache-container=*/local-cache=*/store=*/write=behind",
        "/subsystem=infinispan/cache-container=*/replicated-cache=*/store=*/write=behind",
        "/subsystem=infinispan/cache-container=*/distributed-cache=*/store=*/write=behind"
})
@ResourceType("write")
@Implicit
public class BehindWrite<T extends BehindWrite<T>> implements Keyed {

    // The key is always "behind"; with no attributes, no property events are fired.
    private String key = "behind";
    // The bean itself is the source of every event this support fires.
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    public String getKey() {

        return this.key;
    }

    // A null support is replaced before registering, so the listener is never dropped.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }

        this.pcs.addPropertyChangeListener(listener);
    }

    // Removal does nothing when the support is null or the listener was never added.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }
}
