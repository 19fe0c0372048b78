/*
 * Inflates the generic favorite item layout and binds its root and five child views into an
 * ItemFavoriteGenericBinding. It is a three-argument function reference, so callers can pass it
 * wherever an inflate function is expected. invoke takes an inflater, a parent and an attach flag.
 * It inflates without attaching, adds the view to the parent only when asked, and then looks up
 * each required child in a fixed order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class FavoriteItemBindingFactory extends FunctionReferenceImpl implements Function3 {
  /**
   * Single shared instance; the name, arity 3 and JVM signature describe the referenced inflate
   * method that this object stands for.
   */
  public static final FavoriteItemBindingFactory INSTANCE = new FavoriteItemBindingFactory("inflate", 3, 0, ItemFavoriteGenericBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemFavoriteGenericBinding;");

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup viewGroup = (ViewGroup) parentArg;
    boolean attachToParent = (Boolean) attachArg;
    inflater.getClass();
    // Passing false here means the parent only supplies layout params; the view is added below,
    // and only when attachToParent is true.
    View inflate = inflater.inflate(R.layout.item_favorite_generic, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    // i2 always holds the ID currently being looked up, so the exception names the first child
    // that was not found.
    int i2 = R.id.image_button;
    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.image_button);
    if (imageButton != null) {
      i2 = R.id.image_button2;
      ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.image_button2);
      if (imageButton2 != null) {
        i2 = R.id.avatar_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar_image);
        if (imageView != null) {
          i2 = 2131363252;
          TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363252);
          if (textView != null) {
            i2 = 2131363299;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363299);
            if (textView2 != null) {
              // The root view is cast to ConstraintLayout, so the layout's root must be that type
              // or this throws ClassCastException.
              return new ItemFavoriteGenericBinding((ConstraintLayout) inflate, imageButton, imageButton2, imageView, textView, textView2);
            }
          }
        }
      }
    }
    // A missing child fails the inflation instead of giving a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
  }

  /**
   * Forwards to FunctionReferenceImpl, reordering the arguments into its arity, owner, name,
   * signature and flags order.
   */
  public FavoriteItemBindingFactory(String name, int arity, int flags, Class owner, String signature) {
    super(arity, owner, name, signature, flags);
  }
}
