/*
 * Value object for the paused state, identified only by a track backup id. Two instances are equal
 * exactly when their ids match. The hash is the Long hash of the id, and toString prints
 * Paused(trackBackupId=...).
 */
package unnamed;

public final class PausedState implements ChartsConfig {
    public final long trackBackupId;

    public PausedState(long trackBackupId) {
        this.trackBackupId = trackBackupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedState)) {
            return false;
        }
        PausedState that = (PausedState) other;
        return trackBackupId == that.trackBackupId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(trackBackupId);
    }

    @Override
    public final String toString() {
        return "Paused(trackBackupId=" + trackBackupId + ")";
    }
}
