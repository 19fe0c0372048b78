/*
 * Snaps a scrolling list so the child nearest the layout's center lines up with that center.
 * Distances run from each child's decorated center to the padded center of the layout, measured
 * through cached orientation helpers that are rebuilt whenever a different layout manager is
 * passed in. findSnapView picks the closest child, and calculateDistanceToFinalSnap turns it into
 * an x/y scroll offset. findTargetSnapPosition chooses the adapter position for a fling from the
 * fling velocity and the layout direction.
 */
package unnamed;

import androidx.recyclerview.widget.OrientationHelper;
import android.graphics.PointF;
import android.view.View;

public class CenterSnapHelper extends BaseSnapHelper {
    /**
     * Cached helpers, each bound to one layout manager; the getters below replace them when the
     * manager changes.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Signed gap between the view's center and the padded layout center. For start 100, size 60,
     * padding start 0 and total space 200 it gives 130 - 100 = 30, so a positive value means the
     * view sits past the center.
     */
    public static int distanceToCenter(View view, OrientationHelper helper) {
        return helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) / 2) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
    }

    /** Returns the child whose center lies closest to the center of the layout. */
    public static View findCenterView(ParcelableConsumer layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        // The strict comparison below keeps the earliest child when two children are equally
        // close.
        int minDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            int distance = Math.abs(helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2) - center);
            if (distance < minDistance) {
                view = child;
                minDistance = distance;
            }
        }
        return view;
    }

    @Override // unnamed.BaseSnapHelper
    public final int[] calculateDistanceToFinalSnap(ParcelableConsumer layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    public final OrientationHelper getHorizontalHelper(ParcelableConsumer layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        // Rebuilding for a different manager keeps measurements from being taken against a stale
        // layout.
        if (helper == null || helper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelper(layoutManager, (byte) 1);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(ParcelableConsumer layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelper(layoutManager, (byte) 0);
        }
        return this.verticalHelper;
    }

    @Override // unnamed.BaseSnapHelper
    public final BaseSmoothScroller createScroller(ParcelableConsumer layoutManager) {
        // A smooth scroller is built only when the manager can supply scroll vectors; otherwise
        // null is returned.
        if (layoutManager instanceof ScrollVectorSource) {
            return new CenterSmoothScroller(this, this.recyclerView.getContext(), (byte) 1);
        }
        return null;
    }

    @Override // unnamed.BaseSnapHelper
    public View findSnapView(ParcelableConsumer layoutManager) {
        // The vertical axis is tried first, so a manager that scrolls both ways snaps vertically.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        return null;
    }

    @Override // unnamed.BaseSnapHelper
    public final int findTargetSnapPosition(ParcelableConsumer layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        OrientationHelper helper = layoutManager.canScrollVertically() ? getHorizontalHelper(layoutManager) : layoutManager.canScrollHorizontally() ? getVerticalHelper(layoutManager) : null;
        if (helper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View closestAfter = null;
        int distanceAfter = Integer.MAX_VALUE;
        // closestBefore tracks the largest non-positive distance and closestAfter the smallest
        // non-negative one; a child that is exactly centered (distance 0) fills both.
        int distanceBefore = Integer.MIN_VALUE;
        View closestBefore = null;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
                int distance = distanceToCenter(child, helper);
                if (distance <= 0 && distance > distanceBefore) {
                    closestBefore = child;
                    distanceBefore = distance;
                }
                if (distance >= 0 && distance < distanceAfter) {
                    closestAfter = child;
                    distanceAfter = distance;
                }
            }
        }
        // A zero velocity counts as backward.
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        if (forward && closestAfter != null) {
            return ParcelableConsumer.getPosition(closestAfter);
        }
        if (!forward && closestBefore != null) {
            return ParcelableConsumer.getPosition(closestBefore);
        }
        // When the wanted side has no child, the nearest child on the other side is taken and the
        // target steps one item away from it.
        View view = forward ? closestBefore : closestAfter;
        if (view == null) {
            return -1;
        }
        int position = ParcelableConsumer.getPosition(view);
        int currentItemCount = layoutManager.getItemCount();
        boolean reversed = false;
        if (layoutManager instanceof ScrollVectorSource) {
            PointF vector = ((ScrollVectorSource) layoutManager).computeScrollVectorForPosition(currentItemCount - 1);
            // A scroll vector toward the last item with a negative component marks a reversed
            // layout.
            if (vector != null && (vector.x < 0.0f || vector.y < 0.0f)) {
                reversed = true;
            }
        }
        // Example: position 5 moving forward in a normal layout gives 6, and in a reversed layout
        // gives 4; a target outside 0 to itemCount - 1 yields -1.
        int target = position + (reversed == forward ? -1 : 1);
        if (target < 0 || target >= itemCount) {
            return -1;
        }
        return target;
    }
}
