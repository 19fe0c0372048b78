/*
 * Item decoration that sets a bottom offset only for the view at the adapter's final position;
 * bottomInset is public and is read again at each offset pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public int bottomInset;

    // Adds the inset below the last item only.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // With 10 items only the view at position 9 gets rect.bottom set; every other view's rect
        // is left as received.
        if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.bottom = this.bottomInset;
        }
    }
}
