/*
 * Function reference to the ViewWrapper constructor that takes a View, shared through INSTANCE.
 * invoke casts its argument to View, throws NullPointerException on null through getClass, and
 * returns a new ViewWrapper.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewWrapperConstructorRef extends FunctionReferenceImpl implements Function1 {
    public static final ViewWrapperConstructorRef INSTANCE = new ViewWrapperConstructorRef("<init>", 1, 0, ViewWrapper.class, "<init>(Landroid/view/View;)V");

    public ViewWrapperConstructorRef(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        view.getClass();
        return new ViewWrapper(view);
    }
}
