// Written from its caller (TrackImporter): what an imported track becomes.
package unnamed

enum class TrackType { TOUR, ACTIVITY }
