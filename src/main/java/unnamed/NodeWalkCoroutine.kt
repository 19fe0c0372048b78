/*
 * Emits the children reachable from a payload's state. A Link yields its one child. StatusFlags
 * walks its circular config list from list.next() back to the head, emitting each Link's child.
 */
package unnamed

class NodeWalkCoroutine(
    private val source: Payload,
) {
    suspend operator fun invoke(collector: YieldScope<Payload>) {
        when (val x = source.state()) {
            is Link -> collector.emit(x.child)
            is StatusFlags -> {
                // A null config ends the walk with nothing emitted.
                val list = x.config ?: return
                var node = list.next() as Node
                while (node != list) {
                    if (node is Link) collector.emit(node.child)
                    node = node.nextNode()
                }
            }
            else -> {}
        }
    }
}
