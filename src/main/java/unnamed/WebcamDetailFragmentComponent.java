/*
 * Declares one void method receiving a WebcamDetailFragment for injection.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment;

public interface WebcamDetailFragmentComponent {
    void injectWebcamDetailFragment(WebcamDetailFragment webcamDetailFragment);
}
