/*
 * Declares one read-only name property for implementing types to expose.
 */
package unnamed

interface Named {
    val name: String
}
