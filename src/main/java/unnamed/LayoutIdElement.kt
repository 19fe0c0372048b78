package unnamed

import androidx.compose.ui.Modifier

private data class LayoutIdElement(val layoutId: Any) : BaseLayoutElement() {

    override fun create() = LayoutStateImpl().also { it.layoutId = layoutId }
    /**
     * Assumes the state came from create; any other Modifier.Node throws ClassCastException.
     */
    override fun update(layoutState: Modifier.Node) { (layoutState as LayoutStateImpl).layoutId = layoutId }


}
