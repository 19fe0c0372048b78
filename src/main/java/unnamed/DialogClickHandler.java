/*
 * One dialog click listener handles several dialogs, and the type byte given at construction picks
 * both what target is cast to and the action. The actions are: close the GPX import screen, open
 * location settings, clear the map cache, send an event to a user state or a held lambda, change
 * the peak log sort, navigate to a tour's start, or request fine location permission. Each case
 * casts target without checking it, so a mismatched type and target fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.brinefen.tour.app.screen.main.MainActivity;
import com.brinefen.tour.peakLog.ui.PeakLogFragment;
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;
import com.brinefen.tour.tour.ui.detail.TourDetailFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte type;
    public final Object target;

    public DialogClickHandler(Object obj, byte b2) {
        this.type = b2;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            // The button index is ignored here, so any button simply closes the import activity.
            case 0:
                Object obj = this.target;
                int marker = GpxImportActivity.initMarker;
                Activity activity = (GpxImportActivity) obj;
                activity.finish();
                return;
            // Opens the system location source settings screen through an implicit intent action.
            case 1:
                ((MainActivity) this.target).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                // Clearing runs in the view model's coroutine scope, so it is tied to that view
                // model's lifetime and not to this dialog.
                CacheSettingsViewModel cacheViewModel = (CacheSettingsViewModel) ((CacheSettingsFragment) this.target).viewModelLazy.getValue();
                Timber.Forest.d("Request to clear map cache");
                CoroutineLauncher.launch(ComposeUtils.getViewModelScope(cacheViewModel), null, null, new CoroutineBody(cacheViewModel, null, (byte) 15), 3);
                return;
            case 3:
                Object obj2 = this.target;
                ((UserState) ((ValueHolder) obj2).getValue()).eventSink.invoke(UserStateEvent.INSTANCE);
                return;
            case 4:
                Object obj3 = this.target;
                ((Function1) ((LambdaHolder) obj3).getValue()).invoke(ConfirmEvent.INSTANCE);
                return;
            // The button index chooses the sort, so the list items must be in the same order as
            // PeakLogSort.options; for example, which = 1 selects options[1].
            case 5:
                Object obj4 = this.target;
                PeakLogSort sort;
                // Falls back to the last visit order when the index is out of range.
                ((PeakLogFragment) obj4).getViewModel().events
                        .invoke(new SortChangedEvent((sort = (PeakLogSort) CollectionsKt.getOrNull(PeakLogSort.options, which)) == null ? PeakLogSort.LastVisit : sort));
                return;
            case 6:
                Object obj5 = this.target;
                TourDetailFragment tourDetailFragment = (TourDetailFragment) obj5;
                TourDetailViewModel viewModel = tourDetailFragment.getViewModel();
                // The navigation block is launched first, and the tracking event below is sent
                // right away without waiting for that block to finish.
                CoroutineLauncher.launch(ComposeUtils.getViewModelScope(viewModel), null, null, new TourDetailLaunchBlock(viewModel, null, (byte) 4), 3);
                TourDetailViewModel trackingViewModel = tourDetailFragment.getViewModel();
                TourDetailState tourDetailState = (TourDetailState) trackingViewModel.tourState.getValue();
                // No tracking event is sent when there is no tour state yet.
                if (tourDetailState != null) {
                    EventTracker tracker = trackingViewModel.eventTracker;
                    long j = tourDetailState.id;
                    String tourTypeName = trackingViewModel.getTourTypeName(tourDetailState.type);
                    String importReference = tourDetailState.importReference;
                    // A LinkedHashMap keeps insertion order, so the parameters are tracked as
                    // tour_id, tour_type, the optional import_reference, then destination.
                    Map map = new LinkedHashMap<>();
                    map.put("tour_id", j);
                    map.put("tour_type", tourTypeName);
                    // import_reference is added only when it is present, so a tour with no import
                    // reference produces three parameters instead of four.
                    if (importReference != null) {
                        map.put("import_reference", importReference);
                    }
                    map.put("destination", "googlemaps");
                    Map readOnly = MapsKt.toMap(map);
                    ArrayList arrayList = new ArrayList<>(readOnly.size());
                    // Each entry is passed with its key to TrackingParameters.addEntry, which adds
                    // its result to arrayList; the list is pre-sized to the map's entry count.
                    for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                        TrackingParameters.addEntry(entry, (String) entry.getKey(), arrayList);
                    }
                    tracker.track(new TrackingEvent("tour_navigate_to_start", arrayList));
                }
                return;
            // Every type above 6 ends here and asks for fine location permission through the
            // fragment's launcher.
            default:
                ((SensorsFragment) this.target).locationPermissionResult.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
        }
    }
}
