/*
 * Permission status carrying a string array whose hash and text use the array's contents.
 */
package unnamed

data class HasPermissions(
  val permissions: Array<String>,
) : PermissionStatus() {
  override fun hashCode(): Int {
    return permissions.contentHashCode()
  }

  override fun toString(): String {
    return "HasPermissions(permissions=" + permissions.contentToString() + ")"
  }
}
