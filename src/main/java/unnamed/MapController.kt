// Written from the map tabs that inject it (TrackingFragment, DiscoveryCollectionFragment), which read no member of it: the
// map controller the screens act on is MainActivity's MapCameraController (MapFragment.getMapController). Members come with
// the callers that read them.
package unnamed

class MapController
