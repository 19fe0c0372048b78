package unnamed

interface PermissionController {
	fun setGranted(isGranted: Boolean?)
	val statusFlow: g6f<*>
	val grantedFlow: g6f<*>
	val rationaleFlow: g6f<*>
	/**
	 * Takes an untyped set and returns Any?, so callers must cast the result.
	 */
	suspend fun requestPermissions(permissions: Set<*>): Any?
	val permissionsFlow: g6f<*>
}
