/*
 * Layout element that creates a ValueNode from its value and, on update, writes a new value into
 * the node and calls onValueChanged only when the value differs. Equality and hash depend on the
 * value alone, so elements with equal values count as the same.
 */
package unnamed

internal class ValueNodeElement<T>(
    val value: TypedValueHolder<T>,
) : BaseLayoutElement<T, ValueNode<T>>() {

    override fun createNode(): ValueNode<T> =
        ValueNode(value)

    override fun updateNode(node: ValueNode<T>) {
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement<*>) return false

        return other.value == value
    }

    override fun hashCode(): Int =
        value.hashCode()
}
