/*
 * Recorder that only holds the TrackBackupStore it is given.
 */
package unnamed;

public final class TrackerImpl implements Recorder {

    public final TrackBackupStore tracker;

    public TrackerImpl(TrackerModule trackerModule, TrackBackupStore tracker) {
        this.tracker = tracker;
    }
}
