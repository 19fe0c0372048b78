package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Exposes the wrapped ComposeView as the binding root and holds no other view.
 */
public final class ComposeViewRootHolder implements BindingRoot {
    public final ComposeView composeView;

    public ComposeViewRootHolder(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.composeView;
    }
}
