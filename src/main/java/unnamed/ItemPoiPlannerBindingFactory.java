/*
 * Serves as a three-argument function reference that inflates the item_poi_planner layout and
 * binds its two required buttons into an ItemPoiPlannerBinding. The layout root is cast to
 * ConstraintLayout, and a missing button raises NullPointerException naming its resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brinefen.tour.R;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemPoiPlannerBindingFactory extends FunctionReferenceImpl implements Function3 {
   /**
    * The single shared instance records the inflate name, arity 3 and the JVM signature of
    * ItemPoiPlannerBinding.inflate for reflection on the reference.
    */
   public static final ItemPoiPlannerBindingFactory INSTANCE = new ItemPoiPlannerBindingFactory("inflate", 3, 0, ItemPoiPlannerBinding.class,
         "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemPoiPlannerBinding;");

   public ItemPoiPlannerBindingFactory(String name, int arity, int flags, Class owner, String signature) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Inflation never attaches directly; when the flag is true the view is added to the parent
      // afterward, which needs a non-null parent.
      View view = inflater.inflate(R.layout.item_poi_planner, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // missingId always holds the id about to be looked up, so the exception names the first
      // absent button.
      int missingId = R.id.first_button;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.first_button);
      if (firstButton != null) {
         // The first button was found, so any failure from here on is for second_button; if
         // first_button is absent, the message names first_button.
         missingId = R.id.second_button;
         MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.second_button);
         if (secondButton != null) {
            return new ItemPoiPlannerBinding((ConstraintLayout) view, firstButton, secondButton);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
