/*
 * An application exception type that carries only a text message.
 */
package unnamed

class MessageException3(message: String) : AppMessageException(message) {
}
