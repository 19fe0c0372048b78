/*
 * Item touch listener for a RecyclerView with a LinearLayoutManager. It watches vertical drags and
 * asks the parent not to intercept touches while the list can still scroll in the drag direction.
 * It never consumes events itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ParentInterceptTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    /**
     * Y of the last ACTION_DOWN; cleared on ACTION_UP and null before any down event.
     */
    public Float lastTouchY;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions leave the stored start point
        // as it is.
        if (motionEvent.getAction() == 0) {
            this.lastTouchY = Float.valueOf(motionEvent.getY());
        } else if (motionEvent.getAction() == 1) {
            this.lastTouchY = null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Throws if no layout manager is set, and the cast below fails unless the manager is a
        // LinearLayoutManager.
        layoutManager.getClass();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        Float startY = this.lastTouchY;
        if (startY != null && linearLayoutManager.getItemCount() > 0) {
            // Example: a down at y 100 and a current y of 140 mean draggingDown; equal values mean
            // neither direction, and nothing is requested.
            boolean draggingDown = startY.floatValue() < motionEvent.getY();
            boolean draggingUp = startY.floatValue() > motionEvent.getY();
            // The list counts as at the top only when item 0 is the first visible item and its top
            // edge is at 0.
            View firstView = linearLayoutManager.findFirstVisibleItemPosition() == 0 ? linearLayoutManager.getChildAt(0) : null;
            boolean atTop = firstView != null && firstView.getTop() == 0;
            boolean atBottom = linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1;
            // Keep the gesture in the list while it can still scroll in the drag direction
            if ((draggingDown && !atTop) || (draggingUp && !atBottom)) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false lets the RecyclerView handle every event normally.
        return false;
    }
}
