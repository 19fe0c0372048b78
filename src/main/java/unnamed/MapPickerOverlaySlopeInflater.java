/*
 * Inflates the slope overlay item layout and wraps it in an ItemMapPickerOverlaySlopeBinding,
 * exposed as a singleton three-argument function reference. Each required child is looked up by id
 * in turn. The first missing one aborts with an exception that names its resource, and a binding
 * is returned only when every lookup succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.viewbinding.ViewBindings;

public final class MapPickerOverlaySlopeInflater extends AdaptedFunctionReference implements Function3 {
   /**
    * Shared instance describing a reference to
    * ItemMapPickerOverlaySlopeBinding.inflate(LayoutInflater, ViewGroup, boolean), so it can be
    * passed wherever a Function3 is expected.
    */
   public static final MapPickerOverlaySlopeInflater INSTANCE = new MapPickerOverlaySlopeInflater("inflate", 3, 0, ItemMapPickerOverlaySlopeBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemMapPickerOverlaySlopeBinding;");

   public MapPickerOverlaySlopeInflater(String name, int arity, int flags, Class owner, String signature) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      inflater.getClass();
      // Inflating with attachToParent false returns the layout's own root rather than the parent.
      // The root is then added by hand when requested, and that addView needs a non-null parent.
      View root = inflater.inflate(R.layout.item_map_picker_overlay_slope, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is overwritten before each lookup, so if a lookup fails it still holds the id that was
      // missing when the exception is built.
      int id = 2131362578;
      TextView textView = (TextView)ViewBindings.findChildViewById(root, id);
      if (textView != null) {
         id = 2131362579;
         ImageView firstImage = (ImageView)ViewBindings.findChildViewById(root, id);
         if (firstImage != null) {
            id = 2131362580;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider != null) {
               id = 2131362581;
               ImageView secondImage = (ImageView)ViewBindings.findChildViewById(root, id);
               if (secondImage != null) {
                  id = 2131362582;
                  ImageView requiredImage = (ImageView)ViewBindings.findChildViewById(root, id);
                  if (requiredImage != null) {
                     id = 2131362583;
                     ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(root, id);
                     if (thirdImage != null) {
                        return new ItemMapPickerOverlaySlopeBinding((ConstraintLayout)root, textView, firstImage, divider, secondImage, thirdImage);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the missing id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
