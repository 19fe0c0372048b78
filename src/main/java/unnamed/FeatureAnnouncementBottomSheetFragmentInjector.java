/*
 * Declares the one method a component implements to set the announcement sheet fragment's fields.
 */
package unnamed;

import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment;

/** Fills a FeatureAnnouncementBottomSheetFragment's injected fields. */
public interface FeatureAnnouncementBottomSheetFragmentInjector {
    void injectFeatureAnnouncementBottomSheetFragment(FeatureAnnouncementBottomSheetFragment fragment);
}
