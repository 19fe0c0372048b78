package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * Function1 form of ViewParent.getParent. The argument must be a ViewParent or the cast throws.
 */
public final class ViewParentGetter extends FunctionReferenceBase implements Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter();

    public ViewParentGetter() {
        super("getParent", 1, 0, ViewParent.class, "getParent()Landroid/view/ViewParent;");
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
