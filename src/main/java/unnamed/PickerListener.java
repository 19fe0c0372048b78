/*
 * Single callback that receives a DistanceFilterPickerFragment through onPicked.
 */
package unnamed;

import com.brinefen.tour.common.ui.picker.DistanceFilterPickerFragment;

public interface PickerListener {
   void onPicked(DistanceFilterPickerFragment fragment);
}
