/*
 * Picks a view-bounds implementation once at class load, the API 29 one or the base one, and
 * routes the static setters to it. impl is a public mutable static, so assigning it changes the
 * implementation used by every later call.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewAnimationCompat {
    public static ViewAnimationImpl impl;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewAnimationImplApi29();
        } else {
            impl = new ViewAnimationImpl();
        }
        // The byte tag passed to ViewProperty selects the property's behavior inside that class.
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte) 11);
        new ViewProperty(Rect.class, "clipBounds", (byte) 12);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setBounds(view, i, i2, i3, i4);
    }

    public static void setTopCompat(View view, int i) {
        impl.setTop(view, i);
    }
}
