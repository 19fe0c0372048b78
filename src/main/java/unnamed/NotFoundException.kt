/*
 * Exception for a not-found case, always with the message NotFoundException.
 */
package unnamed

class NotFoundException : Exception("NotFoundException")
