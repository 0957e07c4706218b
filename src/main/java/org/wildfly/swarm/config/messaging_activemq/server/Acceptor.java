/*
 * Holds one acceptor resource of a messaging server as a fluent bean, with each getter mapped to a
 * management-model attribute. Each one-argument setter stores its value and returns this as T. It
 * fires a property change only once addPropertyChangeListener has lazily created the support
 * object. The params map can be replaced whole or filled one entry at a time.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/server=*/acceptor=*")
@ResourceType("acceptor")
public class Acceptor<T extends Acceptor<T>> {
    private String key;

    public Acceptor(String key) {
        this.key = key;
    }

    public String getKey() {
    		return key;
    }

    /**
     * Null until the first listener is added; setters check it before firing.
     */
    private PropertyChangeSupport pcs;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == pcs) {
            pcs = new PropertyChangeSupport(this);
        }
        pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (pcs != null) {
            pcs.removePropertyChangeListener(listener);
        }
    }

    private String factoryClass;

    @ModelNodeBinding(detypedName = "factory-class")
    public String factoryClass() {
        return factoryClass;
    }

    @SuppressWarnings("unchecked")
    public T factoryClass(String value) {
        String oldValue = factoryClass;
        this.factoryClass = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("factoryClass", oldValue, value);
        }
        return (T) this;
    }

    private Map params;

    @ModelNodeBinding(detypedName = "params")
    public Map params() {
        return params;
    }

    /**
     * Stores the caller's map reference, not a copy, and fires a params event.
     */
    @SuppressWarnings("unchecked")
    public T params(Map value) {
        Map oldValue = params;
        this.params = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("params", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Lazily creates a HashMap, then puts the entry; a repeated key overwrites it, and no event is
     * fired.
     */
    @SuppressWarnings("unchecked")
    public T param(String key, Object value) {
        if (this.params == null) {
            this.params = new HashMap();
        }
        this.params.put(key, value);
        return (T) this;
    }

    private String socketBinding;

    @ModelNodeBinding(detypedName = "socket-binding")
    public String socketBinding() {
        return socketBinding;
    }

    @SuppressWarnings("unchecked")
    public T socketBinding(String value) {
        String oldValue = socketBinding;
        this.socketBinding = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("socketBinding", oldValue, value);
        }
        return (T) this;
    }

    private Boolean started;

    @ModelNodeBinding(detypedName = "started")
    public Boolean started() {
        return started;
    }

    @SuppressWarnings("unchecked")
    public T started(Boolean value) {
        Boolean oldValue = started;
        this.started = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("started", oldValue, value);
        }
        return (T) this;
    }

}
