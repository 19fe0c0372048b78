package unnamed

import android.view.View
import java.util.concurrent.Executor

/**
 * [Executor] that can also run work on the main thread and be bound to a [View].
 */
internal interface ViewExecutor : Executor {

    /**
     * Takes no task, so the implementation decides what runs on the main thread.
     */
    public fun runOnMain()

    public fun bindView(view: View)
}
