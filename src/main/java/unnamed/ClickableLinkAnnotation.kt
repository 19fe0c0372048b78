/*
 * Link annotation identified by a tag, with optional styles and interaction listener that both
 * take part in equality and hashing.
 */
package unnamed

public class ClickableLink(
    public val tag: String,
    public override val styles: TextLinkStyles?,
    public override val linkInteractionListener: LinkInteractionListener?
) : LinkAnnotation() {

    /**
     * Links are equal only when tag, styles and listener all match, and a null style or listener
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLink) return false

        if (tag != other.tag) return false
        if (styles != other.styles) return false
        if (linkInteractionListener != other.linkInteractionListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (styles?.hashCode() ?: 0)
        result = 31 * result + (linkInteractionListener?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the tag is printed, so two unequal links can print the same text.
     */
    override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
}
