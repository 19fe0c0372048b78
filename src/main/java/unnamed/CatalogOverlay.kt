package unnamed

/** An overlay entry of the catalog: the first commit's SuspendMapper (MapStyleRepository's overlay sections) reads them as [MapOverlayDto]. */
typealias CatalogOverlay = MapOverlayDto
