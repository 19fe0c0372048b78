/*
 * Base XML element node that works out, once at construction, whether its property is nullable,
 * its serial name and its default value from annotations. Equality and hashing extend the parent's
 * with these three values.
 */
package unnamed

public abstract class AnnotatedSerialProperty(
    resolver: XmlTypeResolver,
    descriptor: DescriptorSource,
    annotationSource: DescriptorSource,
) : XmlElementNode(resolver, descriptor, annotationSource) {
    /**
     * True only when a NullableFlag is found and its value is true; a missing flag means not
     * nullable.
     */
    val nullable: Boolean
    val serialName: String?
    var defaultValue: Any?

    final override fun isNullable(): Boolean {
        return nullable
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        result = 31 * result + nullable.hashCode()
        result = 31 * result + (serialName?.hashCode() ?: 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) return false
        // Comparing exact runtime classes means a subclass instance never equals a base-class
        // instance.
        if (this.javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val other2: AnnotatedSerialProperty =
            other as AnnotatedSerialProperty
        if (nullable != other2.nullable) return false
        if (serialName != other2.serialName) return false
        return defaultValue == other2.defaultValue
    }

    init {
        // The flag is looked up on the descriptor, then on the annotation source, then on the serial descriptor
        val annotation: NullableFlag? =
            descriptor.useAnnotations().firstOrNull { it is NullableFlag } as NullableFlag?
                ?: annotationSource.useAnnotations().firstOrNull { it is NullableFlag } as NullableFlag?
                ?: descriptor.serialDescriptor().annotations.firstOrNull { it is NullableFlag } as NullableFlag?
        this.nullable = annotation != null && annotation.value
        // The annotation source's serial name wins over the descriptor's serial-descriptor
        // annotations; null when neither has one.
        this.serialName = CollectionUtils.serialNameOf(annotationSource.useAnnotations())
            ?: CollectionUtils.serialNameOf(descriptor.serialDescriptor().annotations)
        this.defaultValue = CompositeHelper.kindEighteen
    }
}
