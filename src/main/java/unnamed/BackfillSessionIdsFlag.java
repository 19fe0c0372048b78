/*
 * Reads a boolean flag, default false, through entries built for a content URI; when the class
 * loads it also registers a long entry under a related key.
 */
package unnamed;

import android.net.Uri;

public final class BackfillSessionIdsFlag implements BooleanFlagProvider {
	public static final PendingRequest2 flag;

	static {
        Uri uri = UriProvider.contentUri();
        UriRequestBuilder builder = new UriRequestBuilder(uri, true, true);
        flag = builder.createFlagEntry("measurement.backfill_session_ids.service", false);
        builder.createLongEntry(0L, "measurement.id.backfill_session_ids.service");
    }

	@Override
	public final boolean isEnabled() {
		return (Boolean) flag.get();
	}
}
