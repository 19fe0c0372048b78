/*
 * Four functions in one class, chosen by kind, that turn enter and exit styles into animation
 * values for a visibility transition. Kinds 0 and 2 take a transition and return a MotionSpec for
 * fade and scale, falling back to DefaultModifiers.defaultSpec. Kind 1 and every other kind take a
 * VisibilityPhase and return a Float: 0 or 1 for fade, a scale factor otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TransitionAnimationSpec extends Lambda implements Function1 {
   public final byte kind;
   public final StateStyle enter;
   public final ExitStyle exit;

   public TransitionAnimationSpec(StateStyle enter, ExitStyle exit, byte kind) {
      super(1);
      this.kind = kind;
      this.enter = enter;
      this.exit = exit;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Float result = null;
      float value = 1.0F;
      StateStyle enter = this.enter;
      ExitStyle exit = this.exit;
      // Only 0, 1 and 2 have cases; any other kind, not just 3, runs the default branch.
      switch (kind) {
         case 0: {
            PairMatcher transition = (PairMatcher)arg;
            VisibilityPhase preEnter = VisibilityPhase.PreEnter;
            VisibilityPhase visible = VisibilityPhase.Visible;
            MotionSpec spec;
            // Entering uses the enter style's fade spec and leaving uses the exit style's; a
            // missing fade or a fade with a null spec falls back to the default.
            if (transition.matchesPair(preEnter, visible)) {
               Converter3 fade = enter.data.fade;
               if (fade != null) {
                  spec = fade.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = DefaultModifiers.defaultSpec;
            } else if (transition.matchesPair(visible, VisibilityPhase.PostExit)) {
               Converter3 fade = exit.data.fade;
               if (fade != null) {
                  spec = fade.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = DefaultModifiers.defaultSpec;
            } else {
               // Any other pair of phases also gets the default spec.
               spec = DefaultModifiers.defaultSpec;
            }

            return spec;
         }
         case 1: {
            int ordinal = ((VisibilityPhase)arg).ordinal();
            // Ordinal 0 checks the enter fade, ordinal 2 the exit fade, and ordinal 1 keeps 1.0; a
            // present fade gives 0.0, so with an enter fade ordinal 0 yields 0.0 while ordinal 1
            // always yields 1.0.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // An ordinal above 2 goes to throwUnsupported, and null is returned after it.
                     Unreachable.throwUnsupported();
                     return result;
                  }

                  if (exit.data.fade != null) {
                     value = 0.0F;
                  }
               }
            } else if (enter.data.fade != null) {
               value = 0.0F;
            }

            result = value;
            return result;
         }
         case 2: {
            PairMatcher transition = (PairMatcher)arg;
            VisibilityPhase preEnter = VisibilityPhase.PreEnter;
            VisibilityPhase visible = VisibilityPhase.Visible;
            MotionSpec spec;
            // Same matching as kind 0, but it reads the scale animation's spec instead of the
            // fade's.
            if (transition.matchesPair(preEnter, visible)) {
               ScaleAnimation scale = enter.data.scale;
               if (scale != null) {
                  spec = scale.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = DefaultModifiers.defaultSpec;
            } else if (transition.matchesPair(visible, VisibilityPhase.PostExit)) {
               ScaleAnimation scale = exit.data.scale;
               if (scale != null) {
                  spec = scale.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = DefaultModifiers.defaultSpec;
            } else {
               spec = DefaultModifiers.defaultSpec;
            }

            return spec;
         }
         default: {
            int ordinal = ((VisibilityPhase)arg).ordinal();
            // Ordinal 0 reads the enter scale and ordinal 2 the exit scale, each leaving 1.0 when
            // absent; for example an exit scale of 0.8 gives 0.8 at ordinal 2 while ordinal 1
            // stays 1.0.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Unreachable.throwUnsupported();
                     return result;
                  }

                  ScaleAnimation scale = exit.data.scale;
                  if (scale != null) {
                     value = scale.scale;
                  }
               }
            } else {
               ScaleAnimation scale = enter.data.scale;
               if (scale != null) {
                  value = scale.scale;
               }
            }

            // The float is boxed into a Float because invoke returns Object.
            result = value;
            return result;
         }
      }
   }
}
