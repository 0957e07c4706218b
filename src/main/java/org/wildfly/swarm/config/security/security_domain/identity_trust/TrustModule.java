/*
 * Describes one trust module of a classic identity-trust security domain as a chainable builder: a
 * constructor-given key plus code, flag, module and module options. Every attribute setter records
 * the previous value, stores the new one, notifies listeners through a lazily created
 * PropertyChangeSupport, and returns this cast to T for chaining. Getters carry the detyped
 * attribute names through @ModelNodeBinding.
 */
package org.wildfly.swarm.config.security.security_domain.identity_trust;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.security.Flag;

@Address("/subsystem=security/security-domain=*/identity-trust=classic/trust-module=*")
@ResourceType("trust-module")
public class TrustModule<T extends TrustModule<T>> extends HashMap implements Keyed {


    public TrustModule(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Null until addPropertyChangeListener first runs. Setters and removePropertyChangeListener
     * guard against null, so removing a listener before any was added does nothing.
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
    private Flag flag;
    private String module;
    private java.util.Map moduleOptions;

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

    @ModelNodeBinding(detypedName = "flag")
    public Flag flag() {
        return this.flag;
    }

    @SuppressWarnings("unchecked")
    public T flag(Flag value) {
        // Equal non-null old and new flags produce no event, because PropertyChangeSupport filters
        // unchanged values.
        Object oldValue = this.flag;
        this.flag = value;
        if (pcs != null) {
            pcs.firePropertyChange("flag", oldValue, value);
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
        // The event is named "moduleOptions" even though the binding name is "module-options". The
        // map reference is stored as given.
        Object oldValue = this.moduleOptions;
        this.moduleOptions = value;
        if (pcs != null) {
            pcs.firePropertyChange("moduleOptions", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Lazily creates the options map, then puts one entry, replacing any earlier value under the
     * same key. This path fires no property change event, unlike moduleOptions(Map).
     */
    public T moduleOption(String key, Object value) {
        if ( this.moduleOptions == null ) {
            this.moduleOptions = new HashMap();
        }
        this.moduleOptions.put(key, value);
        return (T) this;
    }


}
