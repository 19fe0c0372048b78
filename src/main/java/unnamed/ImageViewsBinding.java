/*
 * Binding that holds two image views; the first view is also what getRoot returns, so it acts as
 * the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewsBinding implements ViewBinding {
    public final ImageView first;
    public final ImageView second;

    public ImageViewsBinding(ImageView imageView, ImageView imageView2) {
        this.first = imageView;
        this.second = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.first;
    }
}
