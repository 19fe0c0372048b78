// Written from its caller (TrackImporter): how TrackService treats the points of a track.
package unnamed

enum class SmoothingMode { Smoothen }
