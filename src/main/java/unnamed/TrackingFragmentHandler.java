/*
 * Callback used by TrackingFragment, with the variant byte choosing one of three jobs. Variant 0
 * shares the given text and shows a toast. Variant 1 forwards a selected tour type id to the
 * tracking view model's analytics. Any other value logs a new picture Uri and launches a coroutine
 * that handles it with the fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.brinefen.tour.tracking.ui.TrackingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class TrackingFragmentHandler implements Function1 {
    public final byte variant;
    public final TrackingFragment fragment;

    public TrackingFragmentHandler(TrackingFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Long tourTypeId = null;
        switch (variant) {
            case 0:
                String text = (String)object;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this callback runs.
                Context context = this.fragment.requireContext();
                AbstractCallback.shareText(context, text);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), 0x7F140050, 0).show();
                return Unit.INSTANCE;
            case 1:
                TourTypeFilterModel tourTypeFilterModel = ((ActivityFilter)object).type;
                // Only a TourTypeIdFilterModel carries an id; any other filter type, or a null id,
                // reports nothing.
                TourTypeIdFilterModel tourTypeIdFilterModel = tourTypeFilterModel instanceof TourTypeIdFilterModel ? ((TourTypeIdFilterModel)tourTypeFilterModel) : null;
                if(tourTypeIdFilterModel != null) {
                    tourTypeId = tourTypeIdFilterModel.id;
                }
                if(tourTypeId != null) {
                    PeakLogViewModel peakLogViewModel = this.fragment.getTrackingViewModel();
                    long value = tourTypeId.longValue();
                    peakLogViewModel.analytics.onTourTypeSelected(value);
                }
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri)object;
                Timber.Forest log = Timber.Forest;
                log.d("TakePictureHandler got new picture " + uri);
                log.d("addPhoto " + uri);
                LifecycleHolder viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                // The job receives the fragment and the uri and runs in the view lifecycle's
                // scope, not in the fragment's own lifecycle.
                CoroutineLauncher.launch(CommonUtils.lifecycleScope(viewLifecycleOwner.getLifecycle()), null, null, new FragmentUriJob(this.fragment, uri, null, ((byte)12)), 3);
                return Unit.INSTANCE;
        }
    }
}
