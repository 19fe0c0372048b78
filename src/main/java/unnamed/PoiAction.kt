package unnamed

/** What the POI edit screen was opened for: a [CreateAction], or an edit of an existing POI. */
abstract class PoiAction
