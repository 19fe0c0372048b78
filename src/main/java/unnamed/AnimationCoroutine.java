/*
 * Runs one of four short coroutine bodies that apply a float to a UI target: fading a View,
 * setting a routing progress bar, turning a RotationState along the shortest arc, or setting a
 * binding's content alpha. The variant byte fixed at construction picks the branch in create,
 * invoke and invokeSuspend alike. invoke builds a fresh instance through create, which copies the
 * target and, for variants 0, 1 and 3, stores the incoming float in value. It then runs
 * invokeSuspend on that copy, so invoke never runs the receiver itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.brinefen.tour.routing.ui.RoutingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimationCoroutine extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final byte variant;
    /**
     * Not final because create fills it in after construction for variants 0, 1 and 3; for variant
     * 2 it is the target heading set by the constructor.
     */
    public float value;
    public final Object target;

    /**
     * Builds the variant 2 instance, whose target is a RotationState and whose value is the
     * heading to turn toward.
     */
    public AnimationCoroutine(float value, RotationState state, Continuation continuation) {
      super(2, continuation);
      this.variant = 2;
      this.value = value;
      this.target = state;
   }

   /**
    * Returns a new instance bound to the same target and the new continuation; for variants 0, 1
    * and 3 the input must be a Number whose float becomes value, while variant 2 ignores the input
    * and copies its own value.
    */
   @Override
   public final Continuation create(Object input, Continuation continuation) {
      byte variant = this.variant;
      Object target = this.target;
      switch(variant) {
         case 0: {
            AnimationCoroutine coroutine = new AnimationCoroutine((View)target, continuation, (byte)0);
            coroutine.value = ((Number)input).floatValue();
            return coroutine;
         }
         case 1: {
            AnimationCoroutine coroutine = new AnimationCoroutine((RoutingFragment)target, continuation, (byte)1);
            coroutine.value = ((Number)input).floatValue();
            return coroutine;
         }
         case 2:
            return new AnimationCoroutine(this.value, (RotationState)target, continuation);
         // Any variant byte other than 0, 1 or 2 lands here and is rebuilt as variant 3.
         default: {
            AnimationCoroutine coroutine = new AnimationCoroutine((ViewBinding)target, continuation, (byte)3);
            coroutine.value = ((Number)input).floatValue();
            return coroutine;
         }
      }
   }

   /**
    * Casts the input to the type each variant expects, so a wrong argument fails with
    * ClassCastException before any body runs; the float is boxed again only to pass through
    * create.
    */
   @Override
   public final Object invoke(Object input, Object continuation) {
      switch(this.variant) {
         case 0: {
            float floatValue = ((Number)input).floatValue();
            Continuation next = (Continuation)continuation;
            return ((AnimationCoroutine)this.create(Float.valueOf(floatValue), next)).invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            float floatValue = ((Number)input).floatValue();
            Continuation next = (Continuation)continuation;
            return ((AnimationCoroutine)this.create(Float.valueOf(floatValue), next)).invokeSuspend(Unit.INSTANCE);
         }
         case 2:
            return ((AnimationCoroutine)this.create((CoroutineScope)input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         default: {
            float floatValue = ((Number)input).floatValue();
            Continuation next = (Continuation)continuation;
            return ((AnimationCoroutine)this.create(Float.valueOf(floatValue), next)).invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   /**
    * No branch suspends: each rethrows a failed result through throwOnFailure, applies its value
    * and returns Unit.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      Object target = this.target;
      switch(variant) {
         case 0: {
            // Alpha falls off quadratically: value 0.5 gives (1 - 0.5)^2 = 0.25, value 0 gives
            // full opacity and value 1 gives 0.
            float value = this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((View)target).setAlpha((float)Math.pow(1.0F - value, 2.0));
            return Unit.INSTANCE;
         }
         case 1: {
            float value = this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // When the binding is null the progress update is skipped rather than failing.
            RoutingBinding binding = ((RoutingFragment)target).binding;
            if (binding != null) {
               // Progress is clamped to 0..1, so 1.3 is shown as 1 and -0.2 as 0.
               binding.progressView.setProgress(FloatRanges.coerceIn(value, 0.0F, 1.0F));
            }

            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            RotationState state = (RotationState)target;
            // The current heading is added back at the end, so the result is the current heading
            // plus a delta from -180 up to, but not including, 180.
            float currentHeading = state.getFloatValue();
            // Turn along the shortest way from the current heading to the target
            float diff = (this.value - state.getFloatValue() + 540.0F) % 360.0F;
            // Java's % keeps the dividend's sign, so a negative diff gets 360 added. Example:
            // current 350, target 10 gives (10 - 350 + 540) % 360 = 200, delta 20, new value 370;
            // current 700, target 0 gives -160, then 200, delta 20, new value 720. The stored
            // value is not wrapped back into 0..360.
            state.setFloatValue((diff != 0.0F && Math.signum(diff) != Math.signum(360.0F) ? diff + 360.0F : diff) - 180.0F + currentHeading);
            return Unit.INSTANCE;
         }
         // The ViewBinding target is cast to ContentHolder and value is written as alpha directly,
         // without the squaring used by variant 0.
         default: {
            float value = this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((ContentHolder)(ViewBinding)target).contentView.setAlpha(value);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Used for variants 0, 1 and 3, whose value stays 0 until create sets it.
    */
   public AnimationCoroutine(Object target, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.target = target;
   }
}
