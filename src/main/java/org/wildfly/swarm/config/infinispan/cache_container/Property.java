/*
 * Holds one named cache-store property with a single string value and reports changes to that
 * value to listeners. The name is fixed at construction and serves as the key. value(String)
 * returns the bean so calls can be chained, and value() reads the value back.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * <p>
 * A cache store property with name and value.
 * </p>
 */
@Addresses({
        "/subsystem=infinispan/cache-container=*/invalidation-cache=*/store=*/property=*",
        "/subsystem=infinispan/cache-container=*/local-cache=*/store=*/property=*",
        "/subsystem=infinispan/cache-container=*/replicated-cache=*/store=*/property=*",
        "/subsystem=infinispan/cache-container=*/distributed-cache=*/store=*/property=*"
})
@ResourceType("property")
public class Property<T extends Property<T>> implements Keyed {

    // The key is the property name, given to the constructor.
    private String key;
    // Created in the constructor with this bean as the event source.
    private PropertyChangeSupport pcs;

    public Property(String key) {
        this.key = key;
        this.pcs = new PropertyChangeSupport(this);
    }

    public String getKey() {

        return this.key;
    }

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

    @AttributeDocumentation("The value of the cache store property.")
    private String value;

    // Ties this getter to the detyped management attribute named value.
    @ModelNodeBinding(detypedName = "value")
    public String value() {
        return value;
    }

    // Fires a value event with the old and new values. PropertyChangeSupport skips the event when
    // both are equal and non-null, so value("v") called twice fires once, while a change from null
    // to "v" fires. The unchecked cast returns this as T for chaining.
    public T value(String value) {
        Object oldValue = this.value;
        this.value = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("value", oldValue, value);
        }
        return (T) this;
    }
}
