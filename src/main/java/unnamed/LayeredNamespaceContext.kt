/*
 * A namespace context stacked over an optional parent. Each lookup checks this layer's PrefixMap
 * first and falls back to the parent only when this layer has no binding, so inner bindings hide
 * outer ones. An empty string means unbound.
 */
package unnamed

import java.util.HashSet

class LayeredNamespaceContext(val parent: LayeredNamespaceContext?, names: Array<String>, uris: Array<String>) : FreezableCollection {
    val namespaces = PrefixMap(names, uris)

    /**
     * With no parent, this returns this layer's prefixes directly. Otherwise it merges them into a
     * set, so a prefix reported by both layers appears once.
     */
    override fun getPrefixes2(s: String): Iterator<String> {
        val parent = parent
        if (parent == null) {
            return namespaces.prefixesOf(s).iterator()
        }

        val res = HashSet<String>()
        namespaces.prefixesOf(s).forEach { res.add(it) }
        // Parent prefixes that this layer does not bind itself
        parent.getPrefixes2(s).asSequence().filter { namespaces.getNamespaceURI(it) == "" }.forEach { res.add(it) }
        return res.iterator()
    }

    /**
     * Snapshots this whole chain into a single PrefixMap.
     */
    override fun freeze() = PrefixMap(this)
    override fun getNamespaceURI(s: String): String {
        val res = namespaces.getNamespaceURI(s)
        if (res != "") {
            return res
        }

        val parent = parent ?: return ""
        // A null from the parent is turned into "", so callers always get a String.
        return parent.getNamespaceURI(s) ?: ""
    }
    override fun getPrefix(s: String): String {
        // Uses this layer's prefix when it has one, otherwise the parent's, and "" when no layer
        // in the chain has one.
        val res = namespaces.getPrefix(s) ?: return parent?.getPrefix(s) ?: ""
        return res
    }
    override fun getPrefixes(s: String) = getPrefixes2(s)
    /**
     * The parent's entries come before this layer's. An empty parent or an empty layer returns the
     * other side's iterator without wrapping it.
     */
    override fun iterator(): Iterator<String> {
        if (parent == null || !parent.iterator().hasNext()) {
            return namespaces.iterator()
        }

        if (namespaces.size == 0) return parent.iterator()

        return sequenceOf(parent.iterator().asSequence(), namespaces.iterator().asSequence()).flatten().iterator()
    }
}
