/*
 * Controls system-bar appearance in one of two modes fixed at construction. Built from a Window,
 * it reads and writes the decor view's system UI visibility bits. Built from a
 * WindowInsetsController alone, it uses that controller's appearance and behavior calls instead.
 * Showing and hiding bars always go through the insets controller in either mode, and showing can
 * also raise the keyboard through keyboardHolder.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsController extends InsetsControllerCompat {
   public final WindowInsetsController insetsController;
   /**
    * Set only by the Window constructor. Every mode-dependent method tests it to choose a path,
    * and clearFlags requires it to be non-null.
    */
   public Window window;
   public final ValueHolder4 keyboardHolder;

   public InsetsController(WindowInsetsController insetsController, ValueHolder4 keyboardHolder) {
      this.insetsController = insetsController;
      this.keyboardHolder = keyboardHolder;
   }

   public InsetsController(Window window, ValueHolder4 keyboardHolder) {
      this(window.getInsetsController(), keyboardHolder);
      this.window = window;
   }

   public final boolean isAppearanceSet(int visibilityFlag, int appearanceFlag) {
      Window window = this.window;
      if (window != null) {
         return (window.getDecorView().getSystemUiVisibility() & visibilityFlag) != 0;
      } else {
         WindowInsetsController controller = this.insetsController;
         // A zero mask leaves every appearance bit unchanged before the read.
         controller.setSystemBarsAppearance(0, 0);
         return (controller.getSystemBarsAppearance() & appearanceFlag) != 0;
      }
   }

   /**
    * Clears only the given visibility bits and keeps the rest. For example, visibility 8208 with
    * flags 16 leaves 8192.
    */
   public final void clearFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
   }

   @Override
   public void enableTransientBarsBySwipe() {
      // In Window mode, the value 2 is stored under a view tag, visibility bit 2048 is cleared and
      // bit 4096 is set. In controller mode, behavior 2 is set instead.
      Window window = this.window;
      if (window != null) {
         window.getDecorView().setTag(356039078, Integer.valueOf(2));
         this.clearFlags(2048);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
      } else {
         this.insetsController.setSystemBarsBehavior(2);
      }

   }

   @Override
   public boolean isLightStatusBars() {
      return this.isAppearanceSet(8192, 8);
   }

   @Override
   public boolean isLightNavigationBars() {
      // Visibility bit 16 with a Window, appearance bit 16 without one.
      return this.isAppearanceSet(16, 16);
   }

   @Override
   public final void hideBars() {
      this.insetsController.hide(519);
   }

   @Override
   public void setLightNavigationBars(boolean light) {
      Window window = this.window;
      if (window != null) {
         if (light) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
         } else {
            this.clearFlags(16);
         }
      } else {
         WindowInsetsController controller = this.insetsController;
         if (light) {
            // The second argument is the mask: (16, 16) sets bit 16 and (0, 16) clears it, leaving
            // the other appearance bits alone.
            controller.setSystemBarsAppearance(16, 16);
         } else {
            controller.setSystemBarsAppearance(0, 16);
         }
      }

   }

   @Override
   public void setLightStatusBars(boolean light) {
      Window window = this.window;
      if (window != null) {
         if (light) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
         } else {
            this.clearFlags(8192);
         }
      } else {
         WindowInsetsController controller = this.insetsController;
         if (light) {
            controller.setSystemBarsAppearance(8, 8);
         } else {
            controller.setSystemBarsAppearance(0, 8);
         }
      }

   }

   @Override
   public final void showBars(int types) {
      // Bit 8 goes to the keyboard controller and is stripped before the remaining types go to
      // show. For example, types 9 shows the keyboard and passes 1.
      if ((types & 8) != 0) {
         ((KeyboardController)this.keyboardHolder.value).show();
      }

      this.insetsController.show(~8 & types);
   }
}
