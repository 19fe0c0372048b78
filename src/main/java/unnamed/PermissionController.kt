/*
 * Exposes permission state as four StateFlows, plus a grant setter and suspending request.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PermissionController {
	fun setGranted(isGranted: Boolean?)
	val statusFlow: StateFlow<*>
	val grantedFlow: StateFlow<*>
	val rationaleFlow: StateFlow<*>
	suspend fun requestPermissions(permissions: Set<*>): Any?
	val permissionsFlow: StateFlow<*>
}
