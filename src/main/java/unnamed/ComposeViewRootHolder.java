/*
 * Wraps a ComposeView as a ViewBinding so that code expecting a binding can use the Compose view
 * as its root, which getRoot returns unchanged.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewRootHolder implements ViewBinding {
    public final ComposeView composeView;

    public ComposeViewRootHolder(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.composeView;
    }
}
