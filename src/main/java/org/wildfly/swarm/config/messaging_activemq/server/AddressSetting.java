/*
 * Holds the settings of one address-setting resource of a messaging server as a fluent bean, with
 * each getter bound by @ModelNodeBinding to its hyphenated attribute name. All attribute fields
 * start null, meaning unset. Each setter writes its field and returns this cast to T for chaining.
 * A property change is fired with the Java-style name only after addPropertyChangeListener has
 * lazily created the PropertyChangeSupport. No setter validates its input, so ranges, units and
 * allowed policy strings are not enforced in this class.
 */
package org.wildfly.swarm.config.messaging_activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

@Address("/subsystem=messaging-activemq/server=*/address-setting=*")
@ResourceType("address-setting")
public class AddressSetting<T extends AddressSetting<T>> {
    private String key;

    public AddressSetting(String key) {
        this.key = key;
    }

    public String getKey() {
    		return key;
    }

    /**
     * Created on the first listener registration; a null value tells setters that nobody listens.
     */
    private PropertyChangeSupport pcs;

    /**
     * Registers after lazily creating the support with this as the event source; adding the same
     * listener twice makes it fire twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == pcs) {
            pcs = new PropertyChangeSupport(this);
        }
        pcs.addPropertyChangeListener(listener);
    }

    /**
     * A no-op when no listener was ever added, avoiding a null dereference.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (pcs != null) {
            pcs.removePropertyChangeListener(listener);
        }
    }

    /**
     * Any string is accepted here; no check against known policy names is made.
     */
    private String addressFullPolicy;

    @ModelNodeBinding(detypedName = "address-full-policy")
    public String addressFullPolicy() {
        return addressFullPolicy;
    }

    /**
     * The old value is captured before assignment so listeners get both. A change from "A" to an
     * equal "A" is suppressed by firePropertyChange, while null to null still fires.
     */
    @SuppressWarnings("unchecked")
    public T addressFullPolicy(String value) {
        String oldValue = addressFullPolicy;
        this.addressFullPolicy = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("addressFullPolicy", oldValue, value);
        }
        return (T) this;
    }

    private String deadLetterAddress;

    @ModelNodeBinding(detypedName = "dead-letter-address")
    public String deadLetterAddress() {
        return deadLetterAddress;
    }

    @SuppressWarnings("unchecked")
    public T deadLetterAddress(String value) {
        String oldValue = deadLetterAddress;
        this.deadLetterAddress = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("deadLetterAddress", oldValue, value);
        }
        return (T) this;
    }

    private String expiryAddress;

    @ModelNodeBinding(detypedName = "expiry-address")
    public String expiryAddress() {
        return expiryAddress;
    }

    @SuppressWarnings("unchecked")
    public T expiryAddress(String value) {
        String oldValue = expiryAddress;
        this.expiryAddress = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("expiryAddress", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Long values are stored as given, with no check against zero or negative numbers.
     */
    private Long expiryDelay;

    @ModelNodeBinding(detypedName = "expiry-delay")
    public Long expiryDelay() {
        return expiryDelay;
    }

    @SuppressWarnings("unchecked")
    public T expiryDelay(Long value) {
        // Equality rather than identity decides whether an event fires: setting 5L over an
        // existing Long of 5 is silent, even when the two are distinct objects.
        Long oldValue = expiryDelay;
        this.expiryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("expiryDelay", oldValue, value);
        }
        return (T) this;
    }

    private Boolean lastValueQueue;

    @ModelNodeBinding(detypedName = "last-value-queue")
    public Boolean lastValueQueue() {
        return lastValueQueue;
    }

    @SuppressWarnings("unchecked")
    public T lastValueQueue(Boolean value) {
        Boolean oldValue = lastValueQueue;
        this.lastValueQueue = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("lastValueQueue", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Integer with null meaning unset; zero and negatives pass unchecked.
     */
    private Integer maxDeliveryAttempts;

    @ModelNodeBinding(detypedName = "max-delivery-attempts")
    public Integer maxDeliveryAttempts() {
        return maxDeliveryAttempts;
    }

    @SuppressWarnings("unchecked")
    public T maxDeliveryAttempts(Integer value) {
        Integer oldValue = maxDeliveryAttempts;
        this.maxDeliveryAttempts = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxDeliveryAttempts", oldValue, value);
        }
        return (T) this;
    }

    private Long maxRedeliveryDelay;

    @ModelNodeBinding(detypedName = "max-redelivery-delay")
    public Long maxRedeliveryDelay() {
        return maxRedeliveryDelay;
    }

    @SuppressWarnings("unchecked")
    public T maxRedeliveryDelay(Long value) {
        Long oldValue = maxRedeliveryDelay;
        this.maxRedeliveryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxRedeliveryDelay", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Stored as a raw count with no lower or upper bound applied.
     */
    private Long maxSizeBytes;

    @ModelNodeBinding(detypedName = "max-size-bytes")
    public Long maxSizeBytes() {
        return maxSizeBytes;
    }

    @SuppressWarnings("unchecked")
    public T maxSizeBytes(Long value) {
        Long oldValue = maxSizeBytes;
        this.maxSizeBytes = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxSizeBytes", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Any Integer is kept; this class does not limit how many days are allowed.
     */
    private Integer messageCounterHistoryDayLimit;

    @ModelNodeBinding(detypedName = "message-counter-history-day-limit")
    public Integer messageCounterHistoryDayLimit() {
        return messageCounterHistoryDayLimit;
    }

    @SuppressWarnings("unchecked")
    public T messageCounterHistoryDayLimit(Integer value) {
        Integer oldValue = messageCounterHistoryDayLimit;
        this.messageCounterHistoryDayLimit = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("messageCounterHistoryDayLimit", oldValue, value);
        }
        return (T) this;
    }

    private Integer pageMaxCacheSize;

    @ModelNodeBinding(detypedName = "page-max-cache-size")
    public Integer pageMaxCacheSize() {
        return pageMaxCacheSize;
    }

    @SuppressWarnings("unchecked")
    public T pageMaxCacheSize(Integer value) {
        Integer oldValue = pageMaxCacheSize;
        this.pageMaxCacheSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("pageMaxCacheSize", oldValue, value);
        }
        return (T) this;
    }

    private Long pageSizeBytes;

    @ModelNodeBinding(detypedName = "page-size-bytes")
    public Long pageSizeBytes() {
        return pageSizeBytes;
    }

    @SuppressWarnings("unchecked")
    public T pageSizeBytes(Long value) {
        Long oldValue = pageSizeBytes;
        this.pageSizeBytes = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("pageSizeBytes", oldValue, value);
        }
        return (T) this;
    }

    private Long redeliveryDelay;

    @ModelNodeBinding(detypedName = "redelivery-delay")
    public Long redeliveryDelay() {
        return redeliveryDelay;
    }

    @SuppressWarnings("unchecked")
    public T redeliveryDelay(Long value) {
        Long oldValue = redeliveryDelay;
        this.redeliveryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redeliveryDelay", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Double, so fractional factors are kept, and null still means unset.
     */
    private Double redeliveryMultiplier;

    @ModelNodeBinding(detypedName = "redelivery-multiplier")
    public Double redeliveryMultiplier() {
        return redeliveryMultiplier;
    }

    /**
     * Double.equals decides whether an event fires: NaN over NaN counts as equal and is silent,
     * while 0.0 over -0.0 counts as different and fires.
     */
    @SuppressWarnings("unchecked")
    public T redeliveryMultiplier(Double value) {
        Double oldValue = redeliveryMultiplier;
        this.redeliveryMultiplier = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redeliveryMultiplier", oldValue, value);
        }
        return (T) this;
    }

    private Long redistributionDelay;

    @ModelNodeBinding(detypedName = "redistribution-delay")
    public Long redistributionDelay() {
        return redistributionDelay;
    }

    @SuppressWarnings("unchecked")
    public T redistributionDelay(Long value) {
        Long oldValue = redistributionDelay;
        this.redistributionDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redistributionDelay", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Boxed Boolean, so unset (null) is distinct from an explicit false.
     */
    private Boolean sendToDlaOnNoRoute;

    @ModelNodeBinding(detypedName = "send-to-dla-on-no-route")
    public Boolean sendToDlaOnNoRoute() {
        return sendToDlaOnNoRoute;
    }

    @SuppressWarnings("unchecked")
    public T sendToDlaOnNoRoute(Boolean value) {
        Boolean oldValue = sendToDlaOnNoRoute;
        this.sendToDlaOnNoRoute = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sendToDlaOnNoRoute", oldValue, value);
        }
        return (T) this;
    }

    private Long slowConsumerCheckPeriod;

    @ModelNodeBinding(detypedName = "slow-consumer-check-period")
    public Long slowConsumerCheckPeriod() {
        return slowConsumerCheckPeriod;
    }

    @SuppressWarnings("unchecked")
    public T slowConsumerCheckPeriod(Long value) {
        Long oldValue = slowConsumerCheckPeriod;
        this.slowConsumerCheckPeriod = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerCheckPeriod", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Free-form string with no validation, stored and reported as given.
     */
    private String slowConsumerPolicy;

    @ModelNodeBinding(detypedName = "slow-consumer-policy")
    public String slowConsumerPolicy() {
        return slowConsumerPolicy;
    }

    @SuppressWarnings("unchecked")
    public T slowConsumerPolicy(String value) {
        String oldValue = slowConsumerPolicy;
        this.slowConsumerPolicy = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerPolicy", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Long with no range check; listeners receive the event as slowConsumerThreshold.
     */
    private Long slowConsumerThreshold;

    @ModelNodeBinding(detypedName = "slow-consumer-threshold")
    public Long slowConsumerThreshold() {
        return slowConsumerThreshold;
    }

    /**
     * The last setter of the class follows the same store, fire if observed, return (T) this
     * sequence.
     */
    @SuppressWarnings("unchecked")
    public T slowConsumerThreshold(Long value) {
        Long oldValue = slowConsumerThreshold;
        this.slowConsumerThreshold = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerThreshold", oldValue, value);
        }
        return (T) this;
    }

}
