package unnamed;

import android.view.View;

import com.brinefen.tour.common.ui.view.FeelingSelectionView;

import kotlin.jvm.functions.Function1;

/**
 * Written from its callers: the click listener of FeelingSelectionView's five icons. A tapped icon
 * gives its index 0 to 4 in layout order, any other view NO_VALUE; the highlight is left to the
 * listener's owner, which calls setFeeling.
 */
public final class FeelingClickListener implements View.OnClickListener {
    public final FeelingSelectionView view;

    public FeelingClickListener(FeelingSelectionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FeelingSelectionBinding binding = this.view.binding;
        Integer feeling;
        if (clicked == binding.feelingIcon0) {
            feeling = 0;
        } else if (clicked == binding.feelingIcon1) {
            feeling = 1;
        } else if (clicked == binding.feelingIcon2) {
            feeling = 2;
        } else if (clicked == binding.feelingIcon3) {
            feeling = 3;
        } else if (clicked == binding.feelingIcon4) {
            feeling = 4;
        } else {
            feeling = null;
        }
        Function1<Integer, kotlin.Unit> listener = this.view.getFeelingChangedListener();
        if (listener != null) {
            listener.invoke(feeling != null ? feeling : FeelingSelectionView.NO_VALUE);
        }
    }
}
