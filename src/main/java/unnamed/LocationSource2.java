package unnamed;

import android.net.Uri;

/**
 * Abstract source of location results as CallbackFuture, either general or for a given file Uri.
 */
public abstract class LocationSource2 {
    public abstract CallbackFuture getLocation();

    public abstract CallbackFuture getLocationForUri(Uri fileUri);
}
