/*
 * Accessibility delegate for a RecyclerView that first lets the base delegate handle events, node
 * info and actions, then hands them to the view's layout manager. Each hand-off is skipped while
 * the RecyclerView has pending adapter updates or has no layout manager. A per-item delegate is
 * created with the delegate and points back to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Per-item delegate that holds a back reference to this delegate.
     */
    public ItemDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Inside the constructor the field still holds its default null, so a new ItemDelegate
        // bound to this instance is created.
        ItemDelegate itemDelegate2 = this.itemDelegate;
        if (itemDelegate2 != null) {
            this.itemDelegate = itemDelegate2;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Only events whose source is a RecyclerView are forwarded, but the pending-update check
        // uses the stored recyclerView, not the event's view.
        if ((view instanceof RecyclerView) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        // Passes the unwrapped info to originalDelegate instead of calling super, then lets the
        // layout manager add to the wrapper using the recycler and state of its own recyclerView.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeWrapper.info);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView recyclerView2 = layoutManager.recyclerView;
            layoutManager.onInitializeAccessibilityNodeInfo(recyclerView2.mRecycler, recyclerView2.mState, accessibilityNodeWrapper);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // A true result from the base delegate ends handling; otherwise the action goes to the
        // layout manager, and false is returned while updates are pending or when there is no
        // layout manager.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.recyclerView;
        return layoutManager.performAccessibilityAction(recyclerView2.mRecycler, recyclerView2.mState, i, bundle);
    }
}
