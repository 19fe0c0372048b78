package unnamed

/**
 * Mutable pair of integer bounds, either of which may be null.
 */
interface NumericRange {
    var minimum: Int?
    var maximum: Int?
}
