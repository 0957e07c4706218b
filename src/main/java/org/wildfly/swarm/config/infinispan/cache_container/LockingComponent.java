/*
 * Holds a cache's locking settings as a fluent, observable bean. Each attribute has a getter bound
 * to the model name in its annotation, and a setter that stores the value, notifies registered
 * PropertyChangeListeners with the old and new value, and returns this object cast to T. The
 * self-bounded T lets subclasses keep their own type through a chain of setters. Every attribute
 * starts as null, meaning unset.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * <p>
 * Defines the locking configuration for the different types of cache.
 * </p>
 */
@Addresses({
        "/subsystem=infinispan/cache-container=*/invalidation-cache=*/component=locking",
        "/subsystem=infinispan/cache-container=*/local-cache=*/component=locking",
        "/subsystem=infinispan/cache-container=*/replicated-cache=*/component=locking",
        "/subsystem=infinispan/cache-container=*/distributed-cache=*/component=locking"
})
@ResourceType("component")
@Implicit
public class LockingComponent<T extends LockingComponent<T>> implements Keyed {

    // Assigned only here and never changed, so getKey returns "locking" for every instance.
    private String key = "locking";
    // Created eagerly with this object as the event source; every setter reports its change
    // through it.
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    public String getKey() {

        return this.key;
    }

    // Re-creates the support object if the field is null, so registering cannot fail. Adding the
    // same listener twice makes PropertyChangeSupport notify it twice per event.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == this.pcs) {
            this.pcs = new PropertyChangeSupport(this);
        }

        this.pcs.addPropertyChangeListener(listener);
    }

    // Does nothing when no support object exists; removing a listener that was never added is
    // ignored by PropertyChangeSupport.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(listener);
        }
    }

    /**
     * Allowed values for {@code isolation}.
     */
    public enum Isolation {
        /**
         * Each constant carries a string equal to its own name, so getAllowedValue and toString
         * agree. For example, READ_COMMITTED yields "READ_COMMITTED".
         */
        NONE("NONE"),
        SERIALIZABLE("SERIALIZABLE"),
        REPEATABLE_READ("REPEATABLE_READ"),
        READ_COMMITTED("READ_COMMITTED"),
        READ_UNCOMMITTED("READ_UNCOMMITTED");
        private final String allowedValue;

        /**
         * @return The non-detyped value of the enumeration entry.
         */
        public String getAllowedValue() {
            return this.allowedValue;
        }

        Isolation(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        @Override
        public String toString() {
            return this.allowedValue;
        }
    }

    // Boxed Long, so null means not set and stays distinct from zero.
    @AttributeDocumentation("Maximum time to attempt a particular lock acquisition.")
    private Long acquireTimeout;

    @ModelNodeBinding(detypedName = "acquire-timeout")
    public Long acquireTimeout() {
        return acquireTimeout;
    }

    // All setters here follow the same steps: remember the old value, store the new one, then
    // fire. PropertyChangeSupport skips the event when old and new are equal and non-null. So
    // acquireTimeout(5000L) called twice notifies only once, while going from null to null still
    // fires.
    public T acquireTimeout(Long value) {
        Object oldValue = this.acquireTimeout;
        this.acquireTimeout = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("acquireTimeout", oldValue, value);
        }
        // The unchecked cast returns this object as T, so a chain such as
        // acquireTimeout(1000L).striping(true) keeps the caller's subclass type.
        return (T) this;
    }
    @AttributeDocumentation("Concurrency level for lock containers. Adjust this value according to the number of concurrent threads interacting with Infinispan.")
    private Integer concurrencyLevel;

    @ModelNodeBinding(detypedName = "concurrency-level")
    public Integer concurrencyLevel() {
        return concurrencyLevel;
    }

    public T concurrencyLevel(Integer value) {
        Object oldValue = this.concurrencyLevel;
        this.concurrencyLevel = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("concurrencyLevel", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The estimated number of concurrently updating threads which this cache can support. May return null if the cache is not started.")
    private Integer currentConcurrencyLevel;

    @ModelNodeBinding(detypedName = "current-concurrency-level")
    public Integer currentConcurrencyLevel() {
        return currentConcurrencyLevel;
    }

    // The event name is the Java property name, not the hyphenated name used in the binding.
    public T currentConcurrencyLevel(Integer value) {
        Object oldValue = this.currentConcurrencyLevel;
        this.currentConcurrencyLevel = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("currentConcurrencyLevel", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("Sets the cache locking isolation level.")
    private Isolation isolation;

    @ModelNodeBinding(detypedName = "isolation")
    public Isolation isolation() {
        return isolation;
    }

    // Accepts null to clear the level. The event carries Isolation constants, not their strings.
    public T isolation(Isolation value) {
        Object oldValue = this.isolation;
        this.isolation = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("isolation", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The number of locks available to this cache. May return null if the cache is not started.")
    private Integer numberOfLocksAvailable;

    @ModelNodeBinding(detypedName = "number-of-locks-available")
    public Integer numberOfLocksAvailable() {
        return numberOfLocksAvailable;
    }

    public T numberOfLocksAvailable(Integer value) {
        Object oldValue = this.numberOfLocksAvailable;
        this.numberOfLocksAvailable = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("numberOfLocksAvailable", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("The number of locks currently in use by this cache. May return null if the cache is not started.")
    private Integer numberOfLocksHeld;

    @ModelNodeBinding(detypedName = "number-of-locks-held")
    public Integer numberOfLocksHeld() {
        return numberOfLocksHeld;
    }

    public T numberOfLocksHeld(Integer value) {
        Object oldValue = this.numberOfLocksHeld;
        this.numberOfLocksHeld = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("numberOfLocksHeld", oldValue, value);
        }
        return (T) this;
    }
    @AttributeDocumentation("If true, a pool of shared locks is maintained for all entries that need to be locked. Otherwise, a lock is created per entry in the cache. Lock striping helps control memory footprint but may reduce concurrency in the system.")
    private Boolean striping;

    @ModelNodeBinding(detypedName = "striping")
    public Boolean striping() {
        return striping;
    }

    // The boxed Boolean has three states: true, false, and null for unset. Going from null to
    // false fires an event because the values differ.
    public T striping(Boolean value) {
        Object oldValue = this.striping;
        this.striping = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("striping", oldValue, value);
        }
        return (T) this;
    }
}
