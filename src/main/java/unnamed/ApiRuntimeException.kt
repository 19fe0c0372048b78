/*
 * Runtime exception whose three constructors pass a message, a cause, or both to RuntimeException.
 */
package unnamed

class ApiRuntimeException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
