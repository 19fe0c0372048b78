package unnamed

/** A source of map layers. */
interface LayerSource
