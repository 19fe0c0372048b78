// Written from its callers (TrackImporter, ActivityTrackingObserver, ActivityRestoreSync): how TrackProcessor treats the points of a track.
package unnamed

enum class TrackProcessingMode { Smoothen, FilterAndSmoothen }
