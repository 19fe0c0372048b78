/*
 * Builds three shared static objects at class load: a MessageBus, a Function2Adapter over
 * MinIntFunction.MIN_INT, and a DispatchHub over a HubFactory.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final MessageBus primaryBus = new MessageBus(PrimaryBusConfig.INSTANCE);
    public static final Function2Adapter secondaryBus = new Function2Adapter(MinIntFunction.MIN_INT);
    public static final DispatchHub dispatcherHub;

    static {
        // The result of this create call is not kept.
        LazyFactory2.create(new FactoryLambda((byte) 15));
        HubFactory hubFactory = new HubFactory((byte) 0);
        dispatcherHub = new DispatchHub(hubFactory, (byte) 1);
    }
}
