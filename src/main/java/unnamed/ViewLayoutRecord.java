/*
 * Mutable record of a view's measured and parent flags, its top and left position, and its current
 * and previous containers.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewLayoutRecord {
    public boolean isMeasured;
    public boolean hasParent;
    public int top;
    public int left;
    public ViewGroup container;
    public ViewGroup previousContainer;
}
