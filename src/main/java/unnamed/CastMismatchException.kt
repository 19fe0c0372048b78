/*
 * An open ClassCastException subtype that can be built with or without a message.
 */
package unnamed

open class CastMismatchException : ClassCastException {
    constructor()

    constructor(message: String?) : super(message)
}
