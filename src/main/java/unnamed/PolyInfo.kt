/*
 * Pairs an XML tag name and index with its element descriptor.
 */
package unnamed

import javax.xml.namespace.QName

internal data class PolyInfo(
    val tagName: QName,
    val index: Int,
    val descriptor: XmlElementNode
)
