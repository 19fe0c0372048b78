/*
 * Decorating factory: create asks the delegate for a ProducerFactory and wraps it in a
 * WrappedProducer. The dispatcher and timer given here are shared by every producer it makes.
 */
package unnamed;

public final class WrappedFactory implements ProducerFactory.Factory {

    public final ProducerFactory.Factory delegate;
    public final Dispatcher context;
    public final Timer config;

    public WrappedFactory(ProducerFactory.Factory factory, Dispatcher coroutineContext, Timer logger) {
        this.delegate = factory;
        this.context = coroutineContext;
        this.config = logger;
    }

    @Override
    public ProducerFactory create(ProducerContext producerContext) {
        return new WrappedProducer(delegate.create(producerContext), this.context, this.config);
    }

}
