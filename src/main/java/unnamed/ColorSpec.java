package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Written from its callers: a colour given as a theme attribute or as a colour resource, resolved against a context. */
public abstract class ColorSpec {

    public static int resolve(ColorSpec spec, Context context) {
        if (spec instanceof ColorAttribute) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(((ColorAttribute) spec).attr, value, true);
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(((ColorResourceColorRes) spec).reference);
    }
}
