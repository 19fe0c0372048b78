/*
 * A function object with two behaviours chosen by kind, set by whichever public constructor was
 * used. Six untyped slots hold different objects for each kind and are cast back in invoke. Kind 0
 * runs a draw block against a DrawScope with a temporary density and direction, then restores the
 * previous ones. Kind 1 writes one map entry as XML: an opening tag, the key encoded to text, the
 * value through a tag encoder, then the closing tag.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import androidx.compose.ui.graphics.drawscope.DrawScope

class XmlSerializeBlock private constructor(
    private val kind: Byte,
    private val capturedSerializer: Any?,
    private val capturedElement: Any?,
    private val capturedWriter: Any?,
    private val capturedDescriptor: Any?,
    private val capturedSerializationStrategy: Any?,
    private val capturedValue: Any?
) : (Any?) -> Unit {

    constructor(
        block: DrawBlock,
        target: DrawTarget,
        density: ScaledDensity,
        direction: Direction,
        previousDensity: ScreenDensity,
        previousDirection: Direction
    ) : this(0, block, target, density, direction, previousDirection, previousDensity)

    constructor(
        mapEncoder: XmlMapEncoder,
        entryNode: XmlElementNode,
        writerHolder: XmlWriterHolder,
        keyNode: XmlElementNode,
        valueSerializer: SerializationStrategy<*>,
        value: Any?
    ) : this(1, mapEncoder, entryNode, writerHolder, keyNode, valueSerializer, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        // Any kind other than 0 takes the map branch; the constructors only produce 0 and 1.
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as DrawScope
                val previousDirection = capturedSerializationStrategy as Direction
                val previousDensity = capturedValue as ScreenDensity
                val context = scope.drawingContext()
                context.setDensity(capturedWriter as ScaledDensity)
                context.setDirection(capturedDescriptor as Direction)
                try {
                    (capturedSerializer as DrawBlock).invoke(capturedElement as DrawTarget)
                } finally {
                    // Restore the previous drawing settings even if the block fails
                    val restoredContext = scope.drawingContext()
                    restoredContext.setDensity(previousDensity)
                    restoredContext.setDirection(previousDirection)
                }
            }
            else -> {
                val encoder = receiver as CompositeOutput
                val mapEnc = capturedSerializer as XmlMapEncoder
                val writer = mapEnc.output.xmlWriter as MarkupWriter
                // The tag opened here comes from the entry node, so the key and value below are
                // nested inside it.
                val keyName = (capturedElement as XmlElementNode).tagName
                val writerHolder = capturedWriter as XmlWriterHolder
                val keyDescriptor = capturedDescriptor as XmlElementNode
                val valueSerializer = capturedSerializationStrategy as SerializationStrategy<Any?>
                val tagUri = keyName.namespaceURI
                val tag = keyName.localPart
                writer.startTagWithPrefix(tagUri, tag, keyName.prefix)
                // The key is first encoded into this writer's buffer using the key node, then
                // passed as text to writeText with the key node's tag name.
                val keyEnc = XmlValueWriter(writerHolder, encoder.serializersModule, keyDescriptor)
                val keySerializer = mapEnc.keySerializer
                keyEnc.encodeSerializableValue(keySerializer, mapEnc.keyValue)
                writerHolder.writeText(keyEnc.buffer.toString(), keyDescriptor.tagName)
                valueSerializer.serialize(xmlTagEncoder(writerHolder, mapEnc, 1), capturedValue)
                // Closes with the same namespace and local name that were used to open the tag.
                writer.endTag(tagUri, tag)
            }
        }
    }
}
