/*
 * Contract for the choices an XML codec makes when mapping kotlinx.serialization descriptors to
 * XML: output modes, element and type names as QName values, whether children are wrapped, elided
 * or inlined, which serializer and children apply, and enum value names. Several queries take both
 * a serializer parent and a tag parent.
 */
package unnamed

import javax.xml.namespace.QName

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface XmlTypeResolver {
    fun outputModeOf(serializerParent: SerialParent, tagParent: SerialParent, allowAttribute: Boolean): OutputMode

    fun elementNameAt(descriptor: SerialDescriptor, index: Int): String

    fun extraNamesOf(descriptor: SerialDescriptor): Collection<*>

    fun acceptsType(parent: SerialParent, type: TypeInfo): Boolean

    fun typeNameOf(parent: SerialParent, useDefault: Boolean): QName

    fun shouldElide(serializerParent: SerialParent, tagParent: SerialParent): Boolean

    fun onMessage(message: String)

    fun shouldWrap(serializerParent: SerialParent, tagParent: SerialParent): Boolean

    fun childNameOf(serializerParent: SerialParent, tagParent: SerialParent): QName

    /**
     * Turns a declared name into a qualified name using the given namespace source.
     */
    fun resolveName(name: DeclaredName, namespaces: NamespaceSource): QName

    /**
     * Produces the final qualified name from both parents, an output mode already decided, and the
     * declared name.
     */
    fun effectiveNameOf(
        serializerParent: SerialParent,
        tagParent: SerialParent,
        outputMode: OutputMode,
        name: DeclaredName
    ): QName

    fun isSupported(type: TypeInfo): Boolean

    fun childrenOf(parent: SerialParent): List<*>

    fun declaredNameOf(parent: SerialParent, isAttribute: Boolean): DeclaredName

    /**
     * Given the codec configuration, child source, type, parent name and candidate collection,
     * returns the children list to use.
     */
    fun resolveChildren(
        config: CodecConfig,
        source: ChildSource,
        type: TypeInfo,
        parentName: QName,
        candidates: Collection<*>
    ): List<*>

    fun serializerFor(serializerParent: SerialParent, tagParent: SerialParent): KSerializer<*>

    /**
     * Enum value names come back as an array of strings for the given parent.
     */
    fun valueNamesOf(enumType: EnumTypeInfo, parent: SerialParent): Array<String>

    fun shouldInline(serializerParent: SerialParent, tagParent: SerialParent): Boolean

    fun defaultDeclaredNameOf(parent: SerialParent): DeclaredName
}
