/*
 * View binding over two Compose views. The first view is reported as the root through getRoot, and
 * both views stay reachable as public fields for callers that set their content.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewBinding implements ViewBinding {

    public final ComposeView rootView;
    public final ComposeView secondaryComposeView;

    public ComposeViewBinding(ComposeView composeView, ComposeView composeView2) {
        this.rootView = composeView;
        this.secondaryComposeView = composeView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
