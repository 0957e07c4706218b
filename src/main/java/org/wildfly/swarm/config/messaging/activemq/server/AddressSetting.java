/*
 * Models the settings of one named address-setting entry as a fluent bean. The constructor name
 * becomes the unchanging key. Every property is a boxed value or enum held in its own field, so
 * null means never set. Each setter records the previous value, stores the new one, fires a change
 * event only when a listener has been registered, and returns this cast to the self type T for
 * chaining. Two nested enums restrict the full-address and slow-consumer policies to fixed string
 * values.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/server=*/address-setting=*")
@ResourceType("address-setting")
public class AddressSetting<T extends AddressSetting<T>> extends HashMap
        implements
        Keyed {

    public AddressSetting(String name) {
        this.key = name;
    }

    /**
     * No setter exists for the key, so it stays as the constructor argument. A null name is stored
     * unchecked.
     */
    private String key;

    public String getKey() {
        return this.key;
    }

    /**
     * Lazily created by the first addPropertyChangeListener call. Every setter tests it for null,
     * so no event can fire before a listener exists.
     */
    private PropertyChangeSupport pcs;

    /**
     * The first registration creates the support object with this bean as the event source. Later
     * registrations reuse it, so all listeners receive the same events.
     */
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

    /**
     * Each constant carries a string identical to its own name. getAllowedValue and toString both
     * return that string, so PAGE prints as "PAGE".
     */
    public enum AddressFullPolicy {
        DROP("DROP"),

        PAGE("PAGE"),

        BLOCK("BLOCK"),

        FAIL("FAIL");

        private final String allowedValue;

        public String getAllowedValue() {
            return this.allowedValue;
        }

        /**
         * Enum constructors are implicitly private, so the four constants above are the only
         * values a caller can supply.
         */
        AddressFullPolicy(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        public String toString() {
            return this.allowedValue;
        }

    }

    /**
     * Only two constants exist. Like AddressFullPolicy, toString yields the stored string, so KILL
     * prints as "KILL".
     */
    public enum SlowConsumerPolicy {
        KILL("KILL"),

        NOTIFY("NOTIFY");

        private final String allowedValue;

        public String getAllowedValue() {
            return this.allowedValue;
        }

        SlowConsumerPolicy(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        public String toString() {
            return this.allowedValue;
        }

    }

    /**
     * Defaults to null and has no preset policy. The getter returns null until the setter is
     * called.
     */
    private AddressFullPolicy addressFullPolicy;

    @ModelNodeBinding(detypedName = "address-full-policy")
    public AddressFullPolicy addressFullPolicy() {
        return this.addressFullPolicy;
    }

    /**
     * For example, calling addressFullPolicy(PAGE) with a listener registered fires an event from
     * null to PAGE. Calling it again with PAGE fires nothing, because the values are equal.
     */
    public T addressFullPolicy(AddressFullPolicy addressFullPolicy) {
        Object oldValue = this.addressFullPolicy;
        this.addressFullPolicy = addressFullPolicy;
        if (pcs != null) {
            this.pcs.firePropertyChange("addressFullPolicy", oldValue, addressFullPolicy);
        }
        return (T) this;

    }

    /**
     * Boxed Boolean gives three states: null (unset), TRUE and FALSE. Callers unboxing the
     * getter's result must handle null.
     */
    private Boolean autoCreateJmsQueues;

    @ModelNodeBinding(detypedName = "auto-create-jms-queues")
    public Boolean autoCreateJmsQueues() {
        return this.autoCreateJmsQueues;
    }

    /**
     * Passing null returns the property to the unset state. The event then reports the old value
     * and null.
     */
    public T autoCreateJmsQueues(Boolean autoCreateJmsQueues) {
        Object oldValue = this.autoCreateJmsQueues;
        this.autoCreateJmsQueues = autoCreateJmsQueues;
        if (pcs != null) {
            this.pcs.firePropertyChange("autoCreateJmsQueues", oldValue, autoCreateJmsQueues);
        }
        return (T) this;

    }

    private Boolean autoDeleteJmsQueues;

    @ModelNodeBinding(detypedName = "auto-delete-jms-queues")
    public Boolean autoDeleteJmsQueues() {
        return this.autoDeleteJmsQueues;
    }

    public T autoDeleteJmsQueues(Boolean autoDeleteJmsQueues) {
        Object oldValue = this.autoDeleteJmsQueues;
        this.autoDeleteJmsQueues = autoDeleteJmsQueues;
        if (pcs != null) {
            this.pcs.firePropertyChange("autoDeleteJmsQueues", oldValue, autoDeleteJmsQueues);
        }
        return (T) this;

    }

    /**
     * Stored as a plain string with no format check. An empty string is kept as given.
     */
    private String deadLetterAddress;

    @ModelNodeBinding(detypedName = "dead-letter-address")
    public String deadLetterAddress() {
        return this.deadLetterAddress;
    }

    public T deadLetterAddress(String deadLetterAddress) {
        Object oldValue = this.deadLetterAddress;
        this.deadLetterAddress = deadLetterAddress;
        if (pcs != null) {
            this.pcs.firePropertyChange("deadLetterAddress", oldValue, deadLetterAddress);
        }
        return (T) this;

    }

    private String expiryAddress;

    @ModelNodeBinding(detypedName = "expiry-address")
    public String expiryAddress() {
        return this.expiryAddress;
    }

    public T expiryAddress(String expiryAddress) {
        Object oldValue = this.expiryAddress;
        this.expiryAddress = expiryAddress;
        if (pcs != null) {
            this.pcs.firePropertyChange("expiryAddress", oldValue, expiryAddress);
        }
        return (T) this;

    }

    /**
     * Stored as a Long with no range check, so zero and negative values are accepted unchanged.
     */
    private Long expiryDelay;

    @ModelNodeBinding(detypedName = "expiry-delay")
    public Long expiryDelay() {
        return this.expiryDelay;
    }

    /**
     * As with every setter here, the event's property name is the camel-case field name, not the
     * hyphenated name on the getter's annotation.
     */
    public T expiryDelay(Long expiryDelay) {
        Object oldValue = this.expiryDelay;
        this.expiryDelay = expiryDelay;
        if (pcs != null) {
            this.pcs.firePropertyChange("expiryDelay", oldValue, expiryDelay);
        }
        return (T) this;

    }

    private Boolean lastValueQueue;

    @ModelNodeBinding(detypedName = "last-value-queue")
    public Boolean lastValueQueue() {
        return this.lastValueQueue;
    }

    public T lastValueQueue(Boolean lastValueQueue) {
        Object oldValue = this.lastValueQueue;
        this.lastValueQueue = lastValueQueue;
        if (pcs != null) {
            this.pcs.firePropertyChange("lastValueQueue", oldValue, lastValueQueue);
        }
        return (T) this;

    }

    /**
     * An Integer with no bounds check. Any int, including zero or negative, is kept.
     */
    private Integer maxDeliveryAttempts;

    @ModelNodeBinding(detypedName = "max-delivery-attempts")
    public Integer maxDeliveryAttempts() {
        return this.maxDeliveryAttempts;
    }

    public T maxDeliveryAttempts(Integer maxDeliveryAttempts) {
        Object oldValue = this.maxDeliveryAttempts;
        this.maxDeliveryAttempts = maxDeliveryAttempts;
        if (pcs != null) {
            this.pcs.firePropertyChange("maxDeliveryAttempts", oldValue, maxDeliveryAttempts);
        }
        return (T) this;

    }

    private Long maxRedeliveryDelay;

    @ModelNodeBinding(detypedName = "max-redelivery-delay")
    public Long maxRedeliveryDelay() {
        return this.maxRedeliveryDelay;
    }

    public T maxRedeliveryDelay(Long maxRedeliveryDelay) {
        Object oldValue = this.maxRedeliveryDelay;
        this.maxRedeliveryDelay = maxRedeliveryDelay;
        if (pcs != null) {
            this.pcs.firePropertyChange("maxRedeliveryDelay", oldValue, maxRedeliveryDelay);
        }
        return (T) this;

    }

    /**
     * Held as a Long, so values above Integer.MAX_VALUE fit without overflow. For example,
     * 4294967296L is stored exactly.
     */
    private Long maxSizeBytes;

    @ModelNodeBinding(detypedName = "max-size-bytes")
    public Long maxSizeBytes() {
        return this.maxSizeBytes;
    }

    public T maxSizeBytes(Long maxSizeBytes) {
        Object oldValue = this.maxSizeBytes;
        this.maxSizeBytes = maxSizeBytes;
        if (pcs != null) {
            this.pcs.firePropertyChange("maxSizeBytes", oldValue, maxSizeBytes);
        }
        return (T) this;

    }

    private Integer messageCounterHistoryDayLimit;

    @ModelNodeBinding(detypedName = "message-counter-history-day-limit")
    public Integer messageCounterHistoryDayLimit() {
        return this.messageCounterHistoryDayLimit;
    }

    public T messageCounterHistoryDayLimit(Integer messageCounterHistoryDayLimit) {
        Object oldValue = this.messageCounterHistoryDayLimit;
        this.messageCounterHistoryDayLimit = messageCounterHistoryDayLimit;
        if (pcs != null) {
            this.pcs.firePropertyChange("messageCounterHistoryDayLimit", oldValue, messageCounterHistoryDayLimit);
        }
        return (T) this;

    }

    private Integer pageMaxCacheSize;

    @ModelNodeBinding(detypedName = "page-max-cache-size")
    public Integer pageMaxCacheSize() {
        return this.pageMaxCacheSize;
    }

    public T pageMaxCacheSize(Integer pageMaxCacheSize) {
        Object oldValue = this.pageMaxCacheSize;
        this.pageMaxCacheSize = pageMaxCacheSize;
        if (pcs != null) {
            this.pcs.firePropertyChange("pageMaxCacheSize", oldValue, pageMaxCacheSize);
        }
        return (T) this;

    }

    private Long pageSizeBytes;

    @ModelNodeBinding(detypedName = "page-size-bytes")
    public Long pageSizeBytes() {
        return this.pageSizeBytes;
    }

    public T pageSizeBytes(Long pageSizeBytes) {
        Object oldValue = this.pageSizeBytes;
        this.pageSizeBytes = pageSizeBytes;
        if (pcs != null) {
            this.pcs.firePropertyChange("pageSizeBytes", oldValue, pageSizeBytes);
        }
        return (T) this;

    }

    private Long redeliveryDelay;

    @ModelNodeBinding(detypedName = "redelivery-delay")
    public Long redeliveryDelay() {
        return this.redeliveryDelay;
    }

    public T redeliveryDelay(Long redeliveryDelay) {
        Object oldValue = this.redeliveryDelay;
        this.redeliveryDelay = redeliveryDelay;
        if (pcs != null) {
            this.pcs.firePropertyChange("redeliveryDelay", oldValue, redeliveryDelay);
        }
        return (T) this;

    }

    /**
     * Stored as a Double with no validation, so fractions such as 1.5 are kept as given.
     */
    private Double redeliveryMultiplier;

    @ModelNodeBinding(detypedName = "redelivery-multiplier")
    public Double redeliveryMultiplier() {
        return this.redeliveryMultiplier;
    }

    public T redeliveryMultiplier(Double redeliveryMultiplier) {
        Object oldValue = this.redeliveryMultiplier;
        this.redeliveryMultiplier = redeliveryMultiplier;
        if (pcs != null) {
            this.pcs.firePropertyChange("redeliveryMultiplier", oldValue, redeliveryMultiplier);
        }
        return (T) this;

    }

    private Long redistributionDelay;

    @ModelNodeBinding(detypedName = "redistribution-delay")
    public Long redistributionDelay() {
        return this.redistributionDelay;
    }

    public T redistributionDelay(Long redistributionDelay) {
        Object oldValue = this.redistributionDelay;
        this.redistributionDelay = redistributionDelay;
        if (pcs != null) {
            this.pcs.firePropertyChange("redistributionDelay", oldValue, redistributionDelay);
        }
        return (T) this;

    }

    private Boolean sendToDlaOnNoRoute;

    @ModelNodeBinding(detypedName = "send-to-dla-on-no-route")
    public Boolean sendToDlaOnNoRoute() {
        return this.sendToDlaOnNoRoute;
    }

    public T sendToDlaOnNoRoute(Boolean sendToDlaOnNoRoute) {
        Object oldValue = this.sendToDlaOnNoRoute;
        this.sendToDlaOnNoRoute = sendToDlaOnNoRoute;
        if (pcs != null) {
            this.pcs.firePropertyChange("sendToDlaOnNoRoute", oldValue, sendToDlaOnNoRoute);
        }
        return (T) this;

    }

    private Long slowConsumerCheckPeriod;

    @ModelNodeBinding(detypedName = "slow-consumer-check-period")
    public Long slowConsumerCheckPeriod() {
        return this.slowConsumerCheckPeriod;
    }

    public T slowConsumerCheckPeriod(Long slowConsumerCheckPeriod) {
        Object oldValue = this.slowConsumerCheckPeriod;
        this.slowConsumerCheckPeriod = slowConsumerCheckPeriod;
        if (pcs != null) {
            this.pcs.firePropertyChange("slowConsumerCheckPeriod", oldValue, slowConsumerCheckPeriod);
        }
        return (T) this;

    }

    /**
     * Only a SlowConsumerPolicy constant or null can be stored, because the field is typed by the
     * enum.
     */
    private SlowConsumerPolicy slowConsumerPolicy;

    @ModelNodeBinding(detypedName = "slow-consumer-policy")
    public SlowConsumerPolicy slowConsumerPolicy() {
        return this.slowConsumerPolicy;
    }

    public T slowConsumerPolicy(SlowConsumerPolicy slowConsumerPolicy) {
        Object oldValue = this.slowConsumerPolicy;
        this.slowConsumerPolicy = slowConsumerPolicy;
        if (pcs != null) {
            this.pcs.firePropertyChange("slowConsumerPolicy", oldValue, slowConsumerPolicy);
        }
        return (T) this;

    }

    private Long slowConsumerThreshold;

    @ModelNodeBinding(detypedName = "slow-consumer-threshold")
    public Long slowConsumerThreshold() {
        return this.slowConsumerThreshold;
    }

    /**
     * Like the other setters, it returns this cast to T. A chain such as
     * slowConsumerPolicy(KILL).slowConsumerThreshold(10L) therefore keeps the caller's concrete
     * subtype.
     */
    public T slowConsumerThreshold(Long slowConsumerThreshold) {
        Object oldValue = this.slowConsumerThreshold;
        this.slowConsumerThreshold = slowConsumerThreshold;
        if (pcs != null) {
            this.pcs.firePropertyChange("slowConsumerThreshold", oldValue, slowConsumerThreshold);
        }
        return (T) this;

    }

}
