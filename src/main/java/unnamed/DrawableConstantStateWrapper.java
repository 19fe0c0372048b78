/*
 * Forwards theming and configuration queries to the wrapped constant state, and for each
 * newDrawable variant builds a fresh h00, fills its field a with a new drawable from the delegate
 * using the same arguments, then points that drawable's callback at the wrapper's field f.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

// Creates wrapper drawables around the drawables of the delegate state.
public final class DrawableConstantStateWrapper extends android.graphics.drawable.Drawable.ConstantState {
    public final android.graphics.drawable.Drawable.ConstantState delegateState;

    public DrawableConstantStateWrapper(android.graphics.drawable.Drawable.ConstantState constantState) {
        this.delegateState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegateState.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegateState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        h00 wrapper = new h00(null);
        Drawable drawable = this.delegateState.newDrawable();
        wrapper.a = drawable;
        // Setting the callback routes the inner drawable's invalidate and schedule requests to
        // wrapper.f; the three variants differ only in which delegate newDrawable overload they
        // call.
        drawable.setCallback(wrapper.f);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        h00 wrapper = new h00(null);
        Drawable drawable = this.delegateState.newDrawable(resources);
        wrapper.a = drawable;
        drawable.setCallback(wrapper.f);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        h00 wrapper = new h00(null);
        Drawable drawable = this.delegateState.newDrawable(resources, theme);
        wrapper.a = drawable;
        drawable.setCallback(wrapper.f);
        return wrapper;
    }
}
