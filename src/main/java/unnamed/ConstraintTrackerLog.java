/*
 * Holds the WorkManager logger tag made by prefixing "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerLog {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");
}
