package unnamed

/** Split out of TrackStore (a generated name shared by several roles): Four optional strings; bits of the mask leave the matching value unset. */
class OptionalStrings {

    // Bits of the mask leave the matching value unset.
    public constructor(mask: Int, a: String?, b: String?, c: String?, d: String?) {
        // For example, mask 5 (1 + 4) leaves first and third null and keeps b and d.
        this.first = if ((mask and 1) != 0) null else a
        this.second = if ((mask and 2) != 0) null else b
        this.third = if ((mask and 4) != 0) null else c
        this.fourth = if ((mask and 8) != 0) null else d
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

}
