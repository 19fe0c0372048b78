/*
 * Creates or refreshes a SourceNode with this source and editionModel set to true.
 */
package unnamed

private class NodeFactory(private val source: NodeSource) : NodeElement<SourceNode>() {
    override fun create() = SourceNode().also { it.source = source; it.editionModel = true }
    override fun update(node: SourceNode) {
        node.source = source; node.editionModel = true
    }

    /**
     * Factories compare equal only when they hold the very same source object.
     */
    override fun equals(other: Any?) = this === other || (other is NodeFactory && source === other.source)
    override fun hashCode() = 31 * source.hashCode() + true.hashCode()
}
