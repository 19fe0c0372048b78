/*
 * Recycler holder whose item view is a single TextView, kept as a typed field next to the base
 * class's view.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder
extends RecyclerHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
