/*
 * Configures one singleton policy resource: a key, three plain attributes (cache, cache container,
 * quorum), and up to one child of each of two election-policy kinds, held in a nested
 * SingletonPolicyResources object. Each election kind has four setter overloads: a ready instance,
 * a consumer that edits a freshly made child, a no-argument call that installs an empty child, or
 * a supplier. Every overload replaces any earlier child of that kind. Child changes are written
 * straight into the holder and fire no events, while the attribute setters notify listeners
 * through a lazily created PropertyChangeSupport. All setters return this cast to T for chaining.
 */
package org.wildfly.swarm.config.singleton;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.runtime.Subresource;
import org.wildfly.swarm.config.singleton.singleton_policy.RandomElectionPolicy;
import org.wildfly.swarm.config.singleton.singleton_policy.RandomElectionPolicyConsumer;
import org.wildfly.swarm.config.singleton.singleton_policy.RandomElectionPolicySupplier;
import org.wildfly.swarm.config.singleton.singleton_policy.SimpleElectionPolicy;
import org.wildfly.swarm.config.singleton.singleton_policy.SimpleElectionPolicyConsumer;
import org.wildfly.swarm.config.singleton.singleton_policy.SimpleElectionPolicySupplier;

@Address("/subsystem=singleton/singleton-policy=*")
@ResourceType("singleton-policy")
public class SingletonPolicy<T extends SingletonPolicy<T>> extends HashMap implements Keyed {


    public SingletonPolicy(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    private String key;

    /**
     * Null until a listener is registered, so attribute setters called earlier fire nothing.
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

    /**
     * Built together with the object, so subresources() never returns null. Both child fields
     * inside start null until an election-policy setter runs.
     */
    private SingletonPolicyResources subresources= new SingletonPolicyResources();

    public SingletonPolicyResources subresources() {
        return this.subresources;
    }



    @SuppressWarnings("unchecked")
    public T randomElectionPolicy(RandomElectionPolicy value) {
        this.subresources.randomElectionPolicy = value;
        return (T) this;
    }
    @SuppressWarnings("unchecked")
    public T randomElectionPolicy(RandomElectionPolicyConsumer consumer) {
        // The child is created before the consumer runs, so the consumer edits the same instance
        // that is then stored. A null consumer leaves it empty, which gives the same result as the
        // no-argument overload.
        RandomElectionPolicy<? extends RandomElectionPolicy> child = new RandomElectionPolicy<>();
        if ( consumer != null ) {
            consumer.accept(child);
        }
        this.subresources.randomElectionPolicy = child;
        return (T) this;
    }
    @SuppressWarnings("unchecked")
    public T randomElectionPolicy() {
        this.subresources.randomElectionPolicy = new RandomElectionPolicy<>();
        return (T) this;
    }

    public T randomElectionPolicy(RandomElectionPolicySupplier supplier) {
        // The supplier's result is stored as returned, null included. A null supplier throws
        // NullPointerException at get().
        this.subresources.randomElectionPolicy = supplier.get();
        return (T) this;
    }


    public T simpleElectionPolicy(SimpleElectionPolicy value) {
        this.subresources.simpleElectionPolicy = value;
        return (T) this;
    }
    @SuppressWarnings("unchecked")
    public T simpleElectionPolicy(SimpleElectionPolicyConsumer consumer) {
        // Same order as the random variant: build, let the consumer edit the child if it is
        // non-null, then store it, overwriting any previous simple election policy.
        SimpleElectionPolicy<? extends SimpleElectionPolicy> child = new SimpleElectionPolicy<>();
        if ( consumer != null ) {
            consumer.accept(child);
        }
        this.subresources.simpleElectionPolicy = child;
        return (T) this;
    }
    @SuppressWarnings("unchecked")
    public T simpleElectionPolicy() {
        this.subresources.simpleElectionPolicy = new SimpleElectionPolicy<>();
        return (T) this;
    }

    public T simpleElectionPolicy(SimpleElectionPolicySupplier supplier) {
        this.subresources.simpleElectionPolicy = supplier.get();
        return (T) this;
    }


    public static class SingletonPolicyResources {

        private RandomElectionPolicy randomElectionPolicy;

        private SimpleElectionPolicy simpleElectionPolicy;

        @Subresource
        public RandomElectionPolicy randomElectionPolicy() { return randomElectionPolicy; }
        @Subresource
        public SimpleElectionPolicy simpleElectionPolicy() { return simpleElectionPolicy; }

    }

    private String cache;
    private String cacheContainer;
    /**
     * Boxed, so an unset quorum reads as null rather than 0.
     */
    private Integer quorum;

    @ModelNodeBinding(detypedName = "cache")
    public String cache() {
        return this.cache;
    }

    @SuppressWarnings("unchecked")
    public T cache(String value) {
        Object oldValue = this.cache;
        this.cache = value;
        if (pcs != null) {
            pcs.firePropertyChange("cache", oldValue, value);
        }
        return (T) this;
    }

    @ModelNodeBinding(detypedName = "cache-container")
    public String cacheContainer() {
        return this.cacheContainer;
    }

    @SuppressWarnings("unchecked")
    public T cacheContainer(String value) {
        // The event uses the camelCase name "cacheContainer", while the binding above uses
        // "cache-container".
        Object oldValue = this.cacheContainer;
        this.cacheContainer = value;
        if (pcs != null) {
            pcs.firePropertyChange("cacheContainer", oldValue, value);
        }
        return (T) this;
    }

    @ModelNodeBinding(detypedName = "quorum")
    public Integer quorum() {
        return this.quorum;
    }

    @SuppressWarnings("unchecked")
    public T quorum(Integer value) {
        // The old quorum is captured before assignment. Setting the same Integer value again
        // produces no event, because PropertyChangeSupport compares with equals.
        Object oldValue = this.quorum;
        this.quorum = value;
        if (pcs != null) {
            pcs.firePropertyChange("quorum", oldValue, value);
        }
        return (T) this;
    }


}
