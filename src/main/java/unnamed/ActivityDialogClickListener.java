/*
 * Handles a click in a dialog on the user activity detail screen. The branch is picked by the kind
 * byte given at construction, not by the clicked button, whose index is not read. Kind 0 launches
 * a DetailSuspendLambda in the detail view model's scope and then, if an activity item is loaded,
 * sends an activity_navigate_to_start usage event. Any other kind reads the loaded item's id,
 * local uuid and user identifier, logs them and launches a UserActivityCoroutine with them in the
 * same scope.
 */
package unnamed;

import android.content.DialogInterface;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;

public final
class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final UserActivityDetailFragment fragment;
    /**
     * Only 0 selects the navigate branch; every other value, negatives included, falls to the
     * default branch.
     */
    public final byte kind;

    public ActivityDialogClickListener(UserActivityDetailFragment userActivityDetailFragment, byte kind) {
        this.kind = kind;
        this.fragment = userActivityDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                UserActivityDetailViewModel detailViewModel = this.fragment.getDetailViewModel();
                // The coroutine is launched before the state is read, so it starts even when no
                // item is loaded and no event is tracked.
                Coroutines.launch(ViewModelKt.getViewModelScope(detailViewModel), null, null, new DetailSuspendLambda((byte) 4, null, detailViewModel), 3);
                UserActivityDetailViewModel viewModel2 = this.fragment.getDetailViewModel();
                ActivityItemResponse item = (ActivityItemResponse) viewModel2.activityState.state.getValue();
                if (item != null) {
                    UsageTracker tracker = viewModel2.analytics;
                    long userActivityId = item.activityId;
                    String activityType = viewModel2.activityTypeName(item);
                    // Insertion order is kept, so the event's parameter list comes out as
                    // activity_id, activity_type, destination; the list is presized to the map's
                    // size.
                    Map map = new LinkedHashMap<>();
                    map.put("activity_id", userActivityId);
                    map.put("activity_type", activityType);
                    map.put("destination", "googlemaps");
                    Map params = MapsKt.toMap(map);
                    ArrayList list = new ArrayList<>(params.size());
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        TrackingParameters.addEntry(entry, (String) entry.getKey(), list);
                    }
                    tracker.track(new UsageTrackingEvent("activity_navigate_to_start", list));
                }
                return;
            }
            default: {
                UserActivityDetailViewModel viewModel = this.fragment.getDetailViewModel();
                cnh state = viewModel.activityState.state;
                ActivityItemResponse activityItemResponse = (ActivityItemResponse) state.getValue();
                // With no loaded item nothing is logged or launched.
                if (activityItemResponse != null) {
                    long activityId = activityItemResponse.activityId;
                    ActivityItemResponse activityItemResponse2 = (ActivityItemResponse) state.getValue();
                    // The state is read again for each field, each with its own null check.
                    // localUuid and userIdentifier may be null and are passed as they are to both
                    // the log line and the coroutine.
                    Long localUuid = activityItemResponse2 != null ? activityItemResponse2.localUuid : null;
                    ActivityItemResponse activityItemResponse3 = (ActivityItemResponse) state.getValue();
                    String userIdentifier = activityItemResponse3 != null ? activityItemResponse3.userIdentifier : null;
                    Timber.Forest.d(StringOutlines.appendAndBuild(new StringBuilder("deleteActivity with id ").append(activityId)
                            .append("; uuid = ").append(localUuid), " for user ", userIdentifier));
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UserActivityCoroutine(viewModel, activityId, localUuid, userIdentifier, null), 3);
                }
                return;
            }
        }
    }
}
