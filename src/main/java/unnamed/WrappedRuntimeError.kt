/*
 * An Error subclass that carries a message and a cause, both nullable.
 */
package unnamed

class WrappedRuntimeError(message: String?, cause: Throwable?) : Error(message, cause)
