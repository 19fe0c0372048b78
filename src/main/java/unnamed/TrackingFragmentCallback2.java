/*
 * Callback interface that receives a TrackingFragment instance.
 */
package unnamed;

import com.brinefen.tour.tracking.ui.TrackingFragment;

public interface TrackingFragmentCallback2 {
    void onTrackingFragment(TrackingFragment fragment);
}
