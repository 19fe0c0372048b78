package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Function reference to ItemPoiSuggestionBinding.inflate(LayoutInflater, ViewGroup, boolean). It
 * can be passed wherever a three-argument function is expected and is shared through INSTANCE.
 */
public final class ItemPoiSuggestionBindingInflater extends FunctionReferenceBase implements ThreeArgFunction {
    public static final ItemPoiSuggestionBindingInflater INSTANCE = new ItemPoiSuggestionBindingInflater("inflate", 3, 0, ItemPoiSuggestionBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemPoiSuggestionBinding;");

    public ItemPoiSuggestionBindingInflater(String str, int i, int i2, Class cls, String str2) {
        super(str, i, i2, cls, str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Fails fast with NullPointerException on a null inflater.
        inflater.getClass();
        return ItemPoiSuggestionBinding.inflate(inflater, viewGroup, booleanValue);
    }
}
