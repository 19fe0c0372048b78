/*
 * Nests an Entry interface exposing two nullable Placement properties, ad and proUpgrade.
 */
package unnamed

interface PlacementConfig {
    interface Entry {
        val ad: Placement?
        val proUpgrade: Placement?
    }
}
