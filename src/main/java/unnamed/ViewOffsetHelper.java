/*
 * Wraps a view with public int fields for layout and offset positions. Only the view is set; every
 * int starts at 0.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int extraOffsetX;
    public int extraOffsetY;
    public final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }
}
