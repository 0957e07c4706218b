/*
 * Holds the settings of one policy module under a classic authorization security domain as a
 * chainable builder: a key fixed at construction, plus code, flag, module and an options map. Each
 * setter stores its value, fires a property change event when listeners exist, and returns this
 * cast to the self type T so that subclass call chains keep their own type. All listeners share
 * one PropertyChangeSupport, which is created by the first addPropertyChangeListener call, so
 * setters called before then notify no one.
 */
package org.wildfly.swarm.config.security.security_domain.authorization;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.security.Flag;

@Address("/subsystem=security/security-domain=*/authorization=classic/policy-module=*")
@ResourceType("policy-module")
public class PolicyModule<T extends PolicyModule<T>> extends HashMap implements Keyed {


    public PolicyModule(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Stays null until a listener is added, and every setter and removePropertyChangeListener
     * checks for null first. An object that never gets a listener therefore never allocates one.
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
        // The old value is captured before assignment so the event can carry both values.
        // PropertyChangeSupport drops the event when old and new are equal and non-null, so
        // setting "x" twice notifies only once.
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
        // The event name is the camelCase "moduleOptions", while the getter binds to the detyped
        // name "module-options". Listeners must match the former.
        Object oldValue = this.moduleOptions;
        this.moduleOptions = value;
        if (pcs != null) {
            pcs.firePropertyChange("moduleOptions", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Adds a single entry and creates a HashMap on first use. If a map was earlier passed to
     * moduleOptions(Map), the put lands in that same map object. No property change event is fired
     * in either case.
     */
    public T moduleOption(String key, Object value) {
        if ( this.moduleOptions == null ) {
            this.moduleOptions = new HashMap();
        }
        this.moduleOptions.put(key, value);
        return (T) this;
    }


}
