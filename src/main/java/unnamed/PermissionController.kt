package unnamed

interface PermissionController {
	fun setGranted(isGranted: Boolean?)
	val statusFlow: StateStream<*>
	val grantedFlow: StateStream<*>
	val rationaleFlow: StateStream<*>
	/**
	 * Takes an untyped set and returns Any?, so callers must cast the result.
	 */
	suspend fun requestPermissions(permissions: Set<*>): Any?
	val permissionsFlow: StateStream<*>
}
