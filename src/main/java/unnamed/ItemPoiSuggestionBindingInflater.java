/*
 * Singleton three-argument function that passes a LayoutInflater, a parent ViewGroup and an attach
 * flag to ItemPoiSuggestionBinding.inflate, and returns the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemPoiSuggestionBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemPoiSuggestionBindingInflater INSTANCE = new ItemPoiSuggestionBindingInflater("inflate", 3, 0, ItemPoiSuggestionBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemPoiSuggestionBinding;");

    public ItemPoiSuggestionBindingInflater(String str, int i, int i2, Class cls, String str2) {
        // Reorders the arguments into FunctionReferenceImpl's arity, owner, name, signature and
        // flags order.
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument fails at unboxing. The inflater is null-checked, while viewGroup
        // is passed on as given.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        inflater.getClass();
        return ItemPoiSuggestionBinding.inflate(inflater, viewGroup, booleanValue);
    }
}
