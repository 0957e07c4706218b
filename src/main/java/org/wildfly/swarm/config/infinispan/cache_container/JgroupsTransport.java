/*
 * Holds the JGroups transport settings of a cache container, a channel name and a lock timeout,
 * with chained setters that return the same instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import org.wildfly.swarm.config.runtime.Implicit;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * JGroups transport for the Infinispan subsystem
 *
 */
@ResourceType("transport")
@Implicit
public class JgroupsTransport<T extends JgroupsTransport> {

    public String getKey() {
        return this.key;
    }

    /**
     * Set by the field initializer and never changed, since no setter exists.
     */
    private String key = "jgroups";

    private String channel;

    @ModelNodeBinding(
            detypedName = "channel"
    )
    public String channel() {
        return this.channel;
    }

    public JgroupsTransport channel(String value) {
        this.channel = value;
        return this;
    }

    /**
     * Boxed so an unset timeout stays null rather than zero.
     */
    private java.lang.Long lockTimeout;

    @ModelNodeBinding(
            detypedName = "lock-timeout"
    )
    public java.lang.Long lockTimeout() {
        return this.lockTimeout;
    }

    public JgroupsTransport lockTimeout(java.lang.Long value) {
        this.lockTimeout = value;
        return this;
    }
}
