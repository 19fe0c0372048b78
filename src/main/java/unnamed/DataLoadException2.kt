/*
 * ArgumentException subclass that only forwards a message and cause to its parent.
 */
package unnamed

class DataLoadException2 : ArgumentException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
