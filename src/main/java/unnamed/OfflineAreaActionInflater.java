/*
 * Function-reference singleton that inflates the offline-area action item layout and wraps its
 * root in ItemOfflineAreaActionBinding, matching the binding's inflate(LayoutInflater, ViewGroup,
 * boolean) signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class OfflineAreaActionInflater extends AdaptedFunctionReference implements Function3 {
   /**
    * Shared instance; the name, the arity of 3 and the JVM signature describe the inflate method
    * being referenced.
    */
   public static final OfflineAreaActionInflater INSTANCE;
   static {
      INSTANCE = new OfflineAreaActionInflater("inflate", 3, 0, ItemOfflineAreaActionBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemOfflineAreaActionBinding;");
   }

   public OfflineAreaActionInflater(String name, int arity, int flags, Class clazz, String signature) {
      super(arity, clazz, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup group = (ViewGroup) o1;
      boolean attachToParent = (Boolean) o2;
      // Inflates without attaching, so the view is added below only when attachToParent is true;
      // the root must be a ComposeView or the cast throws.
      View view = inflater.inflate(R.layout.item_offline_area_action, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      // The root serves as both binding fields. A null root fails the inflation.
      if (view != null) {
         ComposeView composeView = (ComposeView) view;
         return new ItemOfflineAreaActionBinding(composeView, composeView);
      }
      throw new NullPointerException("rootView");
   }
}
