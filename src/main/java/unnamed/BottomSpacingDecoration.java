package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends ItemDecoration {
    public int bottomInset;

    // Adds the inset below the last item only.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        // Each getClass throws NullPointerException on a null argument; parent gets no such check.
        rect.getClass();
        view.getClass();
        state.getClass();
        if(RecyclerView.M(view) == state.getItemCount() - 1) {
            rect.bottom = this.bottomInset;
        }
    }
}
