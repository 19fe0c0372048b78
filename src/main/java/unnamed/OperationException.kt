/*
 * Exception that carries only a message and no cause.
 */
package unnamed

class OperationException : Exception {
    constructor(message: String) : super(message)
}
