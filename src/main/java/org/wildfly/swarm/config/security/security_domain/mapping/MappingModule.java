/*
 * Models one mapping module of a classic mapping security domain as a chainable builder keyed by
 * the constructor argument, with code, module, module options and type attributes. Setters follow
 * a single pattern: capture the old value, assign, fire a property change event if a
 * PropertyChangeSupport exists, and return this cast to the self type T. The support object is
 * created only when the first listener registers.
 */
package org.wildfly.swarm.config.security.security_domain.mapping;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=security/security-domain=*/mapping=classic/mapping-module=*")
@ResourceType("mapping-module")
public class MappingModule<T extends MappingModule<T>> extends HashMap implements Keyed {


    public MappingModule(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Created on the first addPropertyChangeListener call. Until then, all setters skip
     * notification.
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

    private String code;
    private String module;
    private java.util.Map moduleOptions;
    private String type;

    @ModelNodeBinding(detypedName = "code")
    public String code() {
        return this.code;
    }

    @SuppressWarnings("unchecked")
    public T code(String value) {
        Object oldValue = this.code;
        this.code = value;
        if (pcs != null) {
            pcs.firePropertyChange("code", oldValue, value);
        }
        return (T) this;
    }

    @ModelNodeBinding(detypedName = "module")
    public String module() {
        return this.module;
    }

    @SuppressWarnings("unchecked")
    public T module(String value) {
        Object oldValue = this.module;
        this.module = value;
        if (pcs != null) {
            pcs.firePropertyChange("module", oldValue, value);
        }
        return (T) this;
    }

    @ModelNodeBinding(detypedName = "module-options")
    public java.util.Map moduleOptions() {
        return this.moduleOptions;
    }

    @SuppressWarnings("unchecked")
    public T moduleOptions(java.util.Map value) {
        // Listeners see the camelCase name "moduleOptions". The model binding uses
        // "module-options", so the two names differ for this attribute only.
        Object oldValue = this.moduleOptions;
        this.moduleOptions = value;
        if (pcs != null) {
            pcs.firePropertyChange("moduleOptions", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Starts a HashMap when no map is set yet. Otherwise it writes into the existing map, which
     * may be one the caller passed in. No event is fired.
     */
    public T moduleOption(String key, Object value) {
        if ( this.moduleOptions == null ) {
            this.moduleOptions = new HashMap();
        }
        this.moduleOptions.put(key, value);
        return (T) this;
    }

    @ModelNodeBinding(detypedName = "type")
    public String type() {
        return this.type;
    }

    @SuppressWarnings("unchecked")
    public T type(String value) {
        // Same pattern as the other setters: the old type is captured first so the event reports
        // the change. Unchanged non-null values are filtered out by PropertyChangeSupport.
        Object oldValue = this.type;
        this.type = value;
        if (pcs != null) {
            pcs.firePropertyChange("type", oldValue, value);
        }
        return (T) this;
    }


}
