/*
 * Declares one void method that receives a WebcamArchiveFragment to inject into.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment;

public interface WebcamArchiveFragmentComponent {
    void injectWebcamArchiveFragment(WebcamArchiveFragment webcamArchiveFragment);
}
