/*
 * Checks that the Infinispan JGroups transport, none transport and none store report fixed keys
 * rather than keys passed in. The JGroups transport is also set up through a configurator lambda,
 * and its channel and lock timeout are read back.
 */
package org.wildfly.swarm.config.infinispan.cache_container;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TransportTest {

    @Test
    public void transportsAndNoneStoreHaveFixedKeys() {
        JgroupsTransport jgroups = new JgroupsTransport();
        JgroupsTransportConfigurator configurator = t -> t.channel("ee").lockTimeout(60000L);
        configurator.configure(jgroups);
        assertEquals("jgroups", jgroups.getKey());
        assertEquals("ee", jgroups.channel());
        assertEquals(Long.valueOf(60000L), jgroups.lockTimeout());

        // Both consumers append to one list, so the order of the two accept calls sets the order
        // of the expected list.
        List<String> keys = new ArrayList<>();
        ((NoneTransportConsumer) t -> keys.add(t.getKey())).accept(new NoneTransport());
        ((NoneStoreConsumer) s -> keys.add(s.getKey())).accept(new NoneStore());
        assertEquals(Arrays.asList("none", "none"), keys);
    }
}
