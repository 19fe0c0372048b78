// Written from its callers (MainPermissionResultCallback, MainEventCollector); behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.app.Activity

/** Turns a permission grant map into the result the main view model takes. */
object PermissionResultMapper {
    /** Nothing in the types asks for more than the grant map, so the map is the result. */
    @JvmStatic
    fun mapForActivity(permissions: Map<String, Boolean>, activity: Activity): Map<String, Boolean> = permissions
}
