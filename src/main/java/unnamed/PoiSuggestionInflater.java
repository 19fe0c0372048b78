/*
 * Exposes ItemPoiSuggestionBinding.inflate as a Kotlin Function3, so list code can build
 * suggestion item bindings from an inflater, a parent view group and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Function reference to ItemPoiSuggestionBinding.inflate. */
public final class PoiSuggestionInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton; its name, arity and signature describe the referenced method for Kotlin
     * reflection.
     */
    public static final PoiSuggestionInflater INSTANCE = new PoiSuggestionInflater("inflate", 3, 0, ItemPoiSuggestionBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemPoiSuggestionBinding;");

    public PoiSuggestionInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object b2) {
        LayoutInflater p0 = (LayoutInflater)layoutInflater;
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        boolean bl = (Boolean)b2;
        return ItemPoiSuggestionBinding.inflate(p0, (ViewGroup)viewGroup, bl);
    }
}
