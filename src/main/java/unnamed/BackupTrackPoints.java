/*
 * Wraps a persistent list of track points as a TrackPointsSource, with equality and hashing
 * delegated entirely to that list.
 */
package unnamed;

import kotlinx.collections.immutable.PersistentList;

public final class BackupTrackPoints implements TrackPointsSource {
  public final PersistentList trackPoints;

  public BackupTrackPoints(PersistentList trackPoints) {
    this.trackPoints = trackPoints;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      // instanceof is false for a null argument, so comparing with null returns false.
      if (o instanceof BackupTrackPoints) {
        BackupTrackPoints that = (BackupTrackPoints) o;
        if (trackPoints.equals(that.trackPoints)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override public int hashCode() {
    return trackPoints.hashCode();
  }

  @Override public String toString() {
    // Prints as FromBackup(trackPoints=...), using the list's own toString.
    return "FromBackup(" + "trackPoints=" + this.trackPoints + ')';
  }
}
