/*
 * Provider whose single shared instance wraps a new ServiceFactory in a ValueHolder3 and returns
 * that holder's value cast to ServiceObject.
 */
package unnamed;

public final class SingletonProvider3 implements Provider2 {
    public final ValueHolder3 holder;
    public static final SingletonProvider3 INSTANCE = new SingletonProvider3();

    public SingletonProvider3() {
        ServiceFactory serviceFactory = new ServiceFactory();
        this.holder = new ValueHolder3(serviceFactory);
    }

    @Override
    public final Object get() {
        return (ServiceObject) this.holder.value;
    }
}
