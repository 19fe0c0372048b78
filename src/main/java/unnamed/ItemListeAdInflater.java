/*
 * Wraps ItemListeAdBinding.inflate as a three-argument function object, so code that expects a
 * Function3 can build the binding from an inflater, a parent and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ItemListeAdInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * Function reference of arity 3 to ItemListeAdBinding.inflate. The signature string names the
     * binding type it returns.
     */
    public static final ItemListeAdInflater INFLATE = new ItemListeAdInflater("inflate", 3, 0, ItemListeAdBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemListeAdBinding;");

    /**
     * The arguments are reordered to match the order the AdaptedFunctionReference superclass
     * constructor takes them in.
     */
    public ItemListeAdInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument fails on unboxing, and arguments of other types fail the casts.
        return ItemListeAdBinding.inflate(layoutInflater, viewGroup, ((Boolean) obj3).booleanValue());
    }
}
