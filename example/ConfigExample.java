/*
 * Builds a JDBC cache store, a connection factory, a policy module and a singleton policy with
 * chained setters, then prints what each holds. Child resources such as properties, tables and
 * election policies are reached through subresources(), while plain attributes come from
 * no-argument getters. Management metadata is then read back from the annotations by reflection.
 */
import org.wildfly.swarm.config.infinispan.Dialect;
import org.wildfly.swarm.config.infinispan.cache_container.MixedJDBCStore;
import org.wildfly.swarm.config.infinispan.cache_container.Property;
import org.wildfly.swarm.config.messaging.activemq.server.ConnectionFactory;
import org.wildfly.swarm.config.runtime.Addresses;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.security.Flag;
import org.wildfly.swarm.config.security.security_domain.authorization.PolicyModule;
import org.wildfly.swarm.config.singleton.SingletonPolicy;

/**
 * Configures a few resources through the fluent beans and prints what they hold.
 * Run after the build: java -cp target/classes example/ConfigExample.java
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ConfigExample {
    // Declares Exception because getMethod below can throw the checked NoSuchMethodException.
    public static void main(String[] args) throws Exception {
        MixedJDBCStore store = new MixedJDBCStore()
                .dataSource("ExampleDS")
                .dialect(Dialect.POSTGRES)
                .property("batch-size", p -> p.value("100"))
                .property("fetch-size", p -> p.value("50"))
                .stringTable(t -> { })
                .behindWrite();
        // Dialect prints through its toString, giving the allowed value POSTGRES, and the table
        // and write children print their fixed keys, string and behind.
        System.out.println("store " + store.getKey() + ": dialect " + store.dialect() + ", table " + store.subresources().stringTable().getKey() + ", write " + store.subresources().behindWrite().getKey());
        for (Property p : store.subresources().properties()) {
            System.out.println("  property " + p.getKey() + " = " + p.value());
        }

        ConnectionFactory factory = new ConnectionFactory("RemoteConnectionFactory");
        // Registered before the setters run, so any change events they fire print ahead of the
        // summary line.
        factory.addPropertyChangeListener(e -> System.out.println("  event " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue()));
        factory.connectors("http-connector", "in-vm").ha(true);
        System.out.println("factory " + factory.getKey() + ": connectors " + factory.connectors() + ", ha " + factory.ha());

        PolicyModule policy = new PolicyModule("Delegating").flag(Flag.REQUIRED).moduleOption("delegate", "true");
        System.out.println("policy module " + policy.getKey() + ": flag " + policy.flag() + ", options " + policy.moduleOptions());

        SingletonPolicy singleton = new SingletonPolicy("default").cacheContainer("server").simpleElectionPolicy();
        System.out.println("singleton policy " + singleton.getKey() + ": container " + singleton.cacheContainer() + ", election policy " + singleton.subresources().simpleElectionPolicy().getKey());

        System.out.println("store address: " + MixedJDBCStore.class.getAnnotation(Addresses.class).value()[0]);
        // getMethod with no parameter types selects the no-argument getter, not the overload
        // taking a Dialect.
        System.out.println("dialect detyped name: " + MixedJDBCStore.class.getMethod("dialect").getAnnotation(ModelNodeBinding.class).detypedName());
    }
}
