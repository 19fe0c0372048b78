/*
 * Binds two compose views as a view binding and reports the primary one as the root. The secondary
 * view is reachable only through its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewPair implements ViewBinding {
    public final ComposeView primary;
    public final ComposeView secondary;

    public ComposeViewPair(ComposeView primary, ComposeView secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public View getRoot() {
        return primary;
    }
}
