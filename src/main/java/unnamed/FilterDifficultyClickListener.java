/*
 * One click listener class serves several buttons of a DifficultyPickerFragment, and the kind byte
 * chooses the action. Kinds 0, 1 and 2 toggle difficulties 1, 2 and 3. Kind 3 clears the selection
 * and refreshes the drawables. Any other kind publishes the current selection to the parent
 * fragment manager as a fragment result.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.brinefen.tour.common.ui.picker.DifficultyPickerFragment;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;

public final class FilterDifficultyClickListener implements View.OnClickListener {
    public final byte kind;
    public final DifficultyPickerFragment fragment;

    public FilterDifficultyClickListener(DifficultyPickerFragment difficultyPickerFragment, byte kind) {
        this.kind = kind;
        this.fragment = difficultyPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        DifficultyPickerFragment difficultyPickerFragment;
        FilterSetParcelable.DifficultyFilterParcelable difficultyFilterParcelable = null;
        switch (this.kind) {
            case 0:
                this.fragment.toggleDifficulty(1);
                break;
            case 1:
                this.fragment.toggleDifficulty(2);
                break;
            case 2:
                this.fragment.toggleDifficulty(3);
                break;
            case 3:
                difficultyPickerFragment = this.fragment;
                // A null selection means no difficulty filter is chosen. updateDrawables has to
                // follow so the buttons show the cleared state.
                difficultyPickerFragment.selectedDifficulties = null;
                difficultyPickerFragment.updateDrawables();
                break;
            default:
                Bundle bundle = new Bundle();
                difficultyPickerFragment = this.fragment;
                DifficultyFilter difficultyFilter = difficultyPickerFragment.selectedDifficulties;
                // With no selection the parcelable stays null, and the bundle still carries the
                // key holding a null value.
                if (difficultyFilter != null) {
                    difficultyFilterParcelable = new FilterSetParcelable.DifficultyFilterParcelable(difficultyFilter.difficulties);
                }
                bundle.putParcelable("FilterDifficultyFragmentResult", difficultyFilterParcelable);
                // The same string is used as the bundle key and as the request key, so a listener
                // registered for that request reads the parcelable back under the same name.
                difficultyPickerFragment.getParentFragmentManager().setFragmentResult("FilterDifficultyFragmentResult", bundle);
                break;
        }
    }
}
