/*
 * Runs one of five side effects on a UserActivityDetailViewModel as a coroutine body, chosen by
 * variant. Variant 0 sends the activity_publish_prompt_show usage event to the view model's
 * analytics. Variants 1 to 3 and any other value trigger shareHelper with ActivityDetailClose,
 * ActivityFollow, TrackingSave or ActivityDetailShow. invoke builds a fresh instance through
 * create and runs invokeSuspend on it, which finishes without suspending and returns Unit.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivityDetailEventEmitter extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the action; any value above 3 behaves like 4.
     */
    public final byte variant;
    public final UserActivityDetailViewModel viewModel;

    public ActivityDetailEventEmitter(byte variant, Continuation continuation, UserActivityDetailViewModel userActivityDetailViewModel) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = userActivityDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte variant = this.variant;
        UserActivityDetailViewModel userActivityDetailViewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new ActivityDetailEventEmitter((byte) 0, continuation, userActivityDetailViewModel);
            case 1:
                return new ActivityDetailEventEmitter((byte) 1, continuation, userActivityDetailViewModel);
            case 2:
                return new ActivityDetailEventEmitter((byte) 2, continuation, userActivityDetailViewModel);
            case 3:
                return new ActivityDetailEventEmitter((byte) 3, continuation, userActivityDetailViewModel);
            default:
                return new ActivityDetailEventEmitter((byte) 4, continuation, userActivityDetailViewModel);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ActivityDetailEventEmitter) create((PublishActivityNudge) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActivityDetailEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActivityDetailEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActivityDetailEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityDetailEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        UserActivityDetailViewModel userActivityDetailViewModel = this.viewModel;
        switch (variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes to ValueEncoder.throwIfFailure before the action, so the
                // action runs only if that call returns.
                ValueEncoder.throwIfFailure(obj);
                userActivityDetailViewModel.analytics.track(new UsageTrackingEvent("activity_publish_prompt_show", null));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                userActivityDetailViewModel.shareHelper.trigger(EngagementMoment.ActivityDetailClose);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                userActivityDetailViewModel.shareHelper.trigger(EngagementMoment.ActivityFollow);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                userActivityDetailViewModel.shareHelper.trigger(EngagementMoment.TrackingSave);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                userActivityDetailViewModel.shareHelper.trigger(EngagementMoment.ActivityDetailShow);
                return Unit.INSTANCE;
        }
    }
}
