/*
 * A layout element that creates and updates a FocusRequesterState bound to one FocusRequester. Two
 * elements compare equal when they hold an equal requester.
 */
package unnamed

private class FocusRequesterNode(private val focusRequester: FocusRequester) :
    BaseLayoutElement<FocusRequesterState>() {
    override fun create(): FocusRequesterState {
        return FocusRequesterState().apply {
            this.focusRequester = this@FocusRequesterNode.focusRequester
        }
    }

    override fun update(node: FocusRequesterState) {
        // The state is detached from the old requester's focus target before it is reassigned, so
        // it is not left registered with the previous requester.
        node.focusRequester.focusTarget.removeFocusNode(node)
        node.focusRequester = focusRequester
        focusRequester.focusTarget.addFocusNode(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterNode) return false
        return focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=" + focusRequester + ")"
}
