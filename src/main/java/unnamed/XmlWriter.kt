/*
 * Defines an XML writer contract: a document is built by successive calls for the declaration,
 * tags, attributes and content, while depth and namespace bindings can be queried during writing
 * and the text read back with getOutput; it is Closeable.
 */
package unnamed

import java.io.Closeable
import javax.xml.namespace.NamespaceContext

interface XmlWriter : Closeable {

    fun docdecl(text: String)

    fun processingInstruction(text: String)

    fun startTag(namespaceUri: String, localName: String, qualifiedName: String)

    /**
     * Unlike startTag, the prefix is given explicitly, and namespaceUri comes after localName.
     */
    fun startTagWithPrefix(
        prefix: String, localName: String, namespaceUri: String, qualifiedName: String
    )

    fun attribute(name: String, value: String)

    fun endTag(namespaceUri: String, localName: String)

    fun text(text: String)


    // region Other

    fun getDepth(): Int

    fun writeNode(node: gpb)

    fun writeDeclaration(data: String)

    fun cdsect(data: String)

    fun entityRef(name: String)

    fun ignorableWhitespace(text: String)

    fun startDocument(
        version: String,
        encoding: String, standalone: Boolean?
    )

    fun getPrefix(nsUri: String): String?

    fun getNamespaceContext(): NamespaceContext

    fun getOutput(): String
    fun comment(text: String)

    fun endDocument()

    fun getNamespaceUri(prefix: String): String?

    // endregion
}
