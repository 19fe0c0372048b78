/*
 * Reports availability and streams permission state as a flow of untyped values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface PermissionChecker {
    fun isAvailable(): Boolean
    fun getPermissionState(): Flow<Any?>
}
