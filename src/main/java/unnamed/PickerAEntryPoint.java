/*
 * Its one method accepts an AscentPickerFragment and returns nothing.
 */
package unnamed;

import com.brinefen.tour.common.ui.picker.AscentPickerFragment;

public interface PickerAEntryPoint {
    void injectAscentPicker(AscentPickerFragment ascentPickerFragment);
}
