/*
 * Represents a cache container's transport=none setting as a bean with no attributes. It carries
 * only the fixed key "none" and lets PropertyChangeListeners be added and removed, though it has
 * no setters that fire events.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * <p>
 * Defines the none transport configuration of a cache container.
 * </p>
 */
@Address(value = "/subsystem=infinispan/cache-container=*/transport=none")
@ResourceType("transport")
@Implicit
public class NoneTransport<T extends NoneTransport<T>> implements Keyed {

    private String key = "none";
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    public String getKey() {

        return this.key;
    }

    /**
     * Re-creates the support object if the field is null, so adding a listener cannot fail.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }

        this.pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }
}
