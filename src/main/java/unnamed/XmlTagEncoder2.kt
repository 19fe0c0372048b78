/*
 * Encodes one XML element's structure. startTag opens the element and declares child namespaces.
 * Each encode*Element call becomes an attribute write, text, or a nested encoder. endStructure
 * flushes queued writes and closes the tag. Writes go through deferWrite, which either runs an
 * action at once or queues it in pending with an index, so children can reach the writer in a
 * different order from the calls when indexMap remaps them. Every primitive value is turned into a
 * string and routed through encodeStringValue. Attributes must reach the writer while the start
 * tag is still open, which is why they bypass the queue when there is no index map.
 */
package unnamed

import javax.xml.namespace.QName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

open class XmlTagEncoder2(
    val xmlWriterHolder: XmlWriterHolder,
    descriptor: XmlElementNode,
    val wrapperTag: QName?,
    var buffering: Boolean
) : BaseSetting(xmlWriterHolder, descriptor), StructureEncoder, XmlTargetProvider {

    /**
     * Queued writes paired with their target index. deferWrite fills it while buffering,
     * writeAttribute fills it whenever indexMap is set, and flushPending drains it.
     */
    val pending = ArrayList<Pair<Int, (BaseSetting.() -> Unit)>>()
    /**
     * Present only when the descriptor is an XmlListDescriptor; maps a field index to the position
     * it is queued under.
     */
    val indexMap = (descriptor as? XmlListDescriptor)?.indexMapLazy?.value as IntArray?

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeStringElement(descriptor, index, value.toString())
    }

    /**
     * Inline children and any write made after buffering stops run immediately. Otherwise, with an
     * index map the action is queued under the mapped index; without one, attribute children run
     * at once while others are queued under their own index.
     */
    open fun deferWrite(index: Int, action: (BaseSetting.() -> Unit)) {
        val node = secondary as XmlElementNode
        if (node.getChild(index).isInline()) {
            action()
            return
        }
        if (!buffering) {
            action()
            return
        }
        val map = indexMap
        if (map != null) {
            val resolved = map[index]
            pending.add(resolved to action)
            return
        }
        if (node.getChild(index).kind() == OutputKind.Attribute) {
            action()
        } else {
            pending.add(index to action)
        }
    }
    fun writeAttribute(
        index: Int,
        name: QName,
        value: String
    ) {
        val node = secondary as XmlElementNode

        // The namespace is dropped when the name has none, or when it matches both the URI and the
        // prefix of this element's tag, so such attributes are written unqualified.
        var name = if (name.namespaceURI.length == 0 || (node.getTagName()).namespaceURI
            == name.namespaceURI && (node.getTagName()).prefix == name.prefix) {
            QName(name.localPart)
        } else {
            name
        }

        val map = indexMap
        if (map != null) {
            // With an index map the attribute is queued regardless of buffering and is written
            // when flushPending runs.
            val action: (BaseSetting.() -> Unit) = DeferredAttribute(xmlWriterHolder, name, value, 11)
            val resolved = map[index]

            pending.add(resolved to action)
            return
        }

        xmlWriterHolder.attribute(value, name)
    }

    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        // When this structure's node is an attribute the byte is written unsigned, so -1 becomes
        // 255.
        if ((secondary as XmlElementNode).isAttribute()) {
            encodeStringElement(descriptor, index, value.toUByte().toString())
            return
        }
        encodeStringElement(descriptor, index, value.toString())
    }

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeStringElement(descriptor, index, value.toString())
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {

        encodeStringElement(descriptor, index, value.toString())
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeStringElement(descriptor, index, value.toString())
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        return XmlInlineEncoder(xmlWriterHolder, this, index)
    }

    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        if ((secondary as XmlElementNode).isAttribute()) {
            // Unsigned in attribute form: -1 is written as 4294967295.
            encodeStringElement(descriptor, index, Integer.toUnsignedString(value))
            return
        }
        encodeStringElement(descriptor, index, value.toString())
    }

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        val secondary = this.secondary
        if (!(secondary as XmlElementNode).isAttribute()) {
            this.encodeStringElement(descriptor, index, value.toString())
        } else {
            // Same unsigned rule as the other integer types: -1 becomes 18446744073709551615.
            val longToUnsignedString = java.lang.Long.toUnsignedString(value)
            this.encodeStringElement(descriptor, index, longToUnsignedString)
        }
    }

    override fun <T> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ElementSerializer, value: T?) {
        val child = (secondary as XmlElementNode).getChild(index)
        if (value != null) {
            encodeSerializableElement(descriptor, index, serializer, value)
            return
        }
        // A null is written only if the serializer's descriptor accepts null; otherwise the
        // element is omitted entirely.
        if (serializer.descriptor.isNullable) {
            deferWrite(index, XmlAttributeAction(
                serializer,
                if (child.isInline()) XmlInlineEncoder(
                    xmlWriterHolder,
                    this,
                    index
                ) else XmlEncoder(xmlWriterHolder, child, index, null),
                25
            )
            )
        }
    }

    open fun <T> encodeSerializable(node: XmlElementNode, index: Int, serializer: ElementSerializer, value: T) {
        val secondary = secondary as XmlElementNode
        var encoder: XmlEncoder
        // Inline children get an XmlInlineEncoder tied to this encoder and index; others get a
        // separate XmlEncoder for the child node.
        if (node.isInline()) {
            encoder = XmlInlineEncoder(
                xmlWriterHolder,
                this,
                index
            )
        } else {
            encoder = XmlEncoder(xmlWriterHolder, node, index, null)
        }
        val child = secondary.getChild(index)
        var ser = serializer
        // A serializer set on the child descriptor overrides the one passed in.
        if (child.serializer != null) {
            ser = child.serializer as ElementSerializer
        }
        // QName values are converted with qNameOf before the write is queued.
        if (ser == QNameSerializer) {
            val qName = xmlWriterHolder.qNameOf(value as QName, false)
            deferWrite(
                index, XmlAttributeAction(
                    XmlEncoder(
                        xmlWriterHolder,
                        node,
                        index,
                        null
                    ), qName, 26
                )
            )
            return
        }
        if (ser == ListSaver.LIST_SERIALIZER) {
            var isAnnotated = false
            // A list at the index reported by indexOfAnnotatedElement is written through
            // ValueAction; any other list goes through the chosen encoder.
            if (XmlQNames.indexOfAnnotatedElement(secondary) == index) {
                isAnnotated = true
            }
            if (isAnnotated) {
                deferWrite(index, ValueAction(value, 1))
            } else {
                deferWrite(
                    index,
                    XmlEncoderAction(
                        ser,
                        encoder,
                        value,
                        0
                    )
                )
            }
            return
        }
        deferWrite(
            index,
            XmlEncoderAction(ser, encoder, value, 1)
        )
    }

    final override fun <T : Any> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ElementSerializer, value: T) {
        encodeSerializable((secondary as XmlElementNode).getChild(index), index, serializer, value)
    }

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        if ((secondary as XmlElementNode).isAttribute()) {
            encodeStringElement(
                descriptor,
                index,
                value.toUShort().toString()
            )
            return
        }
        encodeStringElement(descriptor, index, value.toString())
    }

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeStringValue((secondary as XmlElementNode).getChild(index), index, value)
    }

    open fun encodeStringValue(node: XmlElementNode, index: Int, value: String) {
        var tagName: String? = null
        // If the value equals a PlainElementNode's tag name, nothing is written; for other nodes
        // the comparison is with null and never matches.
        if (value == ((node as? PlainElementNode)?.tagName ?: tagName)) {
        } else when (node.kind().ordinal) {
            1 -> writeAttribute(index, node.getTagName(), value)
            // The xml:space attribute is written straight to the writer, not queued, so it lands
            // on the open start tag; for example, " a" triggers it and "a" does not.
            2, 3 -> {
                // Keep leading or trailing whitespace intact in the written text.
                if (!node.preserveSpace() &&
                    (TextChars.leadingChar(value).isWhitespace() || TextChars.trailingChar(value).isWhitespace())
                ) {
                    (xmlWriterHolder.writer as XmlWriter).attribute(
                        "http://www.w3.org/XML/1998/namespace",
                        "space",
                        "xml",
                        "preserve"
                    )
                }
                deferWrite(index, StringAction(node, this, value))
            }
            0, 4 -> deferWrite(index, StringAction(this, node, value))
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // Queued children must be written before the end tag closes the element.
        flushPending()
        val secondary = xmlWriterHolder.writer as XmlWriter
        val tagName = (this.secondary as XmlElementNode).getTagName()
        secondary.endTag(tagName.namespaceURI, tagName.localPart)
    }

    fun flushPending() {
        // Turning buffering off first makes deferWrite calls made by the running actions execute
        // immediately instead of adding to pending during the loop.
        buffering = false
        // Deferred writes run in the order of their resolved indices.
        for ((_, action) in pending.sortedWith(SortComparator(16))) {
            action()
        }
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        val child = (secondary as XmlElementNode).getChild(index)
        // Defaults are written exactly when the config's type resolver reports the child as an
        // attribute.
        return (((primary as BaseSetting).primary as XmlConfig).policy as XmlTypeResolver).isAttribute(child)
    }

    open fun startTag() {
        val target = target
        val node = secondary as XmlElementNode
        target.startTagWithPrefix(
            node.getTagName().namespaceURI,
            node.getTagName().localPart,
            node.getTagName().prefix
        )
        val children = node.children
        val target2 = target
        // Each child whose namespace URI has no bound prefix gets a declaration: its own prefix if
        // that is free, otherwise a generated one.
        for (namespace in children) {
            if (target2.namespaceContext.getPrefix(namespace.namespaceURI) == null) {
                target2.declareNamespace(
                    if (target2.namespaceContext.getNamespaceURI(namespace.prefix) == null) namespace.prefix else run {
                        // Pick the first generated prefix that is still unbound.
                        var n: String
                        // For example, with n1 already bound and n2 free, the loop stops at i = 2
                        // and declares n2.
                        var i = 1
                        while (target2.namespaceContext.getNamespaceURI(
                                "n$i".also { n = it }
                            ) != null) {
                            i++
                        }
                        n
                    },
                    namespace.namespaceURI
                )
            }
        }
        val rootTag = wrapperTag

        // When a wrapper tag is given, an attribute named by it is written with the encoded QName
        // of the class that ValueEncoder.wrapClass picks for this node.
        if (rootTag != null) {
            xmlWriterHolder.attribute(
                XmlStringEncoder.encode(
                    xmlWriterHolder.qNameOf(
                        ValueEncoder.wrapClass(
                            ((primary as BaseSetting).primary as XmlConfig).policy as XmlTypeResolver,
                            node
                        ), true
                    )
                ),
                rootTag
            )
        }
    }

    /**
     * Always the holder's current writer, cast to XmlWriter on each access.
     */
    final override val target: XmlWriter
        get() = xmlWriterHolder.writer as XmlWriter
}
