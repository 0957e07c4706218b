/*
 * Represents the single implicit path resource for a server's bindings directory. Its key is
 * always "bindings-directory", whatever the caller does. It holds a path string and a relativeTo
 * string. Each setter stores a value, fires a change event and returns this as T for chaining.
 * Unlike the keyed resources, the change support is created at construction.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * A bindings data directory
 */
@Address("/subsystem=messaging-activemq/server=*/path=bindings-directory")
@ResourceType("path")
@Implicit
public class BindingsDirectoryPath<T extends BindingsDirectoryPath<T>> extends HashMap
        implements
        Keyed {

    /**
     * A bindings data directory
     */
    public BindingsDirectoryPath() {
        // The key is hard-coded and matches the last segment of the class's address, so no name
        // argument is taken.
        this.key = "bindings-directory";
    }

    private String key;

    public String getKey() {
        return this.key;
    }

    /**
     * Created eagerly, so the setters always call firePropertyChange. With no listeners
     * registered, that call simply has no one to notify.
     */
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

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

    private String path;

    @ModelNodeBinding(detypedName = "path")
    public String path() {
        return this.path;
    }

    /**
     * For example, path("data") followed by path("data") fires one event at most, because equal
     * non-null values produce no event.
     */
    public T path(String value) {
        Object oldValue = this.path;
        this.path = value;
        if (pcs != null) {
            this.pcs.firePropertyChange("path", oldValue, value);
        }
        return (T) this;

    }

    private String relativeTo;

    @ModelNodeBinding(detypedName = "relative-to")
    public String relativeTo() {
        return this.relativeTo;
    }

    public T relativeTo(String value) {
        Object oldValue = this.relativeTo;
        this.relativeTo = value;
        if (pcs != null) {
            this.pcs.firePropertyChange("relativeTo", oldValue, value);
        }
        return (T) this;

    }

}
