/*
 * Finds the OnBackPressedProvider for the current composition in three steps: the composition
 * local, then a tag on the current view or any ancestor view, then the context chain. It returns
 * null if none of them supplies one. Each branch is wrapped in its own replace group with a
 * distinct key, so the composer sees the same group structure for the same branch across
 * recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public abstract class ViewTagLookup {
    public static final KeyDefinition localProvider;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 28);
        localProvider = new KeyDefinition(factory, (byte) 0);
    }

    public static OnBackPressedProvider current(Composer taskHost) {
        OnBackPressedProvider onBackPressedProvider = (OnBackPressedProvider) taskHost.consume(localProvider);
        if (onBackPressedProvider == null) {
            taskHost.startReplaceGroup(1208426157);
            Object localView = taskHost.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Throws NullPointerException if no local view is provided. The loop then stops at the
            // first view whose tag is a provider, or when a parent is not a View.
            localView.getClass();
            View view = (View) localView;
            // Walks up the view hierarchy looking for a tagged provider.
            while (true) {
                if (view == null) {
                    onBackPressedProvider = null;
                    break;
                }
                Object tag = view.getTag(2131363345);
                onBackPressedProvider = tag instanceof OnBackPressedProvider ? (OnBackPressedProvider) tag : null;
                if (onBackPressedProvider != null) {
                    break;
                }
                ViewParent parent = ResultCode.parentOf(view);
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } else {
            taskHost.startReplaceGroup(1208423708);
        }
        taskHost.endReplaceGroup();
        if (onBackPressedProvider == null) {
            taskHost.startReplaceGroup(1208428160);
            Context baseContext = (Context) taskHost.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Falls back to unwrapping the context chain.
            while (true) {
                // Only ContextWrapper instances are examined, so the loop ends with null on
                // reaching a context that is not a wrapper, even if that context implements the
                // provider.
                if (!(baseContext instanceof ContextWrapper)) {
                    baseContext = null;
                    break;
                }
                if (baseContext instanceof OnBackPressedProvider) {
                    break;
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            onBackPressedProvider = (OnBackPressedProvider) baseContext;
            taskHost.endReplaceGroup();
        } else {
            taskHost.startReplaceGroup(1208423789);
            taskHost.endReplaceGroup();
        }
        return onBackPressedProvider;
    }
}
