package unnamed

/**
 * Every method casts value to the single type it needs. An instance therefore only supports the
 * calls that match what it was built with, and any other call throws ClassCastException.
 */
class ValueHolder4 {

    @JvmField
    var value: Any? = null

    /** The value slot as the map controller's feature query names it: the map that it queries. */
    var map: Any?
        get() = value
        set(map) {
            value = map
        }

    constructor(value: Any?) {
        this.value = value
    }

    constructor()
}
