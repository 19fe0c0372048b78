/*
 * Wraps a line provider and answers resolveLine by delegating to it; equality, hash and string
 * form depend only on that provider.
 */
package unnamed

class LineBlock(lineProviderBlock: MeasuredLineProvider) : FileUtils() {
    val lineProviderBlock: EventDispatcher = lineProviderBlock

    /**
     * Nothing is cached, so each call asks the provider again.
     */
    override fun resolveLine(painter: AbstractSizedPainter): Int = lineProviderBlock.provideLine(painter)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineBlock) return false
        if (lineProviderBlock != other.lineProviderBlock) return false
        return true
    }

    override fun hashCode(): Int = lineProviderBlock.hashCode()

    override fun toString() = "Block(lineProviderBlock=$lineProviderBlock)"
}
