/*
 * On each global layout, measures how much of the root view's height lies below the visible window
 * frame beyond the navigation bar height. When that exceeds 15% of the root height it becomes the
 * view's bottom padding; otherwise the padding is cleared. Left, top and right padding are set to
 * zero each time.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class NavigationBarPaddingListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public NavigationBarPaddingListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View object = this.view;
        int n = 0;
        object.getWindowVisibleDisplayFrame(rect);
        int n2 = object.getRootView().getHeight();
        Resources resources = object.getRootView().getContext().getResources();
        int n3 = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen is missing, which leaves the bar height at
        // 0.
        if (n3 > 0) {
            n = resources.getDimensionPixelSize(n3);
        }
        // Height covered below the visible frame, not counting the navigation bar
        int n4 = n2 - rect.bottom - n;
        // Example: root 2000 px, frame bottom 1200 and bar 100 give 700 covered, which is above
        // 300, so the bottom padding becomes 700. A covered height of 200 would clear it.
        if (n4 > (double)n2 * 0.15) {
            object.setPadding(0, 0, 0, n4);
        } else {
            object.setPadding(0, 0, 0, 0);
        }
    }
}
