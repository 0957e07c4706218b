package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The management address of a resource, with * standing for any name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Address {
    /**
     * Holds one pattern only. A resource under several parents uses Addresses instead.
     */
    String value();
}
