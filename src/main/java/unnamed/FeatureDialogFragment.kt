// Written from SplashFragment's call. Assumed: the host sheet of FeatureAnnouncementBottomSheetFragment (whose
// actions dismiss a parent BottomSheetDialogFragment); it hands its "feature" argument on to the announcement.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shows the announcement of the feature named by its "feature" argument. */
class FeatureDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fragment_container_view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val announcement = FeatureAnnouncementBottomSheetFragment()
        announcement.arguments = arguments
        childFragmentManager.commit { replace(R.id.fragment_container_view, announcement) }
    }
}
