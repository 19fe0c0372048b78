/*
 * Records namespace bindings behind the XmlWriter interface instead of producing output: most
 * callbacks are empty, and startTag and endTag only move a depth counter. Declarations arrive
 * through attribute, writeNode or startTagWithPrefix and land in two mirrored maps, while URIs
 * that could not be bound wait in pendingUris. getNamespaceContext exposes this state through
 * NamespaceContextImpl.
 */
package unnamed

import javax.xml.namespace.NamespaceContext

class NamespaceWriter(
    val uriByPrefix: HashMap<String, String>,
    val prefixByUri: HashMap<String, String>,
    val pendingUris: HashSet<String>
) : XmlWriter {

    @JvmField
    var depth = 0
    var defaultNamespace: String = ""

    override fun close() {}

    override fun docdecl(text: String) {}
    override fun entityRef(text: String) {}
    override fun endDocument() {}

    override fun setIndentation(indent: String?, objects: String?, bl: Boolean?) {}
    override fun endTag(namespace: String?, name: String) { depth-- }

    override fun ignorableWhitespace(text: String) {}
    override fun startTag(namespace: String?, name: String, info: String?) { depth++ }

    override fun processingInstruction(text: String) {}
    override fun cdsect(text: String) {}
    override fun writeNode(node: NamespaceDeclaration) = attribute(node.prefix, node.namespaceURI)

    override fun comment(text: String) {}
    /**
     * Only attributes in the xmlns namespace count. Prefix xmlns binds the local name to the
     * value, an empty prefix declares the default namespace, and anything else is ignored.
     */
    override fun startTagWithPrefix(namespace: String?, name: String, prefix: String?, writer: String) {
        val isXml = namespace == "http://www.w3.org/2000/xmlns/"
        if (isXml) {
            when (prefix) {
                "xmlns" -> attribute(name, writer)
                "" -> attribute("", writer)
            }
        }
    }

    override fun text(text: String) {}
    override fun getNamespaceUri(prefix: String): String? = uriByPrefix[prefix]

    override fun writeDeclaration(namespace: String) {
        this.defaultNamespace = namespace
    }

    override fun attribute(prefix: String, uri: String) {
        if (uri !in prefixByUri) {

            // An empty URI resets the default prefix. Whatever URI it held is unmapped and queued
            // as pending, and then the empty prefix maps to the empty URI both ways, so a repeat
            // call stops at the check above.
            if (!uri.isNotEmpty()) {
                uriByPrefix.get("")?.also { it -> prefixByUri.remove(it); pendingUris.add(it) }
                prefixByUri[""] = ""
                uriByPrefix[""] = ""
                return
            }
            // A taken prefix is never rebound: attribute("a", "u2") after a→u1 leaves a→u1 and
            // only adds u2 to pendingUris.
            if (prefix in this.uriByPrefix) {
                pendingUris.add(uri)
            } else {
                if (pendingUris.contains(uri)) pendingUris.remove(uri)
                uriByPrefix[prefix] = uri
                prefixByUri[uri] = prefix
            }
        }
    }

    override fun getNamespaceContext(): NamespaceContext {
        return NamespaceContextImpl(this, 1)
    }

    override fun getDepth(): Int = depth

    override fun getPrefix(namespace: String?): String? = prefixByUri[namespace]

    override fun getOutput(): String? = defaultNamespace
}
