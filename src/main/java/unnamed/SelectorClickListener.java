package unnamed;

import android.view.View;

import com.brinefen.tour.common.ui.view.GroupedSelectorView;

/** Written from its callers: a tap on one option of a GroupedSelectorView selects that option. */
public final class SelectorClickListener implements View.OnClickListener {
    public final GroupedSelectorView selector;

    public SelectorClickListener(GroupedSelectorView selector, byte option) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        this.selector.selectItem(view);
    }
}
