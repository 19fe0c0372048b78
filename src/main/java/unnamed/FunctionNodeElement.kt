/*
 * Layout element that creates and updates a FunctionNode with the same callback and a fixed packed
 * value; two elements are equal only when they hold the identical function instance.
 */
package unnamed

internal class FunctionNodeElement(val function: Function1<*, *>) :
    BaseLayoutElement<FunctionNode>() {
    override fun create() = FunctionNode().also { node ->
        node.callback = function
        node.packedValue = -9223372034707292160L
    }

    override fun update(node: FunctionNode) {
        node.callback = function
        node.packedValue = -9223372034707292160L
    }

    override fun equals(other: Any?) =
        this === other || other is FunctionNodeElement && function === other.function

    override fun hashCode() = function.hashCode()
}
