/*
 * A ViewBinding over two ComposeView references: getRoot returns root, the first constructor
 * argument, and composeView keeps the second for direct access.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewHolder implements ViewBinding {
    public final ComposeView root;
    public final ComposeView composeView;

    public ComposeViewHolder(ComposeView composeView, ComposeView composeView2) {
        this.root = composeView;
        this.composeView = composeView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
