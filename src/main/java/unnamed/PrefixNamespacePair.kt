/*
 * Namespace declaration that turns any char sequences given for prefix and URI into strings at
 * construction.
 */
package unnamed

class PrefixNamespacePair(prefix: CharSequence, namespaceURI: CharSequence) : NamespaceDeclaration {

    override val prefix: String = prefix.toString()
    override val namespaceURI: String = namespaceURI.toString()

    // Equal to any namespace declaration with the same prefix and URI.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamespaceDeclaration) return false
        if (prefix != other.prefix) return false
        if (namespaceURI != other.namespaceURI) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, with the prefix hash weighted by 31 and
     * the URI hash added.
     */
    override fun hashCode(): Int = 31 * prefix.hashCode() + namespaceURI.hashCode()

    override fun toString(): String = "{$prefix:$namespaceURI}"
}
