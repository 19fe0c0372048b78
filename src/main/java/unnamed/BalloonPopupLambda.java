/*
 * Captures every argument of one BalloonPopup call so the composable can run later as a
 * two-argument function that takes a Composer and a changed value. Invoking it calls BalloonPopup
 * again with the same modifier, shadow color, elevation, shape and three content lambdas, using
 * the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BalloonPopupLambda implements Function2 {
   public final long shadowColor;
   public final float elevation;
   public final fdg shape;
   public final ComposableLambda contentLambda;
   public final ComposableLambda titleLambda;
   public final ComposableLambda actionLambda;
   public final Modifier modifier;

   public BalloonPopupLambda(
      Modifier modifier, long shadowColor, float elevation, fdg shape, ComposableLambda contentLambda, ComposableLambda titleLambda, ComposableLambda actionLambda,
      int changedFlags
   ) {
      this.modifier = modifier;
      this.shadowColor = shadowColor;
      this.elevation = elevation;
      this.shape = shape;
      this.contentLambda = contentLambda;
      this.titleLambda = titleLambda;
      this.actionLambda = actionLambda;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The flags handed to BalloonPopup are computed here by pk5.L from a constant, independent
      // of changedArg.
      int flags = pk5.L(1794049);
      BalloonPopupKt.BalloonPopup(
         this.modifier,
         this.shadowColor,
         this.elevation,
         this.shape,
         this.contentLambda,
         this.titleLambda,
         this.actionLambda,
         composer,
         flags
      );
      // Unit is returned because the function type needs an object result; the popup itself is
      // emitted through the composer.
      return Unit.INSTANCE;
   }
}
