/*
 * Builds the serializers module that handles DOM nodes, source content and QName contextually. It
 * also holds QName helpers used in XML mapping. Annotation values are compared against one fixed
 * marker string; a field equal to it is left out of the QName. For element names, a missing local
 * name falls back to the descriptor's name, and a missing namespace falls back to the parent
 * namespace. indexOfAnnotatedElement finds the first element flagged with ConfigFlag.
 */
package unnamed

import javax.xml.namespace.QName
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Contextual serializers for DOM nodes ([Element], [Node]).
 */
private val domQNameSerializersModule = SerializersModule {
    contextual(Element::class, DomElementSerializer)
    contextual(Node::class, DomNodeSerializer)
}

/**
 * Contextual serializers for [XmlSourceContent] and [QName].
 */
private val nodeQNameSerializersModule = SerializersModule {
    contextual(XmlSourceContent::class, SourceContentSerializer)
    contextual(QName::class, XmlQNameSerializer)
}

/**
 * Combining the two modules lets one SerializersModule resolve all four contextual types.
 */
internal val nodeAndOutputModule: SerializersModule =
    domQNameSerializersModule + nodeQNameSerializersModule

internal fun QName.withPrefix(p: String): QName {
    // Returns the same instance when the prefix already matches, so callers can compare by
    // identity to see whether anything changed.
    return if (p == prefix) this else QName(namespaceURI, localPart, p)
}

internal fun QName.withNamespace(ns: String): QName = QName(ns, localPart, prefix)

internal fun indexOfAnnotatedElement(node: XmlElementNode): Int {
    // Scans elements in order and returns the first index carrying a ConfigFlag annotation, or -1
    // when none does.
    for (i in 0 until node.elementCount) {
        for (annotation in node.descriptor.getElementAnnotations(i)) {
            if (annotation is ConfigFlag) {
                return i
            }
        }
    }
    return -1
}

internal fun qNameFromAnnotation(annotation: XmlName): QName {
    // Namespace equal to the marker yields a local-only name and ignores the prefix; otherwise a
    // prefix equal to the marker yields namespace plus local name.
    return when {
        annotation.namespace == "ZXC\u0001VBNBVCXZ" -> QName(
            annotation.value
        )

        annotation.prefix == "ZXC\u0001VBNBVCXZ" -> QName(annotation.namespace, annotation.value)
        else -> QName(annotation.namespace, annotation.value, annotation.prefix)
    }
}

internal fun qNameFromFieldAnnotation(
    annotation: XmlElementName,
    descriptorLocalName: String,
    parentNamespace: NamespaceDeclaration?
): QName {
    return when {
        // With the marker as both namespace and value, a parent namespace of "urn:a" and a
        // descriptor name "id" give {urn:a}id; with no parent, the result is just "id".
        annotation.namespace == "ZXC\u0001VBNBVCXZ" -> when {
            annotation.value == "ZXC\u0001VBNBVCXZ" ->
                when (parentNamespace) {
                    null -> QName(descriptorLocalName)
                    else -> QName(parentNamespace.namespaceURI, descriptorLocalName)
                }

            parentNamespace != null -> QName(parentNamespace.namespaceURI, annotation.value)
            else -> QName(annotation.value)
        }

        // The namespace is given but the value is the marker, so the descriptor's name is used
        // with that namespace, plus a prefix unless the prefix is also the marker.
        annotation.value == "ZXC\u0001VBNBVCXZ" -> when {
            annotation.prefix == "ZXC\u0001VBNBVCXZ" -> QName(annotation.namespace, descriptorLocalName)
            else -> QName(annotation.namespace, descriptorLocalName, annotation.prefix)
        }

        annotation.prefix == "ZXC\u0001VBNBVCXZ" -> QName(annotation.namespace, annotation.value)
        else -> QName(annotation.namespace, annotation.value, annotation.prefix)
    }
}
