/*
 * Wraps a nullable Uri, given either directly or parsed from a string. Equality and hashing depend
 * only on that uri, so two wrappers with null uri are equal and both hash to 0. toString prints
 * "Uri(".
 */
package unnamed

import android.net.Uri

public class UriWrapper : LayoutUtils {
    public val uri: Uri?

    public constructor(uri: Uri?) {
        this.uri = uri
    }

    public constructor(uriString: String) {
        this.uri = Uri.parse(uriString)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UriWrapper) return false
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int {
        return uri?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Uri(uri=$uri)"
    }
}
