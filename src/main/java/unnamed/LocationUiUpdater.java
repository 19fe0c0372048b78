/*
 * Applies values emitted by coroutine flows to a fragment's views, with one class serving three
 * modes chosen by the mode byte. Mode 0 shows a filter state on the buttons and progress bar, mode
 * 1 sets the title text, and the other mode turns a compass toward a heading. create copies the
 * mode, fragment and scope into a fresh instance and stores the emitted value in result. invoke
 * then runs invokeSuspend on that copy, so each emission is handled by its own instance. Each mode
 * ends without suspending and returns Unit.
 */
package unnamed;

import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinefen.tour.common.ui.view.compass.CompassRose;
import com.brinefen.tour.common.ui.view.compass.CompassView;
import com.brinefen.tour.common.ui.view.compass.CompassVisuals;
import com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocationUiUpdater extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte mode;
    public final UtilCurrentLocationFragment fragment;
    public final CoroutineScope scope;
    /**
     * Holds the emitted value that invokeSuspend reads: a FilterState2, a String or a Number,
     * depending on the mode.
     */
    public Object result;

    public LocationUiUpdater(CoroutineScope scope, Continuation continuation, UtilCurrentLocationFragment fragment, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch keeps the same mode, so a copy made here handles the same kind of value as
        // this instance.
        byte b = this.mode;
        Object fragmentRef = this.fragment;
        Object scopeRef = this.scope;
        switch (b) {
            case 0:
                LocationUiUpdater locationUiUpdater = new LocationUiUpdater((CoroutineScope) scopeRef, continuation, (UtilCurrentLocationFragment) fragmentRef, (byte) 0);
                locationUiUpdater.result = obj;
                return locationUiUpdater;
            case 1:
                LocationUiUpdater locationUiUpdater2 = new LocationUiUpdater((CoroutineScope) scopeRef, continuation, (UtilCurrentLocationFragment) fragmentRef, (byte) 1);
                locationUiUpdater2.result = obj;
                return locationUiUpdater2;
            default:
                LocationUiUpdater locationUiUpdater3 = new LocationUiUpdater((CoroutineScope) scopeRef, continuation, (UtilCurrentLocationFragment) fragmentRef, (byte) 2);
                locationUiUpdater3.result = obj;
                return locationUiUpdater3;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuationArg) {
        byte b = this.mode;
        Continuation continuation = (Continuation) continuationArg;
        switch (b) {
            case 0:
                // All three branches do the same thing: build a fresh instance carrying obj, then
                // run it.
                return ((LocationUiUpdater) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LocationUiUpdater) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LocationUiUpdater) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        UtilCurrentLocationFragment utilCurrentLocationFragment = this.fragment;
        Object currentResult = this.result;
        switch (b) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                pf5.Y(obj);
                FilterState2 state = (FilterState2) currentResult;
                boolean isLoaded = state instanceof LoadedFilterState;
                // The button text changes only for a loaded state. Other states leave the last
                // loaded text in place.
                if (isLoaded) {
                    ContentLayoutBinding contentLayoutBinding = utilCurrentLocationFragment.binding;
                    contentLayoutBinding.getClass();
                    contentLayoutBinding.primaryButton.setText((CharSequence) ((LoadedFilterState) state).value);
                }
                ContentLayoutBinding contentLayoutBinding2 = utilCurrentLocationFragment.binding;
                contentLayoutBinding2.getClass();
                ((ProgressBar) contentLayoutBinding2.secondaryButton).setVisibility(state instanceof LoadingFilterState ? 0 : 8);
                ContentLayoutBinding contentLayoutBinding3 = utilCurrentLocationFragment.binding;
                contentLayoutBinding3.getClass();
                ((MaterialButton) contentLayoutBinding3.pager).setVisibility(!isLoaded ? 4 : 0);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                pf5.Y(obj);
                String string = (String) currentResult;
                ContentLayoutBinding contentLayoutBinding4 = utilCurrentLocationFragment.binding;
                contentLayoutBinding4.getClass();
                contentLayoutBinding4.titleView.setText(string);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                pf5.Y(obj);
                double heading = ((Number) currentResult).doubleValue();
                ContentLayoutBinding contentLayoutBinding5 = utilCurrentLocationFragment.binding;
                contentLayoutBinding5.getClass();
                CompassView compassView = (CompassView) contentLayoutBinding5.iconView;
                long j = CompassConstants.ANIMATION_DURATION;
                TrackItemBinding trackItemBinding = compassView.viewBinding;
                Display display = compassView.getDisplay();
                // With no display attached, rotation 0 is assumed.
                float rotation = SharedHelpers.normalizeRotation(display != null ? display.getRotation() : 0, heading);
                float f = compassView.angle;
                // Adding 540 and later subtracting 180 maps the turn into [-180, 180). For
                // example, with angle 0 and rotation 270, f2 is 270, so the new angle is 90 rather
                // than -270.
                float f2 = ((-rotation) - f) + 540.0f;
                float f3 = f2 % 360.0f;
                // Keep the delta in [0, 360) so the rose turns the short way round.
                if (!(f3 == 0.0f)) {
                    // For a negative remainder, such as -60 when angle and rotation are both 300,
                    // adding 360 gives 300. The new angle is then 420, a turn of 120.
                    if (Math.signum(f3) != Math.signum(360.0f)) {
                        f3 += 360.0f;
                    }
                }
                // The stored angle accumulates without wrapping, so each animation starts exactly
                // where the previous one ended.
                compassView.angle = (f3 - 180.0f) + f;
                Object roseView = trackItemBinding.iconView;
                CompassRose compassRose = (CompassRose) roseView;
                // Pivot type 1 is RELATIVE_TO_SELF, so the rose turns about its own centre.
                Animation animation = new RotateAnimation(f, compassView.angle, 1, 0.5F, 1, 0.5F);
                animation.setDuration(DurationHelper.toMillis(j));
                // Fill-after keeps the rose at the final angle once the animation ends.
                animation.setFillAfter(true);
                animation.setInterpolator(new LinearInterpolator());
                compassRose.startAnimation(animation);
                ((CompassVisuals) trackItemBinding.dividerView).setAngle(compassView.angle);
                ((AppCompatTextView) trackItemBinding.subtitleView).setText(compassView.getContext().getString(BackgroundModifiers.directionLabel(rotation)));
                ((AppCompatTextView) trackItemBinding.titleView).setText(kotlin.math.MathKt.roundToInt(rotation) % 360 + "°");
                return Unit.INSTANCE;
        }
    }
}
