package unnamed

/**
 * One row of `incas`. Its adapter always writes country_id 1, so only the label image URL varies.
 */
data class Inca(@JvmField val srcLabelImageUrl: String?)
