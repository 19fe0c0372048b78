package unnamed

abstract class OsmResponse
