package org.wildfly.swarm.config.runtime;

/**
 * A resource known by its name, the last value in its management address.
 */
public interface Keyed {
    /**
     * For implicit resources this is a fixed name, e.g. behind or none.
     */
    String getKey();
}
