/*
 * Callback that configures a StringTable, and andThen runs it and then a second callback on the
 * same instance.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

@FunctionalInterface
public interface StringTableConsumer<T extends StringTable<T>> {

    void accept(T value);

    public default StringTableConsumer<T> andThen(StringTableConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
