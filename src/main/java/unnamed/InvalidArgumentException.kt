/*
 * Subclass of IllegalArgumentException; each constructor passes its message, its cause, or both
 * straight to the superclass.
 */
package unnamed

class InvalidArgumentException : IllegalArgumentException {

    constructor(message: String?) : super(message)

    constructor(message: String?, throwable: Throwable?) : super(message, throwable)

    constructor(throwable: Throwable?) : super(throwable)

}
