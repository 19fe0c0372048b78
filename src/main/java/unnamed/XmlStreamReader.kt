/*
 * Pull-style XML reader contract: next advances to the following event and returns its EventType,
 * while the properties describe the event the reader is currently on. It is also Closeable and an
 * Event2, so callers iterate events and close it when done.
 */
package unnamed

import java.io.Closeable
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.EventType

interface XmlStreamReader : Closeable, Iterator<EventType>, Event2 {
    fun requireEvent(namespaceUri: String?, localName: String?, eventType: EventType)

    val declaredNamespaces: List<*>

    override fun hasNext(): Boolean

    override fun next(): EventType

    val isEmptyElement: Boolean?

    val text: String

    val localName: String

    val namespaceURI: String

    val prefix: String

    val version: String

    val encoding: String

    override fun close()

    val isStarted: Boolean

    val name: QName?

    val target: String

    val locationInfo: ReaderLocation?

    fun getAttributeLocalName(index: Int): String

    fun getAttributeNamespace(index: Int): String

    fun getAttributePrefix(index: Int): String

    fun getAttributeValue(index: Int): String

    fun getAttributeCount(): Int

    val depth: Int

    val eventType: EventType
}
