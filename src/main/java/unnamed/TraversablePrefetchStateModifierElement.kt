/*
 * a() creates a node holding prefetchState; b() reassigns it on an existing node.
 */
package unnamed

internal data class TraversablePrefetchStateModifierElement(
    val prefetchState: al9
) : ubb<ayj>() {
    override fun a() = ayj().also { it.o = prefetchState }

    override fun b(node: ayj) {
        node.o = prefetchState
    }

}
