/*
 * Holds the factory class, free-form params and socket binding of one connector resource under a
 * messaging-activemq server, using the same nullable fields, lazily created listener support and
 * chained setters returning T as the connection-factory type.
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

@Address("/subsystem=messaging-activemq/server=*/connector=*")
@ResourceType("connector")
public class Connector<T extends Connector<T>> extends HashMap implements Keyed {

    public Connector(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    private PropertyChangeSupport pcs;

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }
        this.pcs.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(pcl);
        }
    }

    private String factoryClass;

    @ModelNodeBinding(detypedName = "factory-class")
    public String factoryClass() {
        return this.factoryClass;
    }

    public T factoryClass(String value) {
        Object oldValue = this.factoryClass;
        this.factoryClass = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("factoryClass", oldValue, value);
        }
        return (T) this;
    }

    /**
     * A raw Map, so key and value types are unchecked. params(Map) stores the caller's map object
     * itself, and param later writes into that same map.
     */
    private Map params;

    @ModelNodeBinding(detypedName = "params")
    public Map params() {
        return this.params;
    }

    public T params(Map value) {
        Object oldValue = this.params;
        this.params = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("params", oldValue, value);
        }
        return (T) this;
    }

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
        return this.socketBinding;
    }

    public T socketBinding(String value) {
        Object oldValue = this.socketBinding;
        this.socketBinding = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("socketBinding", oldValue, value);
        }
        return (T) this;
    }
}
