/*
 * Wraps the static ItemUserActivityOverviewBinding.inflate as a three-argument function object.
 * Code that expects a Function3 of inflater, parent and attach flag can then create this item
 * binding. INSTANCE is the only instance created here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserActivityOverviewInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity 3, owner class, name and signature describe the referenced method for reflection
     * and for comparing function references.
     */
    public static final UserActivityOverviewInflater INSTANCE = new UserActivityOverviewInflater("inflate", 3, 0, ItemUserActivityOverviewBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityOverviewBinding;");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked; the parent group is passed on as given.
        layoutInflater.getClass();
        return ItemUserActivityOverviewBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public UserActivityOverviewInflater(String str, int i, int i2, Class cls, String str2) {
        // Passes the arguments on in FunctionReferenceImpl's order: arity, owner, name, signature,
        // flags.
        super(i, cls, str, str2, i2);
    }
}
