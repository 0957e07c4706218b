/*
 * Models the random election policy of a singleton policy as a map-backed bean with a fixed key
 * and listener bookkeeping. Because it extends HashMap, equals and hashCode compare map entries
 * rather than the key.
 */
package org.wildfly.swarm.config.singleton.singleton_policy;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * An election policy that elects a random member.
 */
@Address("/subsystem=singleton/singleton-policy=*/election-policy=random")
@ResourceType("election-policy")
@Implicit
public class RandomElectionPolicy<T extends RandomElectionPolicy<T>> extends HashMap
        implements
        Keyed {

    public RandomElectionPolicy() {
        // The key is fixed, matching election-policy=random in the address.
        this.key = "random";
    }

    private String key;

    /**
     * Returns "random", which the constructor sets because the field has no initializer.
     */
    public String getKey() {
        return this.key;
    }

    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /**
     * A null support is replaced before registering, so the listener is never dropped.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }
        this.pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Removal does nothing when the support is null or the listener was never added.
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }

}
