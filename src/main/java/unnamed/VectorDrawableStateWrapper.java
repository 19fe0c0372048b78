/*
 * Wraps another Drawable.ConstantState. Theme and configuration queries pass straight to it. Each
 * newDrawable variant asks it for a drawable, casts the result to VectorDrawable, stores it in
 * field a of a fresh xel, and returns that xel.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public VectorDrawableStateWrapper(Drawable.ConstantState wrappedState) {
      this.wrappedState = wrappedState;
    }

    @Override
    public final boolean canApplyTheme() {
      return wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
      return wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
      xel wrappedDrawable = new xel();
      oel drawable = wrappedDrawable;
      // The cast throws ClassCastException if the wrapped state produces anything other than a
      // VectorDrawable.
      drawable.a = (VectorDrawable) wrappedState.newDrawable();
      return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
      xel wrappedDrawable = new xel();
      oel drawable = wrappedDrawable;
      // The Resources and Theme arguments of these variants are forwarded unchanged to the wrapped
      // state.
      drawable.a = (VectorDrawable) wrappedState.newDrawable(res);
      return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources r, Resources.Theme t) {
      xel wrappedDrawable = new xel();
      oel drawable = wrappedDrawable;
      drawable.a = (VectorDrawable) wrappedState.newDrawable(r, t);
      return wrappedDrawable;
    }
}
