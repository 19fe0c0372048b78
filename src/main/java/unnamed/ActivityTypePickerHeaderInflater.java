/*
 * Adapts the generated binding's static inflate method to a three-argument Kotlin function object,
 * so code that takes a Function3 can build header item bindings from a layout inflater, a parent
 * view group and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Function reference to ItemActivityTypePickerHeaderBinding.inflate. */
public final class ActivityTypePickerHeaderInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; its name, arity 3 and JVM signature let Kotlin reflection describe the
     * referenced method.
     */
    public static final ActivityTypePickerHeaderInflater INSTANCE = new ActivityTypePickerHeaderInflater("inflate", 3, 0, ItemActivityTypePickerHeaderBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemActivityTypePickerHeaderBinding;");

    public ActivityTypePickerHeaderInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object b2) {
        LayoutInflater p0 = (LayoutInflater)layoutInflater;
        boolean bl = (Boolean)b2;
        return ItemActivityTypePickerHeaderBinding.inflate(p0, (ViewGroup)viewGroup, bl);
    }
}
