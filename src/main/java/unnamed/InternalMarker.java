package unnamed;

interface InternalMarker {
}
