/*
 * Holds one stored in-app message record with ids, display rules, show history and layout fields.
 */
package unnamed

data class InAppMessageDb(
    val rowId: String?,
    val createdAt: Long,
    val messageId: Long,
    val messageInstanceId: Long,
    val displayRules: String,
    val lastShowTime: Long?,
    val showCount: Long,
    val layoutType: String?,
    val model: String?,
    val position: String?,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var msgBackend: MessageBackend? = null
}
