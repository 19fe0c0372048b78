/*
 * Layout element that creates a FactoryNode from a factory lambda and, on update, swaps the node's
 * factory. Equality is by lambda identity, so a new lambda instance counts as a change.
 */
package unnamed

private class FactoryElement(
    private val factory: () -> Component
) : BaseLayoutElement() {
    override fun create(): Component = FactoryNode(factory)

    override fun update(component: Component) {
        (component as FactoryNode).factory = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryElement) return false
        return factory === other.factory
    }

    override fun hashCode(): Int = factory.hashCode()
}
