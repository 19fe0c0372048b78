/*
 * Encodes map entries as XML, with even indices as keys and odd indices as values. A key's
 * serializer and value are held until the matching value arrives, and then the pair is written. If
 * the map node is collapsed, XmlSerializeBlock writes the pair. Otherwise a tag named by the map
 * node wraps the key element and the value element. An eluded map node writes no enclosing tag at
 * all, and deferred writes run at once.
 */
package unnamed

import javax.xml.namespace.QName

import kotlinx.serialization.descriptors.SerialDescriptor

class XmlMapEncoder(
    @JvmField val encoder: XmlWriterHolder,
    mapNode: MapNodeInfo,
    name: QName
) : XmlTagEncoder2(encoder, mapNode, name, true) {
    /**
     * Set on each even index and read on the next odd one. Reading it before any key has arrived
     * throws, since it is lateinit.
     */
    lateinit var keySerializer: ValueSerializer<Any?>

    @JvmField
    var keyValue: Any? = null

    override fun deferWrite(index: Int, function: (XmlTagEncoder2) -> Unit) {
        function.invoke(this)
    }

    override fun encodeSerializable(
        element: XmlElementNode,
        index: Int,
        serializer: ValueSerializer<Any?>,
        value: Any?
    ) {
        val parent = node as XmlElementNode
        // Entry i uses indices 2i and 2i+1, so index 4 is the third key and is held until index 5
        // supplies its value.
        if (index % 2 == 0) {
            val custom = element.overrideSerializer
            // An override serializer on the element takes precedence over the one passed in.
            keySerializer = if (custom != null) custom as ValueSerializer<Any?> else serializer
            keyValue = value
            return
        }
        val valueNode = parent.child(1)
        val valueCustom = valueNode.overrideSerializer
        val valueSerializer = if (valueCustom != null) valueCustom as ValueSerializer<Any?> else serializer
        val keyNode = parent.child(0)
        val collapsed = (parent as MapNodeInfo).isCollapsed()
        if (collapsed) {
            XmlSerializeBlock(this, valueNode, encoder, keyNode, valueSerializer, value).invoke(this)
            return
        }
        val xmlWriter = TypeUseMarker9.writer as TagWriter
        val qName = (parent as MapNodeInfo).tagName()
        val namespaceURI = qName.namespaceURI
        val localPart = qName.localPart
        TourMapper.startTag(xmlWriter, namespaceURI, localPart, qName.prefix)
        // index - 1 is the position of the key buffered on the call before, for example 4 when the
        // value is at 5.
        val keyEncoder = ElementValueEncoder(encoder, keyNode, index - 1, null)
        keyEncoder.encodeSerializableValue(keySerializer, keyValue)
        valueSerializer.serialize(ElementValueEncoder(encoder, valueNode, index, null), value)
        xmlWriter.endTag(namespaceURI, localPart)
    }

    override fun writeStringValue(element: XmlElementNode, index: Int, value: String) {
        when (index % 2) {
            0 -> {
                SerializerLookup.serializerOf(StringType.INSTANCE)
                keySerializer = StringValueSerializer.INSTANCE
                keyValue = value
            }

            // Odd indices go through encodeSerializable, so string values pair with their key the
            // same way as other values.
            1 -> {
                val parent = node as XmlElementNode
                SerializerLookup.serializerOf(StringType.INSTANCE)
                encodeSerializable(parent, index, StringValueSerializer.INSTANCE, value)
            }
        }
    }

    override fun startTag() {
        val mapNode = node as MapNodeInfo
        // startTag and endStructure both check eluded, so an eluded map opens and closes no outer
        // tag and the output stays balanced.
        if (!mapNode.eluded) {
            super.startTag()
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        val mapNode = node as MapNodeInfo
        if (!mapNode.eluded) {
            super.endStructure(descriptor)
        }
    }
}
