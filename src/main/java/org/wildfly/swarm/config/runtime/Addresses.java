package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The management addresses of a resource that stands under several parents.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Addresses {
    /**
     * Retained at runtime, so value()[0] reads the first pattern as declared.
     */
    String[] value();
}
