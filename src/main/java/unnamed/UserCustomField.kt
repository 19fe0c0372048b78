/*
 * Key with optional value; toString prints it under the name UserCustomFieldDb.
 */
package unnamed

data class UserCustomField(
    val key: String,
    val value: String?,
) {
    override fun toString(): String {
        return "UserCustomFieldDb(key=$key, value=$value)"
    }
}
