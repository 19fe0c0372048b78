package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the list adapters' view holders. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
