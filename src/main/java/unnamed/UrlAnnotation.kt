/*
 * Link annotation carrying a URL with an optional label and style; two are equal only when all
 * three match.
 */
package unnamed

class UrlAnnotation(
    val url: String,
    override val label: LinkStyles?,
    override val style: LinkListener?
) : TextLinkAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAnnotation) return false
        return url == other.url &&
            label == other.label &&
            style == other.style
    }

    /**
     * A null label or style adds 0, and the hash covers the same three fields as equals.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the URL is printed, so annotations that differ in label or style can print the same.
     */
    override fun toString(): String =
        "LinkAnnotation.Url(url=$url)"
}
