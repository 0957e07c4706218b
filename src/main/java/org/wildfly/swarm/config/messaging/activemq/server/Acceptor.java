/*
 * Holds the configuration of one named acceptor as a fluent bean. The name passed to the
 * constructor becomes the fixed key. Each setter stores its value in a private field, sends a
 * change event to any registered listeners, and returns the object cast to the self type T, so
 * calls can be chained. The values live in fields rather than in the inherited HashMap entries. A
 * getter returns null for any property that was never set.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/server=*/acceptor=*")
@ResourceType("acceptor")
public class Acceptor<T extends Acceptor<T>> extends HashMap
        implements
        Keyed {

    public Acceptor(String name) {
        this.key = name;
    }

    private String key;

    public String getKey() {
        return this.key;
    }

    /**
     * Starts as null and is created on the first addPropertyChangeListener call. Until then the
     * setters skip firing, so changes made before any listener registers are never reported.
     */
    private PropertyChangeSupport pcs;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }
        this.pcs.addPropertyChangeListener(listener);
    }

    /**
     * If no listener was ever added, removal does nothing instead of dereferencing the null
     * support object.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }

    private String factoryClass;

    @ModelNodeBinding(detypedName = "factory-class")
    public String factoryClass() {
        return this.factoryClass;
    }

    public T factoryClass(String factoryClass) {
        // The old value is captured before the assignment so the event carries both values.
        // PropertyChangeSupport sends nothing when the old and new values are equal and non-null.
        Object oldValue = this.factoryClass;
        this.factoryClass = factoryClass;
        if (pcs != null) {
            this.pcs.firePropertyChange("factoryClass", oldValue, factoryClass);
        }
        return (T) this;

    }

    private Map params;

    @ModelNodeBinding(detypedName = "params")
    public Map params() {
        return this.params;
    }

    public T params(Map params) {
        Object oldValue = this.params;
        this.params = params;
        if (pcs != null) {
            this.pcs.firePropertyChange("params", oldValue, params);
        }
        return (T) this;

    }

    /**
     * Creates a HashMap on first use, then writes into whatever map params holds, including a map
     * passed to params(Map). No event is fired here, so listeners only hear about whole-map
     * replacements through params(Map).
     */
    public T param(String key, Object value) {
        if (this.params == null) this.params = new HashMap();
        this.params.put(key, value);
        return (T) this;
    }

    private String socketBinding;

    @ModelNodeBinding(detypedName = "socket-binding")
    public String socketBinding() {
        return this.socketBinding;
    }

    public T socketBinding(String socketBinding) {
        Object oldValue = this.socketBinding;
        this.socketBinding = socketBinding;
        if (pcs != null) {
            this.pcs.firePropertyChange("socketBinding", oldValue, socketBinding);
        }
        return (T) this;

    }

    private Boolean started;

    @ModelNodeBinding(detypedName = "started")
    public Boolean started() {
        return this.started;
    }

    public T started(Boolean started) {
        Object oldValue = this.started;
        this.started = started;
        if (pcs != null) {
            this.pcs.firePropertyChange("started", oldValue, started);
        }
        return (T) this;

    }

}
