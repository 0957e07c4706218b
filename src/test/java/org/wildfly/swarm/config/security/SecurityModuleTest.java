/*
 * Checks the security domain login modules. Policy, trust and mapping modules each keep a key, a
 * flag or type, and module options. moduleOption adds an entry to the map that moduleOptions was
 * given without firing a property-change event.
 */
package org.wildfly.swarm.config.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.wildfly.swarm.config.security.security_domain.authorization.PolicyModule;
import org.wildfly.swarm.config.security.security_domain.identity_trust.TrustModule;
import org.wildfly.swarm.config.security.security_domain.mapping.MappingModule;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SecurityModuleTest {

    @Test
    public void modulesHoldFlagsOptionsAndType() {
        // The key and the code are set separately. Here both are Delegating, so the key assertion
        // alone cannot tell them apart.
        PolicyModule policy = new PolicyModule("Delegating").code("Delegating").flag(Flag.REQUIRED).moduleOption("delegate", "true");
        TrustModule trust = new TrustModule("Trust").flag(Flag.SUFFICIENT).moduleOption("trust", "all");
        // The mapping module is given a type, where the other two modules are given a flag.
        MappingModule mapping = new MappingModule("Roles").code("SimpleRoles").type("role").moduleOption("user", "admin");

        assertEquals("Delegating", policy.getKey());
        assertEquals(Flag.REQUIRED, policy.flag());
        assertEquals("true", policy.moduleOptions().get("delegate"));
        assertEquals(Flag.SUFFICIENT, trust.flag());
        assertEquals("all", trust.moduleOptions().get("trust"));
        assertEquals("role", mapping.type());
        assertEquals("admin", mapping.moduleOptions().get("user"));
    }

    @Test
    public void moduleOptionWritesIntoTheGivenMapWithoutEvents() {
        Map given = new HashMap();
        // moduleOptions(given) runs before the listener is added, so only the later moduleOption
        // call could have produced an event.
        PolicyModule policy = new PolicyModule("p").moduleOptions(given);
        List<PropertyChangeEvent> events = new ArrayList<>();
        policy.addPropertyChangeListener(events::add);

        policy.moduleOption("k", "v");
        assertEquals("v", given.get("k"));
        assertTrue(events.isEmpty());
    }
}
