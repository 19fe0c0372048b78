/*
 * An exception that passes its sequence and reason unchanged to RequestException.
 */
package unnamed

class CharSequenceFilter(sequence: CharSequence, reason: String) : RequestException(sequence, reason)
