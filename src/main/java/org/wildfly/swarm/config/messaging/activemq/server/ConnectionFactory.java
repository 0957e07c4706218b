/*
 * Holds the attribute values of one connection-factory resource under a messaging-activemq server
 * as nullable fields, each set through a chained setter and read through a same-named getter with
 * no arguments. Each setter stores the value and returns this cast to T, so calls made on a
 * subclass keep the subclass type. If a listener has ever been registered, the setter also fires a
 * PropertyChange event named after the camelCase field. The dash-separated attribute name is
 * carried by @ModelNodeBinding on each getter. Although the class extends HashMap, no method here
 * puts attribute values into the map.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.wildfly.swarm.config.messaging.activemq.FactoryType;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/server=*/connection-factory=*")
@ResourceType("connection-factory")
public class ConnectionFactory<T extends ConnectionFactory<T>> extends HashMap implements Keyed {

    /**
     * The key is stored as given, with no null or empty check. No setter exists for it, so it is
     * fixed for the life of the object.
     */
    public ConnectionFactory(final String key) {
        this.key = key;
    }

    /**
     * Returns the constructor argument unchanged, which may be null if null was passed.
     */
    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Stays null until the first addPropertyChangeListener call, so every setter skips event
     * firing on objects that never had a listener.
     */
    private PropertyChangeSupport pcs;

    /**
     * Creates the support object lazily, with this as the event source, and then registers the
     * listener. A listener added after setters have run is not told of those earlier values, so
     * listeners must be added before configuring. Adding the same listener twice makes
     * PropertyChangeSupport notify it twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }
        this.pcs.addPropertyChangeListener(pcl);
    }

    /**
     * Does nothing when no listener was ever added; otherwise it delegates, and
     * PropertyChangeSupport ignores a listener it does not hold.
     */
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(pcl);
        }
    }

    /**
     * A boxed type, so the field stays null until its setter runs, which keeps unset apart from
     * false; every attribute field below follows this rule.
     */
    private Boolean autoGroup;

    @ModelNodeBinding(detypedName = "auto-group")
    public Boolean autoGroup() {
        return this.autoGroup;
    }

    /**
     * The old value is read before assignment so that the event can carry both values.
     * PropertyChangeSupport fires unless old and new are equal and non-null. For example,
     * autoGroup(true) called twice sends one event, while autoGroup(null) on a null field still
     * sends one event with null and null.
     */
    public T autoGroup(Boolean value) {
        Object oldValue = this.autoGroup;
        this.autoGroup = value;
        if (this.pcs != null) {
            // The event name is the camelCase field name, not the dash-separated name in the
            // annotation, so listeners must match on autoGroup rather than auto-group.
            this.pcs.firePropertyChange("autoGroup", oldValue, value);
        }
        // The unchecked cast is not checked at run time, so it holds only when the object really
        // is the T that the caller's variable declares.
        return (T) this;
    }

    private Boolean blockOnAcknowledge;

    @ModelNodeBinding(detypedName = "block-on-acknowledge")
    public Boolean blockOnAcknowledge() {
        return this.blockOnAcknowledge;
    }

    public T blockOnAcknowledge(Boolean value) {
        Object oldValue = this.blockOnAcknowledge;
        this.blockOnAcknowledge = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("blockOnAcknowledge", oldValue, value);
        }
        return (T) this;
    }

    private Boolean blockOnDurableSend;

    @ModelNodeBinding(detypedName = "block-on-durable-send")
    public Boolean blockOnDurableSend() {
        return this.blockOnDurableSend;
    }

    public T blockOnDurableSend(Boolean value) {
        Object oldValue = this.blockOnDurableSend;
        this.blockOnDurableSend = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("blockOnDurableSend", oldValue, value);
        }
        return (T) this;
    }

    private Boolean blockOnNonDurableSend;

    @ModelNodeBinding(detypedName = "block-on-non-durable-send")
    public Boolean blockOnNonDurableSend() {
        return this.blockOnNonDurableSend;
    }

    public T blockOnNonDurableSend(Boolean value) {
        Object oldValue = this.blockOnNonDurableSend;
        this.blockOnNonDurableSend = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("blockOnNonDurableSend", oldValue, value);
        }
        return (T) this;
    }

    private Boolean cacheLargeMessageClient;

    @ModelNodeBinding(detypedName = "cache-large-message-client")
    public Boolean cacheLargeMessageClient() {
        return this.cacheLargeMessageClient;
    }

    public T cacheLargeMessageClient(Boolean value) {
        Object oldValue = this.cacheLargeMessageClient;
        this.cacheLargeMessageClient = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("cacheLargeMessageClient", oldValue, value);
        }
        return (T) this;
    }

    /**
     * This is a Long, unlike the Integer-typed size and count fields, so values beyond Integer
     * range fit. As with every numeric field here, no sign or range check is made.
     */
    private Long callFailoverTimeout;

    @ModelNodeBinding(detypedName = "call-failover-timeout")
    public Long callFailoverTimeout() {
        return this.callFailoverTimeout;
    }

    public T callFailoverTimeout(Long value) {
        Object oldValue = this.callFailoverTimeout;
        this.callFailoverTimeout = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("callFailoverTimeout", oldValue, value);
        }
        return (T) this;
    }

    private Long callTimeout;

    @ModelNodeBinding(detypedName = "call-timeout")
    public Long callTimeout() {
        return this.callTimeout;
    }

    public T callTimeout(Long value) {
        Object oldValue = this.callTimeout;
        this.callTimeout = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("callTimeout", oldValue, value);
        }
        return (T) this;
    }

    private Long clientFailureCheckPeriod;

    @ModelNodeBinding(detypedName = "client-failure-check-period")
    public Long clientFailureCheckPeriod() {
        return this.clientFailureCheckPeriod;
    }

    public T clientFailureCheckPeriod(Long value) {
        Object oldValue = this.clientFailureCheckPeriod;
        this.clientFailureCheckPeriod = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("clientFailureCheckPeriod", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Any String, including an empty one, is stored without validation.
     */
    private String clientId;

    @ModelNodeBinding(detypedName = "client-id")
    public String clientId() {
        return this.clientId;
    }

    public T clientId(String value) {
        Object oldValue = this.clientId;
        this.clientId = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("clientId", oldValue, value);
        }
        return (T) this;
    }

    private Boolean compressLargeMessages;

    @ModelNodeBinding(detypedName = "compress-large-messages")
    public Boolean compressLargeMessages() {
        return this.compressLargeMessages;
    }

    public T compressLargeMessages(Boolean value) {
        Object oldValue = this.compressLargeMessages;
        this.compressLargeMessages = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("compressLargeMessages", oldValue, value);
        }
        return (T) this;
    }

    /**
     * An Integer with no bound: zero, negative and null values are all stored as given, and null
     * stays distinct from zero.
     */
    private Integer confirmationWindowSize;

    @ModelNodeBinding(detypedName = "confirmation-window-size")
    public Integer confirmationWindowSize() {
        return this.confirmationWindowSize;
    }

    public T confirmationWindowSize(Integer value) {
        Object oldValue = this.confirmationWindowSize;
        this.confirmationWindowSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("confirmationWindowSize", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Stored as a plain String; nothing here loads a class by this name or checks that one exists.
     */
    private String connectionLoadBalancingPolicyClassName;

    @ModelNodeBinding(detypedName = "connection-load-balancing-policy-class-name")
    public String connectionLoadBalancingPolicyClassName() {
        return this.connectionLoadBalancingPolicyClassName;
    }

    public T connectionLoadBalancingPolicyClassName(String value) {
        Object oldValue = this.connectionLoadBalancingPolicyClassName;
        this.connectionLoadBalancingPolicyClassName = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("connectionLoadBalancingPolicyClassName", oldValue, value);
        }
        return (T) this;
    }

    private Long connectionTtl;

    @ModelNodeBinding(detypedName = "connection-ttl")
    public Long connectionTtl() {
        return this.connectionTtl;
    }

    public T connectionTtl(Long value) {
        Object oldValue = this.connectionTtl;
        this.connectionTtl = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("connectionTtl", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Holds the caller's list object itself, not a copy. Later edits the caller makes to that
     * list, and additions made through connector(String), show up in it directly.
     */
    private List<String> connectors;

    @ModelNodeBinding(detypedName = "connectors")
    public List<String> connectors() {
        return this.connectors;
    }

    /**
     * Replacing the list fires one event carrying the old and new list objects. Passing the same
     * list object again fires nothing, because old equals new. A list passed here must accept add
     * if connector(String) will be used afterwards.
     */
    public T connectors(List<String> value) {
        Object oldValue = this.connectors;
        this.connectors = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("connectors", oldValue, value);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T connector(String value) {
        if (this.connectors == null) {
            this.connectors = new ArrayList<>();
        }
        this.connectors.add(value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T connectors(String... value) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to let a
        // later connector(String) add to it. For example, connectors("a", "b") then connector("c")
        // gives [a, b, c]. Called with no arguments, the list becomes empty rather than null.
        connectors(new ArrayList<>(Arrays.asList(value)));
        return (T) this;
    }

    private Integer consumerMaxRate;

    @ModelNodeBinding(detypedName = "consumer-max-rate")
    public Integer consumerMaxRate() {
        return this.consumerMaxRate;
    }

    public T consumerMaxRate(Integer value) {
        Object oldValue = this.consumerMaxRate;
        this.consumerMaxRate = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("consumerMaxRate", oldValue, value);
        }
        return (T) this;
    }

    private Integer consumerWindowSize;

    @ModelNodeBinding(detypedName = "consumer-window-size")
    public Integer consumerWindowSize() {
        return this.consumerWindowSize;
    }

    public T consumerWindowSize(Integer value) {
        Object oldValue = this.consumerWindowSize;
        this.consumerWindowSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("consumerWindowSize", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Stored as a plain name string; nothing here checks it against the connectors list, so both
     * may be set at once.
     */
    private String discoveryGroup;

    @ModelNodeBinding(detypedName = "discovery-group")
    public String discoveryGroup() {
        return this.discoveryGroup;
    }

    public T discoveryGroup(String value) {
        Object oldValue = this.discoveryGroup;
        this.discoveryGroup = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("discoveryGroup", oldValue, value);
        }
        return (T) this;
    }

    private Integer dupsOkBatchSize;

    @ModelNodeBinding(detypedName = "dups-ok-batch-size")
    public Integer dupsOkBatchSize() {
        return this.dupsOkBatchSize;
    }

    public T dupsOkBatchSize(Integer value) {
        Object oldValue = this.dupsOkBatchSize;
        this.dupsOkBatchSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("dupsOkBatchSize", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Follows the same ownership rules as connectors: the given list is stored as-is, not copied,
     * and the getter returns it live.
     */
    private List<String> entries;

    @ModelNodeBinding(detypedName = "entries")
    public List<String> entries() {
        return this.entries;
    }

    public T entries(List<String> value) {
        Object oldValue = this.entries;
        this.entries = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("entries", oldValue, value);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T entry(String value) {
        if (this.entries == null) {
            this.entries = new ArrayList<>();
        }
        this.entries.add(value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T entries(String... value) {
        // Copies the varargs into a growable ArrayList before delegating, so a later entry(String)
        // can append, and the replacement fires through entries(List).
        entries(new ArrayList<>(Arrays.asList(value)));
        return (T) this;
    }

    /**
     * Holds a FactoryType enum constant, or null when unset; no default is chosen here.
     */
    private FactoryType factoryType;

    @ModelNodeBinding(detypedName = "factory-type")
    public FactoryType factoryType() {
        return this.factoryType;
    }

    public T factoryType(FactoryType value) {
        Object oldValue = this.factoryType;
        this.factoryType = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("factoryType", oldValue, value);
        }
        return (T) this;
    }

    private Boolean failoverOnInitialConnection;

    @ModelNodeBinding(detypedName = "failover-on-initial-connection")
    public Boolean failoverOnInitialConnection() {
        return this.failoverOnInitialConnection;
    }

    public T failoverOnInitialConnection(Boolean value) {
        Object oldValue = this.failoverOnInitialConnection;
        this.failoverOnInitialConnection = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("failoverOnInitialConnection", oldValue, value);
        }
        return (T) this;
    }

    private String groupId;

    @ModelNodeBinding(detypedName = "group-id")
    public String groupId() {
        return this.groupId;
    }

    public T groupId(String value) {
        Object oldValue = this.groupId;
        this.groupId = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("groupId", oldValue, value);
        }
        return (T) this;
    }

    /**
     * A Boolean like the other flags; setting it to the value it already has fires no event.
     */
    private Boolean ha;

    @ModelNodeBinding(detypedName = "ha")
    public Boolean ha() {
        return this.ha;
    }

    public T ha(Boolean value) {
        Object oldValue = this.ha;
        this.ha = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("ha", oldValue, value);
        }
        return (T) this;
    }

    private Long maxRetryInterval;

    @ModelNodeBinding(detypedName = "max-retry-interval")
    public Long maxRetryInterval() {
        return this.maxRetryInterval;
    }

    public T maxRetryInterval(Long value) {
        Object oldValue = this.maxRetryInterval;
        this.maxRetryInterval = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxRetryInterval", oldValue, value);
        }
        return (T) this;
    }

    private Integer minLargeMessageSize;

    @ModelNodeBinding(detypedName = "min-large-message-size")
    public Integer minLargeMessageSize() {
        return this.minLargeMessageSize;
    }

    public T minLargeMessageSize(Integer value) {
        Object oldValue = this.minLargeMessageSize;
        this.minLargeMessageSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("minLargeMessageSize", oldValue, value);
        }
        return (T) this;
    }

    private Boolean preAcknowledge;

    @ModelNodeBinding(detypedName = "pre-acknowledge")
    public Boolean preAcknowledge() {
        return this.preAcknowledge;
    }

    public T preAcknowledge(Boolean value) {
        Object oldValue = this.preAcknowledge;
        this.preAcknowledge = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("preAcknowledge", oldValue, value);
        }
        return (T) this;
    }

    private Integer producerMaxRate;

    @ModelNodeBinding(detypedName = "producer-max-rate")
    public Integer producerMaxRate() {
        return this.producerMaxRate;
    }

    public T producerMaxRate(Integer value) {
        Object oldValue = this.producerMaxRate;
        this.producerMaxRate = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("producerMaxRate", oldValue, value);
        }
        return (T) this;
    }

    private Integer producerWindowSize;

    @ModelNodeBinding(detypedName = "producer-window-size")
    public Integer producerWindowSize() {
        return this.producerWindowSize;
    }

    public T producerWindowSize(Integer value) {
        Object oldValue = this.producerWindowSize;
        this.producerWindowSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("producerWindowSize", oldValue, value);
        }
        return (T) this;
    }

    private String protocolManagerFactory;

    @ModelNodeBinding(detypedName = "protocol-manager-factory")
    public String protocolManagerFactory() {
        return this.protocolManagerFactory;
    }

    public T protocolManagerFactory(String value) {
        Object oldValue = this.protocolManagerFactory;
        this.protocolManagerFactory = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("protocolManagerFactory", oldValue, value);
        }
        return (T) this;
    }

    private Integer reconnectAttempts;

    @ModelNodeBinding(detypedName = "reconnect-attempts")
    public Integer reconnectAttempts() {
        return this.reconnectAttempts;
    }

    public T reconnectAttempts(Integer value) {
        Object oldValue = this.reconnectAttempts;
        this.reconnectAttempts = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("reconnectAttempts", oldValue, value);
        }
        return (T) this;
    }

    private Long retryInterval;

    @ModelNodeBinding(detypedName = "retry-interval")
    public Long retryInterval() {
        return this.retryInterval;
    }

    public T retryInterval(Long value) {
        Object oldValue = this.retryInterval;
        this.retryInterval = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("retryInterval", oldValue, value);
        }
        return (T) this;
    }

    /**
     * The only non-integer numeric attribute, held as a BigDecimal so that the decimal value keeps
     * its exact digits.
     */
    private BigDecimal retryIntervalMultiplier;

    @ModelNodeBinding(detypedName = "retry-interval-multiplier")
    public BigDecimal retryIntervalMultiplier() {
        return this.retryIntervalMultiplier;
    }

    /**
     * The event check uses BigDecimal.equals, which compares scale. Changing 1.5 to 1.50 therefore
     * counts as a change and fires an event, even though the two are numerically equal.
     */
    public T retryIntervalMultiplier(BigDecimal value) {
        Object oldValue = this.retryIntervalMultiplier;
        this.retryIntervalMultiplier = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("retryIntervalMultiplier", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Both pool-size fields accept any Integer, including zero or negative values, without
     * adjustment.
     */
    private Integer scheduledThreadPoolMaxSize;

    @ModelNodeBinding(detypedName = "scheduled-thread-pool-max-size")
    public Integer scheduledThreadPoolMaxSize() {
        return this.scheduledThreadPoolMaxSize;
    }

    public T scheduledThreadPoolMaxSize(Integer value) {
        Object oldValue = this.scheduledThreadPoolMaxSize;
        this.scheduledThreadPoolMaxSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("scheduledThreadPoolMaxSize", oldValue, value);
        }
        return (T) this;
    }

    private Integer threadPoolMaxSize;

    @ModelNodeBinding(detypedName = "thread-pool-max-size")
    public Integer threadPoolMaxSize() {
        return this.threadPoolMaxSize;
    }

    public T threadPoolMaxSize(Integer value) {
        Object oldValue = this.threadPoolMaxSize;
        this.threadPoolMaxSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("threadPoolMaxSize", oldValue, value);
        }
        return (T) this;
    }

    private Integer transactionBatchSize;

    @ModelNodeBinding(detypedName = "transaction-batch-size")
    public Integer transactionBatchSize() {
        return this.transactionBatchSize;
    }

    public T transactionBatchSize(Integer value) {
        Object oldValue = this.transactionBatchSize;
        this.transactionBatchSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("transactionBatchSize", oldValue, value);
        }
        return (T) this;
    }

    private Boolean useGlobalPools;

    @ModelNodeBinding(detypedName = "use-global-pools")
    public Boolean useGlobalPools() {
        return this.useGlobalPools;
    }

    /**
     * Like the other setters, a call made before any listener exists is not replayed when a
     * listener is added later.
     */
    public T useGlobalPools(Boolean value) {
        Object oldValue = this.useGlobalPools;
        this.useGlobalPools = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("useGlobalPools", oldValue, value);
        }
        return (T) this;
    }
}
