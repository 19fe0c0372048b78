/*
 * RippleDrawable with a black ripple color whose white mask exists only when projectable is true.
 * isProjected returns the projected flag, which getDirtyBounds raises for non-projectable
 * instances during the superclass call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public RippleColor lastColor;
    public Integer lastRadius;
    public boolean projected;
    public final boolean projectable;

    public ProjectedRippleDrawable(boolean projectable) {
        super(ColorStateList.valueOf(Color.BLACK), null, projectable ? new ColorDrawable(Color.WHITE) : null);
        this.projectable = projectable;
    }

    @Override
    public final Rect getDirtyBounds() {
        // report as projected only while the dirty bounds are computed
        if (!projectable) {
            projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared afterwards so isProjected reports false again outside getDirtyBounds.
        projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
