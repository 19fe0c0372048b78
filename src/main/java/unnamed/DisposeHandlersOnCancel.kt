package unnamed

/**
 * Disposes the handles of all given entries when invoked.
 */
class DisposeHandlersOnCancel(val handles: Array<DisposableEntry>) : ErrorHandler {
    fun disposeAll() {
        for (entry in handles) {
            entry.handle.b()
        }
    }

    /**
     * Any error, even a null one, disposes every handle.
     */
    override fun onError(e: Throwable?) {
        disposeAll()
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[" + handles + "]"
    }
}
