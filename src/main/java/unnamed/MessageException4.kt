/*
 * Exception that carries only a nullable message, passed straight to Exception, with no cause.
 */
package unnamed

class MessageException4 constructor(
    message: String?
) : Exception(message)
