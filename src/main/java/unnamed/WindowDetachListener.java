/*
 * Calls the target's onDetach when a view leaves its window and ignores attach events. Variant 0
 * detaches unconditionally. Any other variant first walks the sequence generated from the target's
 * parent with ParentOfView and returns early if some ancestor View holds Boolean true under the
 * given tag id.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class WindowDetachListener implements View.OnAttachStateChangeListener {
    public final byte variant;

    public final AttachableView target;

    public WindowDetachListener(AttachableView attachableView, byte variant) {
        this.variant = variant;
        this.target = attachableView;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        byte variant = this.variant;
        AttachableView target = this.target;
        switch (variant) {
            case 0:
                target.onDetach();
                break;
            default:
                // The walk starts from the target's parent, not from the view passed to this
                // callback.
                ViewParent parent = target.getParent();
                // keep the view alive if an ancestor carries the tag set to true
                for (Iterator iterator = SequenceBuilders.generate(ParentOfView.INSTANCE, parent).iterator(); iterator.hasNext();) {
                    ViewParent viewParent = (ViewParent) iterator.next();
                    if (viewParent instanceof View) {
                        View parentView = (View) viewParent;
                        Object tag = parentView.getTag(2131362488);
                        // A missing tag, a tag of another type or Boolean false all let the walk
                        // go on; only Boolean true ends it before onDetach.
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                target.onDetach();
                break;
        }
    }
}
