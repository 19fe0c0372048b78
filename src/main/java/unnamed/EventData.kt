/*
 * Contract for a named event that carries an untyped map of extras.
 */
package unnamed

interface EventData {
    val name: String
    val extras: Map<*, *>
}
