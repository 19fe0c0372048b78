/*
 * Wraps a view's root window insets in an InsetsProvider and wires its controller to the view's
 * root view. It returns null when the view has no root insets, as happens when the view is not
 * attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsApplier {
    public static InsetsProvider applyWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsProvider insetsProvider = InsetsProvider.wrap(rootWindowInsets, null);
        InsetsController controller = insetsProvider.controller;
        controller.attach(insetsProvider);
        View rootView = view.getRootView();
        controller.setRootView(rootView);
        controller.syncRootView(rootView);
        controller.refresh();
        return insetsProvider;
    }
}
