/*
 * Base for Google API calls bound to ActivityRecognition.API, where a failed call's result is
 * simply the Status it was given.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.ActivityRecognition;

public abstract class ActivityRecognitionApiMethod extends BaseImplementation.ApiMethodImpl {
    public ActivityRecognitionApiMethod(GoogleApiClient googleApiClient) {
        super(ActivityRecognition.API, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void setResult(Object obj) {
        // Bridges the untyped setResult to the Result-typed overload, so an argument that is not a
        // Result fails the cast here.
        setResult((Result) obj);
    }
}
