/*
 * RecyclerView item decoration whose layout depends on mode. Mode 0 spaces items horizontally, any
 * mode other than 0 or 1 spaces them vertically, and mode 1 pads only the first and last items and
 * paints bands at the top and bottom. getItemOffsets sets the insets of each child from its
 * adapter position, and onDraw paints only in mode 1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final byte mode;
    public final int leadingSpace;
    public final int spacing;
    /**
     * getItemOffsets uses this value as the gap after the last item in mode 0 and the default
     * mode; only onDraw in mode 1 uses it as a paint colour.
     */
    public final int dividerColor;

    public DividerItemDecoration(int leadingSpace, int spacing, int dividerColor, byte mode) {
        this.mode = mode;
        this.leadingSpace = leadingSpace;
        this.spacing = spacing;
        this.dividerColor = dividerColor;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        byte mode = this.mode;
        int trailing = this.dividerColor;
        int spacing = this.spacing;
        int leading = this.leadingSpace;
        rect.getClass();
        view.getClass();
        recyclerViewState.getClass();
        switch (mode) {
            case 0:
                int position = recyclerView.getChildAdapterPosition(view);
                // Example with leadingSpace 16, spacing 8, dividerColor 24 and 3 items: position 0
                // gets left 16, position 1 gets left 8, and position 2 gets left 8 and right 24. A
                // one-item list gets only the leading gap, because position 0 is tested first.
                if (position == 0) {
                    rect.left = leading;
                } else if (position < recyclerViewState.getItemCount() - 1) {
                    rect.left = spacing;
                } else {
                    rect.left = spacing;
                    rect.right = trailing;
                }
                break;
            case 1:
                int adapterPosition = recyclerView.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // This mode counts items through the adapter, not the State; with no adapter the
                // count is 0, so the last-item test compares against -1.
                int maxItemCount = adapter != null ? adapter.getItemCount() : 0;
                if (adapterPosition == 0) {
                    rect.top = leading;
                }
                // The two tests are independent, so the only item of a one-item list gets both the
                // top and the bottom inset.
                if (adapterPosition == maxItemCount - 1) {
                    rect.bottom = spacing;
                }
                break;
            default:
                int verticalPosition = recyclerView.getChildAdapterPosition(view);
                if (verticalPosition == 0) {
                    rect.top = leading;
                } else if (verticalPosition < recyclerViewState.getItemCount() - 1) {
                    rect.top = spacing;
                } else {
                    rect.top = spacing;
                    rect.bottom = trailing;
                }
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        byte mode = this.mode;
        // Modes other than 1 change only offsets and draw nothing.
        switch (mode) {
            case 1:
                canvas.getClass();
                recyclerViewState.getClass();
                int paddingLeft = recyclerView.getPaddingLeft();
                int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                View firstChild = recyclerView.getChildAt(0);
                // The top band is painted in dividerColor, leadingSpace pixels tall and spanning
                // the padded width, whenever at least one child exists.
                if (firstChild != null) {
                    Paint paint = new Paint();
                    paint.setColor(this.dividerColor);
                    canvas.drawRect(paddingLeft, 0.0F, width, this.leadingSpace, paint);
                }
                // getChildAt returns null for an out-of-range index, so with no children the index
                // is -1 and this band is skipped too.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (lastChild != null) {
                    Paint paint2 = new Paint();
                    paint2.setColor(0);
                    int height = recyclerView.getHeight();
                    // The bottom band covers the last spacing pixels of the view's height, the
                    // same size as the last item's bottom inset.
                    canvas.drawRect(paddingLeft, height - this.spacing, width, height, paint2);
                }
                break;
        }
    }
}
