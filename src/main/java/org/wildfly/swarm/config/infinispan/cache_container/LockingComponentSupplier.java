/*
 * Functional factory that returns a LockingComponent, declared as the raw base type.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface LockingComponentSupplier<T extends LockingComponent> {

    LockingComponent get();
}
