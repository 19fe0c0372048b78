/*
 * Pairs a Resources.Theme with a resource id as a value key. equals and hashCode both use exactly
 * these two fields, so a theme that compares equal plus the same id gives an equal key with the
 * same hash.
 */
package unnamed

import android.content.res.Resources

class ThemeResourceKey(
    @JvmField
    val theme: Resources.Theme,
    @JvmField
    val resourceId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeResourceKey) return false

        if (theme != other.theme) return false
        return resourceId == other.resourceId
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resourceId
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$resourceId)"
    }
}
