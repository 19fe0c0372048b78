/*
 * Location-settings callback that completes a task. It wraps the LocationSettingsResult in a
 * LocationSettingsResponse. The completion source then gets either that response as its result or
 * an ApiException built from the result's status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsResultCallback extends LocationSettingsCallbackBase {

    public final TaskCompletionSource completionSource;

    public LocationSettingsResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void onSettingsResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        LocationSettingsResponse response = new LocationSettingsResponse(result);
        // TaskUtil sets the response when the status is successful and fails the task with an
        // ApiException otherwise.
        TaskUtil.setResultOrApiException(status, response, this.completionSource);
    }
}
