// Written from its caller (CarouselDecoration): creates, on first use, the holder of the sticky month header,
// inflated from item_month_header against the list's parent without attaching it. Mode 1 is the month header; mode 0,
// the favourites' header, has its caller in CarouselDecorationParked and is not written.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinefen.tour.common.ui.view.UnitFormattingTextView;

import kotlin.jvm.functions.Function0;

public final class BindingHolderInit implements Function0<FavoriteAddViewHolder> {
    private final ViewGroup parent;

    public BindingHolderInit(ViewGroup parent, byte mode) {
        this.parent = parent;
    }

    @Override
    public FavoriteAddViewHolder invoke() {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_header, parent, false);
        return new FavoriteAddViewHolder(new ActivityBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.month_title), (TextView) root.findViewById(R.id.month_subtitle),
                (UnitFormattingTextView) root.findViewById(R.id.month_primary_value),
                (UnitFormattingTextView) root.findViewById(R.id.month_secondary_value),
                (UnitFormattingTextView) root.findViewById(R.id.month_tertiary_value)));
    }
}
