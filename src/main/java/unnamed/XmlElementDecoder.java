/*
 * Decodes a sequence of XML child elements as list entries. Each call for an element index reads
 * the next reader event, ends the list at an end tag and otherwise hands out the next index,
 * counting from zero. Each entry is then decoded by a new ChildElementDecoder built from this
 * decoder's node and settings.
 */
package unnamed;

import javax.xml.namespace.QName;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.adaptivity.xmlutil.EventType;

public final class XmlElementDecoder extends XmlReaderDecoder {
    public final XmlWriterHolder xmlHolder;
    public int elementIndex;

    public XmlElementDecoder(XmlWriterHolder xmlWriterHolder, ElementHolder elementHolder, QName qName) {
        super(xmlWriterHolder, elementHolder, qName);
        this.xmlHolder = xmlWriterHolder;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        this.p = true;
        // Each call consumes one event from the reader, so indices are handed out in document
        // order.
        EventType eventType = ((him) this.q.c).i().a();
        switch (eventType) {
            case END_ELEMENT:
                // The closing tag of the enclosing element ends the list.
                return -1;
            default:
                // Every other event is the next element of the list
                return this.elementIndex++;
        }
    }

    @Override
    public final Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy deserializationStrategy, Object obj) {
        // The child decoder shares the writer holder and this decoder's m and l values. It is
        // built over the node taken from a_4.
        XmlElementNode xmlElementNode = ((ElementHolder) (XmlElementNode) this.a_4).getNodeValue();
        z2e polyInfo = this.m;
        int i2 = this.l;
        XmlWriterHolder xmlWriterHolder = this.xmlHolder;
        ChildElementDecoder childElementDecoder = new ChildElementDecoder(xmlWriterHolder, xmlElementNode, polyInfo, i2, null);
        // Polymorphic strategies go through decodePolymorphic with the previous value. Any other
        // strategy deserializes directly from the child decoder.
        if (deserializationStrategy instanceof PolymorphicStrategy) {
            return ((PolymorphicStrategy) deserializationStrategy).decodePolymorphic(childElementDecoder, obj);
        }
        return deserializationStrategy.deserialize(childElementDecoder);
    }
}
