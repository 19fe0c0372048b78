/*
 * Adds getPrefixes2, an untyped prefix iterator, to NamespaceContext lookups.
 */
package unnamed

import javax.xml.namespace.NamespaceContext

public interface NamespacePrefixContext : NamespaceContext {
    public fun getPrefixes2(namespaceURI: String?): Iterator<*>
}
