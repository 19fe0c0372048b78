/*
 * An interface exposing read-only primary and secondary values of distinct types.
 */
package unnamed

interface ValueProvider4 {
    val primaryValue: PrimaryValue

    val secondaryValue: SecondaryValue
}
