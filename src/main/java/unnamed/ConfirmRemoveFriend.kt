/*
 * Data value holding a friend id and name, compared field by field.
 */
package unnamed

internal data class ConfirmRemoveFriend(
    val friendId: String,
    val friendName: String
) : OverrideObject
