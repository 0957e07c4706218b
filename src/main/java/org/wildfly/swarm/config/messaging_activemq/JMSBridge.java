/*
 * Holds the settings of one JMS bridge resource as a mutable, fluent bean, with each getter bound
 * by @ModelNodeBinding to a hyphenated attribute name of the management model. Each one-argument
 * setter stores its value, fires a property change with the old and new values, and returns this
 * cast to T so calls can be chained. The event is sent only once a listener has been added at
 * least once, because the PropertyChangeSupport is created lazily by addPropertyChangeListener.
 * Setters called before that notify nobody. Every attribute field starts null, meaning unset, and
 * the two context maps can also be filled one entry at a time.
 */
package org.wildfly.swarm.config.messaging_activemq;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/jms-bridge=*")
@ResourceType("jms-bridge")
public class JMSBridge<T extends JMSBridge<T>> {
    /**
     * Name of this bridge, set once by the constructor with no null check and never changed, since
     * no setter exists for it.
     */
    private String key;

    public JMSBridge(String key) {
        this.key = key;
    }

    public String getKey() {
    		return key;
    }

    /**
     * Stays null until the first listener is registered, so setters can skip building and firing
     * events on objects nobody observes.
     */
    private PropertyChangeSupport pcs;

    /**
     * Builds the support lazily with this as the event source, then registers.
     * PropertyChangeSupport accepts the same listener twice, and such a listener is then called
     * twice per change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == pcs) {
            pcs = new PropertyChangeSupport(this);
        }
        pcs.addPropertyChangeListener(listener);
    }

    /**
     * Does nothing when no listener was ever added, which avoids a null dereference. The support
     * object is kept even after its last listener is removed.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (pcs != null) {
            pcs.removePropertyChangeListener(listener);
        }
    }

    /**
     * Boxed types throughout let null mean "not set", which a primitive false or 0 could not
     * express.
     */
    private Boolean addMessageidInHeader;

    @ModelNodeBinding(detypedName = "add-messageID-in-header")
    public Boolean addMessageidInHeader() {
        return addMessageidInHeader;
    }

    /**
     * The old value is read before the write so the event can carry both. firePropertyChange sends
     * nothing when old and new are equal and non-null: setting TRUE over TRUE is silent, while
     * null over null still fires.
     */
    @SuppressWarnings("unchecked")
    public T addMessageidInHeader(Boolean value) {
        Boolean oldValue = addMessageidInHeader;
        this.addMessageidInHeader = value;
        if (this.pcs != null) {
            // The event name is the Java property name, not the detyped name on the getter, so
            // listeners must match on addMessageidInHeader.
            this.pcs.firePropertyChange("addMessageidInHeader", oldValue, value);
        }
        return (T) this;
    }

    private String clientId;

    @ModelNodeBinding(detypedName = "client-id")
    public String clientId() {
        return clientId;
    }

    @SuppressWarnings("unchecked")
    public T clientId(String value) {
        String oldValue = clientId;
        this.clientId = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("clientId", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Stored as given with no range check, so zero or negative values pass through unchanged.
     */
    private Long failureRetryInterval;

    @ModelNodeBinding(detypedName = "failure-retry-interval")
    public Long failureRetryInterval() {
        return failureRetryInterval;
    }

    @SuppressWarnings("unchecked")
    public T failureRetryInterval(Long value) {
        Long oldValue = failureRetryInterval;
        this.failureRetryInterval = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("failureRetryInterval", oldValue, value);
        }
        return (T) this;
    }

    /**
     * No bounds are enforced here; any Integer, including null, zero or a negative value, is
     * accepted and reported to listeners.
     */
    private Integer maxBatchSize;

    @ModelNodeBinding(detypedName = "max-batch-size")
    public Integer maxBatchSize() {
        return maxBatchSize;
    }

    @SuppressWarnings("unchecked")
    public T maxBatchSize(Integer value) {
        Integer oldValue = maxBatchSize;
        this.maxBatchSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxBatchSize", oldValue, value);
        }
        return (T) this;
    }

    private Long maxBatchTime;

    @ModelNodeBinding(detypedName = "max-batch-time")
    public Long maxBatchTime() {
        return maxBatchTime;
    }

    @SuppressWarnings("unchecked")
    public T maxBatchTime(Long value) {
        Long oldValue = maxBatchTime;
        this.maxBatchTime = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxBatchTime", oldValue, value);
        }
        return (T) this;
    }

    private Integer maxRetries;

    @ModelNodeBinding(detypedName = "max-retries")
    public Integer maxRetries() {
        return maxRetries;
    }

    @SuppressWarnings("unchecked")
    public T maxRetries(Integer value) {
        Integer oldValue = maxRetries;
        this.maxRetries = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxRetries", oldValue, value);
        }
        return (T) this;
    }

    private String module;

    @ModelNodeBinding(detypedName = "module")
    public String module() {
        return module;
    }

    @SuppressWarnings("unchecked")
    public T module(String value) {
        String oldValue = module;
        this.module = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("module", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Setting this only stores the flag and fires the event; nothing in this class acts on it.
     */
    private Boolean paused;

    @ModelNodeBinding(detypedName = "paused")
    public Boolean paused() {
        return paused;
    }

    @SuppressWarnings("unchecked")
    public T paused(Boolean value) {
        Boolean oldValue = paused;
        this.paused = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("paused", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Free-form string with no check against a set of allowed values, so a misspelling is stored
     * as is.
     */
    private String qualityOfService;

    @ModelNodeBinding(detypedName = "quality-of-service")
    public String qualityOfService() {
        return qualityOfService;
    }

    @SuppressWarnings("unchecked")
    public T qualityOfService(String value) {
        String oldValue = qualityOfService;
        this.qualityOfService = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("qualityOfService", oldValue, value);
        }
        return (T) this;
    }

    private String selector;

    @ModelNodeBinding(detypedName = "selector")
    public String selector() {
        return selector;
    }

    @SuppressWarnings("unchecked")
    public T selector(String value) {
        String oldValue = selector;
        this.selector = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("selector", oldValue, value);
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

    private String subscriptionName;

    @ModelNodeBinding(detypedName = "subscription-name")
    public String subscriptionName() {
        return subscriptionName;
    }

    @SuppressWarnings("unchecked")
    public T subscriptionName(String value) {
        String oldValue = subscriptionName;
        this.subscriptionName = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("subscriptionName", oldValue, value);
        }
        return (T) this;
    }

    private String sourceConnectionFactory;

    @ModelNodeBinding(detypedName = "source-connection-factory")
    public String sourceConnectionFactory() {
        return sourceConnectionFactory;
    }

    @SuppressWarnings("unchecked")
    public T sourceConnectionFactory(String value) {
        String oldValue = sourceConnectionFactory;
        this.sourceConnectionFactory = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sourceConnectionFactory", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Raw Map, so keys and values are untyped. The setter stores the caller's own map reference
     * rather than a copy, so later changes the caller makes show through here.
     */
    private Map sourceContext;

    @ModelNodeBinding(detypedName = "source-context")
    public Map sourceContext() {
        return sourceContext;
    }

    @SuppressWarnings("unchecked")
    public T sourceContext(Map value) {
        Map oldValue = sourceContext;
        this.sourceContext = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sourceContext", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Creates a HashMap on first use, then puts the entry; a duplicate key replaces the earlier
     * value. No property change is fired on this path. If a map was set earlier through
     * sourceContext(Map), the entry is written into that same caller-owned map.
     */
    @SuppressWarnings("unchecked")
    public T sourceContext(String key, Object value) {
        if (this.sourceContext == null) {
            this.sourceContext = new HashMap();
        }
        this.sourceContext.put(key, value);
        return (T) this;
    }

    private String sourceDestination;

    @ModelNodeBinding(detypedName = "source-destination")
    public String sourceDestination() {
        return sourceDestination;
    }

    @SuppressWarnings("unchecked")
    public T sourceDestination(String value) {
        String oldValue = sourceDestination;
        this.sourceDestination = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sourceDestination", oldValue, value);
        }
        return (T) this;
    }

    private String sourcePassword;

    @ModelNodeBinding(detypedName = "source-password")
    public String sourcePassword() {
        return sourcePassword;
    }

    @SuppressWarnings("unchecked")
    public T sourcePassword(String value) {
        String oldValue = sourcePassword;
        this.sourcePassword = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sourcePassword", oldValue, value);
        }
        return (T) this;
    }

    private String sourceUser;

    @ModelNodeBinding(detypedName = "source-user")
    public String sourceUser() {
        return sourceUser;
    }

    @SuppressWarnings("unchecked")
    public T sourceUser(String value) {
        String oldValue = sourceUser;
        this.sourceUser = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sourceUser", oldValue, value);
        }
        return (T) this;
    }

    private String targetConnectionFactory;

    @ModelNodeBinding(detypedName = "target-connection-factory")
    public String targetConnectionFactory() {
        return targetConnectionFactory;
    }

    @SuppressWarnings("unchecked")
    public T targetConnectionFactory(String value) {
        String oldValue = targetConnectionFactory;
        this.targetConnectionFactory = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("targetConnectionFactory", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Same raw, reference-holding map as sourceContext, but for the target side of the bridge.
     */
    private Map targetContext;

    @ModelNodeBinding(detypedName = "target-context")
    public Map targetContext() {
        return targetContext;
    }

    @SuppressWarnings("unchecked")
    public T targetContext(Map value) {
        Map oldValue = targetContext;
        this.targetContext = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("targetContext", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Mirrors sourceContext(String, Object): a map is created lazily, a repeated key overwrites
     * the old value, and listeners are not notified.
     */
    @SuppressWarnings("unchecked")
    public T targetContext(String key, Object value) {
        if (this.targetContext == null) {
            this.targetContext = new HashMap();
        }
        this.targetContext.put(key, value);
        return (T) this;
    }

    private String targetDestination;

    @ModelNodeBinding(detypedName = "target-destination")
    public String targetDestination() {
        return targetDestination;
    }

    @SuppressWarnings("unchecked")
    public T targetDestination(String value) {
        String oldValue = targetDestination;
        this.targetDestination = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("targetDestination", oldValue, value);
        }
        return (T) this;
    }

    private String targetPassword;

    @ModelNodeBinding(detypedName = "target-password")
    public String targetPassword() {
        return targetPassword;
    }

    @SuppressWarnings("unchecked")
    public T targetPassword(String value) {
        String oldValue = targetPassword;
        this.targetPassword = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("targetPassword", oldValue, value);
        }
        return (T) this;
    }

    private String targetUser;

    @ModelNodeBinding(detypedName = "target-user")
    public String targetUser() {
        return targetUser;
    }

    /**
     * Last of the target attributes; like the others it fires under the Java name targetUser, not
     * target-user.
     */
    @SuppressWarnings("unchecked")
    public T targetUser(String value) {
        String oldValue = targetUser;
        this.targetUser = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("targetUser", oldValue, value);
        }
        return (T) this;
    }

}
