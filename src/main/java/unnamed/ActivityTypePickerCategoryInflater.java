/*
 * Wraps ItemActivityTypePickerCategoryBinding.inflate as a Kotlin function reference, so code that
 * expects a three-argument (inflater, parent, attach) function can take the shared INSTANCE and
 * get a binding back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityTypePickerCategoryInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared reference object; arity 3 and the JVM signature describe the
     * inflate(LayoutInflater, ViewGroup, boolean) target.
     */
    public static final ActivityTypePickerCategoryInflater INSTANCE = new ActivityTypePickerCategoryInflater("inflate", 3, 0, ItemActivityTypePickerCategoryBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemActivityTypePickerCategoryBinding;");

    public ActivityTypePickerCategoryInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Unboxing makes a null third argument fail with NullPointerException.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        return ItemActivityTypePickerCategoryBinding.inflate(inflater, parent, booleanValue);
    }

}
