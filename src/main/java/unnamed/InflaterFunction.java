/*
 * Wraps ItemActivityTypePickerRecentlyBinding.inflate as a shared Function3, so it can be passed
 * wherever a factory taking a LayoutInflater, a parent ViewGroup and an attach flag is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class InflaterFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The name, arity 3 and JVM signature describe the referenced method to FunctionReferenceImpl.
     */
    public static final InflaterFunction INSTANCE = new InflaterFunction("inflate", 3, 0, ItemActivityTypePickerRecentlyBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/tour/ui/databinding/ItemActivityTypePickerRecentlyBinding;");

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument throws NullPointerException on unboxing.
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        return ItemActivityTypePickerRecentlyBinding.inflate(layoutInflater, viewGroup, zBooleanValue);
    }

    public InflaterFunction(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }
}
