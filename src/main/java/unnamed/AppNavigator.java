/*
 * Turns three navigation requests into calls on a navigation controller read from the holder built
 * in the constructor. Each method builds an empty Bundle from a zero-length pair array and passes
 * it with a fixed destination id to the controller's d method. An IllegalArgumentException from
 * that call is logged at debug level with the destination id and then dropped.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;

import kotlin.Pair;

import timber.log.Timber;

public final class AppNavigator implements AppNavigation {
   public final Activity activity;
   public final p5i appContextHolder;

   public AppNavigator(Activity activity) {
      this.activity = activity;
      // The holder wraps a task bound to this navigator; each navigate method reads its value and
      // casts it to the controller type.
      this.appContextHolder = kj9.b(new TransactionTask(this, (byte)12));
   }

   @Override
   public final void navigateToPlanning() {
      drb navController = (drb)this.appContextHolder.getValue();
      Pair[] pairs = new Pair[0];
      Bundle bundle = xr.g(Arrays.copyOf(pairs, pairs.length));

      try {
         navController.d(2131362803, bundle, null);
      } catch (IllegalArgumentException e) {
         // The exception is only logged, so the method returns normally and the caller never sees
         // the failure.
         Timber.Forest.d(e, StringConcat.of("Unable to navigate to ", 2131362803));
      }
   }

   @Override
   public final void navigateToBrowse() {
      drb navController = (drb)this.appContextHolder.getValue();
      Pair[] pairs = new Pair[0];
      Bundle bundle = xr.g(Arrays.copyOf(pairs, pairs.length));

      try {
         navController.d(2131362801, bundle, null);
      } catch (IllegalArgumentException e) {
         Timber.Forest.d(e, StringConcat.of("Unable to navigate to ", 2131362801));
      }
   }

   @Override
   public final void navigateToSettings() {
      drb navController = (drb)this.appContextHolder.getValue();
      Pair[] pairs = new Pair[0];
      Bundle bundle = xr.g(Arrays.copyOf(pairs, pairs.length));

      try {
         navController.d(2131362825, bundle, null);
      } catch (IllegalArgumentException e) {
         Timber.Forest.d(e, StringConcat.of("Unable to navigate to ", 2131362825));
      }
   }
}
