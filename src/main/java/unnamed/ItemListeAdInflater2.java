/*
 * Exposes ItemListeAdBinding.inflate as a three-argument function object through the shared
 * INSTANCE. invoke casts its arguments to a LayoutInflater, a ViewGroup and a Boolean and forwards
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemListeAdInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final ItemListeAdInflater2 INSTANCE = new ItemListeAdInflater2("inflate", 3, 0, ItemListeAdBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemListeAdBinding;");

    public ItemListeAdInflater2(String name, int parameterCount, int flags, Class owner, String signature) {
        // The name comes first here, but FunctionReferenceImpl gets arity, owner, name, signature
        // and flags, in that order.
        super(parameterCount, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Unboxing makes a null third argument throw NullPointerException; parent is passed on
        // unchecked.
        boolean attachToParent = (Boolean) obj3;
        inflater.getClass();
        return ItemListeAdBinding.inflate(inflater, parent, attachToParent);
    }
}
