/*
 * Shrinks a view toward its bottom edge as progress advances, and builds an animator that returns
 * it to full size. applyProgress runs progress through the inherited interpolator and takes off at
 * most two dimension resources, divided by the view's size, from its scale; for a ViewGroup it
 * also rescales each child vertically. createRestoreAnimator animates scaleX and scaleY of the
 * view, and scaleY of each child, back to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleEffect extends wza {
   public final float targetWidth;
   public final float targetHeight;

   public ScaleEffect(View view) {
      super(view);
      Resources resources = view.getResources();
      // Both dimensions are read once, in pixels, and later divided by the view's current size to
      // give the largest scale reduction.
      this.targetWidth = resources.getDimension(2131165422);
      this.targetHeight = resources.getDimension(2131165423);
   }

   public final AnimatorSet createRestoreAnimator() {
      AnimatorSet set = new AnimatorSet();
      Property scaleXProperty = View.SCALE_X;
      float[] targetScale = {1.0F};
      View view = this.b;
      set.playTogether(
         ObjectAnimator.ofFloat(view, scaleXProperty, targetScale),
         ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F})
      );
      // Children are restored as well because applyProgress gives each of them its own scaleY.
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for (int i = 0; i < group.getChildCount(); i++) {
            set.playTogether(ObjectAnimator.ofFloat(group.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
         }
      }

      set.setInterpolator(new p56((byte)1));
      return set;
   }

   public final void applyProgress(float adjustedProgress) {
      float interpolation = this.a.getInterpolation(adjustedProgress);
      View view = this.b;
      float width = (float)view.getWidth();
      float height = (float)view.getHeight();
      // A view that has not been laid out yet has zero size; skipping it avoids dividing by zero.
      if (!(width <= 0.0F) && !(height <= 0.0F)) {
         float maxScaleX = this.targetWidth / width;
         float maxScaleY = this.targetHeight / height;
         // For a view 400 pixels wide and a targetWidth of 40, maxScaleX is 0.1; scaleX is 1 minus
         // the value e10.a derives from 0, that bound and the interpolation.
         float scaleXDelta = e10.a(0.0F, maxScaleX, interpolation);
         float scaleYDelta = e10.a(0.0F, maxScaleY, interpolation);
         float scaleX = 1.0F - scaleXDelta;
         float scaleY = 1.0F - scaleYDelta;
         // If either scale is NaN, the view is left untouched for this frame.
         if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            view.setScaleX(scaleX);
            // Placing the pivot at the bottom edge keeps that edge fixed while the height shrinks.
            view.setPivotY(height);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup)view;

               for (int i = 0; i < group.getChildCount(); i++) {
                  View child = group.getChildAt(i);
                  // A pivot at minus the child's top is the parent's top edge in the child's own
                  // coordinates.
                  child.setPivotY((float)(-child.getTop()));
                  // Counter the parent's vertical squash so children keep their aspect
                  float childScale;
                  // The guard avoids dividing by zero; with scaleX 0.9 and scaleY 0.8 each child
                  // gets a scaleY of 1.125.
                  if (scaleY != 0.0F) {
                     childScale = scaleX / scaleY;
                  } else {
                     childScale = 1.0F;
                  }

                  child.setScaleY(childScale);
               }
            }
         }
      }
   }
}
