/*
 * Prepares the pieces for an overlay window: a WindowManager from the context, window LayoutParams
 * titled ViewRenderableWindow, and an empty FrameLayout root with its own LayoutParams, both sized
 * -2 by -2. The constructor only builds these; it adds nothing to a window.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class OverlayWindowHolder {

    public final OverlayConfig config;

    public final FrameLayout rootView;

    public final ViewGroup.LayoutParams rootLayoutParams;

    public final WindowManager windowManager;

    public final WindowManager.LayoutParams layoutParams;

    public OverlayWindowHolder(Context context, OverlayConfig config) {
        this.config = config;
        // "window" is the name of the window service, and the returned object is cast to
        // WindowManager.
        this.windowManager = (WindowManager) context.getSystemService("window");
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 1000, 16777752, -3);
        layoutParams.setTitle("ViewRenderableWindow");
        this.layoutParams = layoutParams;
        this.rootView = new FrameLayout(context);
        this.rootLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    }
}
