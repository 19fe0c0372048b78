// Written from its callers (MainEventCollector); behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.Manifest

/** The permissions the main screen checks on start: the location permissions (as the other version's view model lists them). */
object AppPermissions {
    @JvmField
    val required = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
}
