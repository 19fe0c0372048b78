/*
 * Wraps the static inflate method of ItemUserActivityOverviewHeaderBinding as a three-argument
 * Kotlin function reference. Callers can pass the shared INSTANCE wherever a Function3 of
 * inflater, parent and attach flag is expected, and invoke casts the arguments and delegates.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class BindingInflateReference extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflateReference INSTANCE = new BindingInflateReference("inflate", 3, 0, ItemUserActivityOverviewHeaderBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityOverviewHeaderBinding;");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // Calling getClass() throws NullPointerException for a null inflater before inflate is
        // reached.
        inflater.getClass();
        return ItemUserActivityOverviewHeaderBinding.inflate(inflater, parent, attachToParent);
    }

    public BindingInflateReference(String str, int i, int i2, Class cls, String str2) {
        // The arguments are reordered into the superclass order: arity, owner class, name,
        // signature, flags.
        super(i, cls, str, str2, i2);
    }
}
