/*
 * Abstract exception base; a non-null message is passed on via toString.
 */
package unnamed

abstract class RequestException(message: CharSequence?, details: String?) : Exception(message?.toString())
