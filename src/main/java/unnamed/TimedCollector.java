/*
 * A suspend lambda that, given a scope, launches three collectors that share a time-mark flow and
 * a boolean flag flow, then returns Unit without waiting for them. The first collects valueFlow
 * through a flag-aware wrapper into a task that holds both flows and the time source. The second
 * debounces the marks by timeout and calls onTimeout. The third combines the flag with code.
 * create copies the captured values into a fresh instance bound to the scope, and invoke runs that
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimedCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object scope;
    public final FlowSource $code;
    public final Function1 $onTimeout;
    public final kotlin.time.c $timeSource;
    public final long $timeout;
    public final FlowSource $valueFlow;

    public TimedCollector(kotlin.time.c timeSource, FlowSource valueFlow, long timeout, Function1 onTimeout, FlowSource code, Continuation continuation) {
        super(2, continuation);
        this.$timeSource = timeSource;
        this.$valueFlow = valueFlow;
        this.$timeout = timeout;
        this.$onTimeout = onTimeout;
        this.$code = code;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Function1 function1 = this.$onTimeout;
        FlowSource code = this.$code;
        TimedCollector collector = new TimedCollector(this.$timeSource, this.$valueFlow, this.$timeout, function1, code, continuation);
        // The scope is stored on the new instance and read back at the start of invokeSuspend.
        collector.scope = object;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Each call goes through create, so every run has its own scope field and the captured
        // values stay shared.
        return ((TimedCollector) this.create((CoroutineScopeHolder3) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScopeHolder3 scope = (CoroutineScopeHolder3) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any flow is built or launched.
        ValueEncoder.throwIfFailure(result);
        kotlin.time.c timeSource = this.$timeSource;
        // markFlow starts with a mark taken from the time source at launch.
        kotlinx.coroutines.flow.MutableStateFlow markFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(timeSource.a());
        // flagFlow starts false and is passed to all three collectors.
        kotlinx.coroutines.flow.MutableStateFlow flagFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        SyncAction syncAction = new SyncAction(flagFlow, null, (byte) 3);
        CatchingFlow catchingFlow = new CatchingFlow(this.$valueFlow, syncAction, (byte) 1);
        ContinuationTask continuationTask = new ContinuationTask(flagFlow, markFlow, timeSource, scope, null, (byte) 12);
        // The first collector pairs valueFlow, caught through a SyncAction on the flag, with a
        // ContinuationTask holding both flows, the time source and the scope.
        ChartDrawUtils.launchInScope(new ResumableFlow(catchingFlow, continuationTask, (byte) 3), scope);
        // The debounce works on markFlow with the timeout given at construction.
        DebouncedFlow debouncedFlow = UiHelpers.debounceDuration(markFlow, this.$timeout);
        SuspendBlock suspendBlock = new SuspendBlock(flagFlow, this.$onTimeout, null, (byte) 24);
        // The second collector hands debounced marks to a SuspendBlock that holds the flag and
        // onTimeout.
        ChartDrawUtils.launchInScope(new ResumableFlow(debouncedFlow, suspendBlock, (byte) 3), scope);
        // The third collector combines flag values with a StatefulSuspendLambda built around code.
        CombinedFlow combinedFlow = FlowCombiner.combine(flagFlow, new StatefulSuspendLambda(null, this.$code, (byte) 8));
        SuspendTaskLambda3 suspendTask = new SuspendTaskLambda3(scope, null, (byte) 10);
        ChartDrawUtils.launchInScope(new ResumableFlow(combinedFlow, suspendTask, (byte) 3), scope);
        // Returns as soon as the three launches are made, without any suspension point in between.
        return Unit.INSTANCE;
    }
}
