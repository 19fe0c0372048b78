package unnamed

/**
 * Every method casts value to the single type it needs. An instance therefore only supports the
 * calls that match what it was built with, and any other call throws ClassCastException.
 */
class ValueHolder4 {

    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    constructor()
}
