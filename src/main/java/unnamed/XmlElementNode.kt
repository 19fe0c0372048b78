/*
 * Describes one serializable element for XML. It keeps the source's serializer, name info and
 * descriptor, gets subtype nodes from the type resolver, and reads its tag name from a value
 * deferred to the resolver. Subclasses supply appendBody; appendTo and toString use it to print a
 * tree that stops at types already printed.
 */
package unnamed

import kotlinx.serialization.KSerializer
import java.io.IOException
import javax.xml.namespace.QName

internal sealed class XmlElementNode(
    typeResolver: XmlTypeResolver,
    source: SerialElement,
    val parent: SerialElement?
) : XmlNode {
    val serializer: KSerializer<*>? = source.serializer
    val elementInfo: DeclaredNameInfo = source.elementInfo

    val descriptor: ElementSerializer = source.descriptor
    /**
     * Subtype nodes are fetched from the resolver once, when the node is built.
     */
    val children: List<XmlElementNode> = typeResolver.getSubtypes(source)

    val tagNameValue: LazyValue<QName> = defer { typeResolver.resolveTagName(source, this) }

    fun resolveKind(): XmlKind {
        // A polymorphic node reports the kind of child 0, recursing through nested polymorphic
        // nodes. Because the base getChild throws, such subclasses must override it.
        return when (xmlKind()) {
            XmlKind.POLYMORPHIC -> getChild(0).resolveKind()
            else -> xmlKind()
        }
    }

    open fun getChild(i: Int): XmlElementNode = throw IndexOutOfBoundsException("There are no children")

    open val elementCount: Int
        get() = descriptor.element.elementsCount

    override fun getTagName(): QName = tagNameValue.value

    val kind: ElementKind
        get() = descriptor.element.kind

    open val isNullable: Boolean
        get() = false

    open val isCollection: Boolean
        get() = false

    /**
     * Equality compares runtime class, serializer, element info and descriptor, ignoring parent
     * and children. hashCode mixes the same three fields, so equal nodes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val o = other as XmlElementNode

        if (serializer != o.serializer) return false
        if (elementInfo != o.elementInfo) return false

        return descriptor == o.descriptor
    }

    override fun hashCode(): Int {
        var result = elementInfo.hashCode()

        result = 31 * result + descriptor.hashCode()
        result = 31 * result + (serializer?.hashCode() ?: 0)

        return result
    }

    fun appendTo(sb: StringBuilder, indent: Int, processed: LinkedHashSet<String>): Appendable {
        // List and map nodes are always written out in full
        if (this is XmlListNode || this is XmlMapNode) {
            appendBody(sb, indent, processed)
            return sb
        }
        // processed holds serial names already printed, so a recursive type such as Node
        // containing Node prints its second occurrence as tag<...> = kind instead of recursing
        // forever. List and map nodes never enter this set.
        if (processed.contains(descriptor.element.serialName)) {
            sb.append(getTagName().toString()).append("<...> = ").append(xmlKind().name)
            return sb
        }
        processed.add(descriptor.element.serialName)

        appendBody(sb, indent, processed)
        return sb
    }

    @Throws(IOException::class)
    abstract fun appendBody(sb: StringBuilder, indent: Int, processed: LinkedHashSet<String>)

    /**
     * Each call starts at indent 0 with an empty processed set, so the output never depends on
     * earlier calls.
     */
    final override fun toString(): String = buildString { appendTo(this, indent = 0, processed = LinkedHashSet()) }
}
