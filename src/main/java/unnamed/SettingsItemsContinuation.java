/*
 * Suspend lambda with two variants. Each one turns a collected settings value into a single button
 * row in one of SensorsFragment's RecyclerViews. Mode 0 takes an OrientationMode and fills the
 * list under binding.imageView with a button bound to changeAutomaticPhotoAddingMode. Mode 1 takes
 * a RetentionPolicy2 and fills the list under binding.swipeView with a button bound to
 * changeUseServerElevation. invoke builds a fresh copy through create and runs it at once, so each
 * emitted value gets its own instance.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class SettingsItemsContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value, which create sets before invokeSuspend reads it.
     */
    public Object value;
    /**
     * Selects the variant; create copies it, so the copy runs the same branch.
     */
    public final byte mode;
    public final ActivityBinding binding;
    public final SensorsFragment fragment;
    public final CoroutineScope scope;

    public SettingsItemsContinuation(CoroutineScope coroutineScope2, Continuation continuation2, ActivityBinding activityBinding, SensorsFragment sensorsFragment, byte b) {
        super(2, continuation2);
        this.mode = b;
        this.binding = activityBinding;
        this.fragment = sensorsFragment;
        this.scope = coroutineScope2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each branch builds a new instance with the same scope, binding and fragment and the mode
        // fixed to 0 or 1, then stores obj as the value to handle.
        switch (this.mode) {
            case 0:
                SettingsItemsContinuation settingsItemsContinuation = new SettingsItemsContinuation(this.scope, continuation2, this.binding, this.fragment, (byte) 0);
                settingsItemsContinuation.value = obj;
                return settingsItemsContinuation;
            default:
                SettingsItemsContinuation settingsItemsContinuation2 = new SettingsItemsContinuation(this.scope, continuation2, this.binding, this.fragment, (byte) 1);
                settingsItemsContinuation2.value = obj;
                return settingsItemsContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((SettingsItemsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsItemsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        ActivityBinding activityBinding = this.binding;
        switch (b) {
            case 0:
                Object obj2 = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the lambda was resumed with a failure, before any UI work happens.
                ResultKt.throwOnFailure(obj);
                OrientationMode orientationMode = (OrientationMode) obj2;
                RecyclerView.Adapter adapter = ((RecyclerView) activityBinding.imageView).getAdapter();
                // getClass throws NullPointerException if the RecyclerView has no adapter yet,
                // instead of failing later inside submitItems.
                adapter.getClass();
                ((ItemAdapter3) adapter).submitItems(CollectionsKt.listOf(new ButtonItem(new ResourceRef2(2132018254, new Object[0]), new ReceiverDispatcher(0, this.fragment, SensorsFragment.class, "changeAutomaticPhotoAddingMode", "changeAutomaticPhotoAddingMode()V", 0, (byte) 13), null, new ResourceRef2(DurationConverter.labelRes(orientationMode), new Object[0]), null, 44)));
                return Unit.INSTANCE;
            default:
                Object obj3 = this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RetentionPolicy2 retentionPolicy2 = (RetentionPolicy2) obj3;
                RecyclerView.Adapter adapter2 = ((RecyclerView) activityBinding.swipeView).getAdapter();
                adapter2.getClass();
                // Each of the ordinals 0, 1 and 2 picks its own subtitle string resource. Any
                // other ordinal goes to Unreachable.throwUnsupported.
                int ordinal = retentionPolicy2.ordinal();
                int labelRes;
                if (ordinal == 0) {
                    labelRes = 2132017307;
                } else if (ordinal == 1) {
                    labelRes = 2132017308;
                } else if (ordinal == 2) {
                    labelRes = 2132017309;
                } else {
                    Unreachable.throwUnsupported();
                    return null;
                }
                ((ItemAdapter3) adapter2).submitItems(CollectionsKt.listOf(new ButtonItem(new ResourceRef2(2132019845, new Object[0]), new ReceiverDispatcher(0, this.fragment, SensorsFragment.class, "changeUseServerElevation", "changeUseServerElevation()V", 0, (byte) 14), null, new ResourceRef2(labelRes, new Object[0]), null, 44)));
                return Unit.INSTANCE;
        }
    }
}
