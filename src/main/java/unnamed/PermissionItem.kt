/*
 * Records one permission's grant and rationale flags as a value; toString labels the record Item.
 */
package unnamed

data class PermissionItem(
    val permission: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
) {
    override fun toString(): String =
        "Item(permission=$permission, granted=$granted, shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale)"
}
