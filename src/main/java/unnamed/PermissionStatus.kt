package unnamed

/**
 * The outcome of a permission check; HasPermissions is the case that carries the permission names.
 */
abstract class PermissionStatus
