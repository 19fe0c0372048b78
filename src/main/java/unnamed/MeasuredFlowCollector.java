/*
 * Coroutine body that, given a scope, builds a chain of flow stages from a producer and launches
 * it in that scope. It takes a start mark from the time source and wraps the source with a tracker
 * that holds a state box and a counter. That stage sits behind a caching wrapper, a timeout and an
 * error handler that sees the start mark. A collector that gets the same mark and time source ends
 * the chain. create copies the captured settings into a new instance holding the scope, and invoke
 * runs that instance once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeasuredFlowCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public final kotlin.time.c timeSource;
    public final Producer source;
    public final Function1 transform;
    public final long timeout;
    public final Function1 onEach;
    public final Function1 onError;

    public MeasuredFlowCollector(kotlin.time.c timeSource, Producer source, Function1 transform, long timeout, Function1 onEach, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.timeSource = timeSource;
        this.source = source;
        this.transform = transform;
        this.timeout = timeout;
        this.onEach = onEach;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new instance with the same captured settings, so the scope in value is
        // never shared between runs.
        MeasuredFlowCollector mfc = new MeasuredFlowCollector(this.timeSource, this.source, this.transform, this.timeout, this.onEach, this.onError, continuation);
        mfc.value = value;
        return mfc;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope is cast to CoroutineScopeHolder3 here and again in invokeSuspend, which runs
        // with Unit as its result.
        return ((MeasuredFlowCollector) this.create((CoroutineScopeHolder3) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // value is set only by create, so invokeSuspend needs an instance made through create or
        // invoke; otherwise the scope is null.
        CoroutineScopeHolder3 scope = (CoroutineScopeHolder3) this.value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Start mark taken from the time source.
        FlowBox flowStartBox = BuilderUtils.createBox(result);
        kotlin.time.c timeSource = this.timeSource;
        flowStartBox.value = timeSource.a();

        // A state box and a counter, both starting at 0, are shared by the tracker with transform
        // and onEach.
        FlowBox stateBox = new FlowBox(0);
        CounterHolder countHolder = new CounterHolder(0);
        StateSuspendLambda tracker = new StateSuspendLambda(this.transform, stateBox, countHolder, this.onEach, null, (byte) 2);

        ResumableFlow step1 = new ResumableFlow(this.source, tracker, (byte) 3);

        FlowDispatcher dispatcher = UiUtils.dispatcher;
        Function1 transform = this.transform;
        // Both caching wrappers use the same transform and the same dispatcher.
        DispatchedFlow postTransform = FlowTransformWrappers.createCachingWrapper(step1, transform, dispatcher);

        // The timeout applies to the already transformed stream, and the guard wraps it with kind
        // 6.
        TimeoutFlow timeoutOp = new TimeoutFlow(this.timeout, postTransform, null);
        FlowProducer guard = new FlowProducer(timeoutOp, (byte) 6);

        // The error handler and the final collector share flowStartBox, which holds the start
        // mark.
        ErrorFlowHandler errorHandler = new ErrorFlowHandler(this.onError, flowStartBox, null);
        DispatchedFlow cachedInfra = FlowTransformWrappers.createCachingWrapper(new Flow2(guard, errorHandler, (byte) 21), transform, dispatcher);

        CoroutineTask logCollector = new CoroutineTask((byte) 27, null, flowStartBox, timeSource, scope);
        // Launching does not wait for the flow, and the body finishes with Unit without
        // suspending.
        ChartDrawUtils.launchInScope(new ResumableFlow(cachedInfra, logCollector, (byte) 3), scope);
        return Unit.INSTANCE;
    }
}
