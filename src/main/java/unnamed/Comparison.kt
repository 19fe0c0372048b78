package unnamed

/** One comparison sentence of a yearly review card; it fits a total that lies in [range]. */
class Comparison(val text: String, val range: ValueRange)
