/*
 * Holds a context, user session, track recorder and lazy value in public mutable fields.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class TrackStateStore {
    public Context context;
    public UserSession session;
    public TrackRecorder recorder;
    public Lazy lazyState;
}
