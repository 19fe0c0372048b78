/*
 * Builds and refreshes a layout modifier node from an editor controller, an orientation, two flags
 * and an optional action. create and update pass the same eight arguments in the same order, with
 * the first, second and fifth slots always null, so a new node and an updated node end up holding
 * the same values.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class DataBinderNode(private val source: EditorController, val kind: Orientation, private val enabled: Boolean, private val hasAltStyle: Boolean, private val callback: Action?) : BaseLayoutElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return Modifier.Node(
            null,
            null,
            callback,
            kind,
            null,
            source,
            enabled,
            hasAltStyle,
        )
    }

    override fun update(node: Modifier.Node) {
        node.update(null,
            null,
            callback,
            this.kind,
            null,
            this.source,
            this.enabled,
            this.hasAltStyle)
    }

    /**
     * Compares exactly the five constructor values, so two elements built from equal inputs count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataBinderNode) return false
        if (source != other.source) return false
        if (kind != other.kind) return false
        if (hasAltStyle != other.hasAltStyle) return false
        if (enabled != other.enabled) return false
        if (callback != other.callback) return false

        return true
    }

    /**
     * Every value mixed into the hash is also compared in equals, so equal elements always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        // The extra factors of 31 stand for slots that are always null.
        var result = source.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * 31 * result + enabled.hashCode()
        result = 31 * result + hasAltStyle.hashCode()
        result = 31 * 31 * result + (callback?.hashCode() ?: 0)
        return 31 * result
    }
}
