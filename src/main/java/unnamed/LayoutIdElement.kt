package unnamed

private data class LayoutIdElement(val layoutId: Any) : BaseLayoutElement() {

    override fun create() = LayoutStateImpl().also { it.layoutId = layoutId }
    /**
     * Assumes the state came from create; any other LayoutState throws ClassCastException.
     */
    override fun update(layoutState: LayoutState) { (layoutState as LayoutStateImpl).layoutId = layoutId }


}
