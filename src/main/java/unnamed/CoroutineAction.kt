/*
 * Suspending callable that dispatches on switchIndex. 2 runs the secondary handler, 3 collects
 * events with an EditorAction, and any other value runs handle.
 */
package unnamed

class CoroutineAction(private val owner: EditorController, private val scope: DispatcherHolder, private val switchIndex: Int) {

    suspend operator fun invoke() {
        when (switchIndex) {
            2 -> owner.handleSecondary(scope)
            3 -> collectEvents(scope, null, null, EditorAction(owner, 1))
            else -> owner.handle(scope)
        }
    }
}
