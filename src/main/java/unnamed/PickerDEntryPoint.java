/*
 * Its single method accepts a DurationFilterPickerFragment, returning nothing.
 */
package unnamed;

import com.brinefen.tour.common.ui.picker.DurationFilterPickerFragment;

public interface PickerDEntryPoint {
    void injectDurationFilterPicker(DurationFilterPickerFragment durationFilterPickerFragment);
}
