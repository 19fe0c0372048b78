/*
 * An IllegalArgumentException subtype offering message, message-with-cause and cause-only
 * constructors.
 */
package unnamed

open class ArgumentException : IllegalArgumentException {
    constructor(s: String?) : super(s)
    constructor(s: String?, throwable: Throwable?) : super(s, throwable)
    constructor(throwable: Throwable) : super(throwable)
}
