package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The child resource type that a list field holds.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SubresourceInfo {
    /**
     * Targets fields and is retained at runtime, so reflection can read it.
     */
    String value();
}
