/*
 * Hand-built state machine for the thumbnail loop. Before each suspending downloader.a call, the
 * locals are copied into fields, and they are read back on resume. On first run an index iterator
 * comes from gug.a over a NeighborIndexFlow of offset and items. Each index picks a path string
 * from items. After downloader.a completes, whether directly or through a resume, a ThumbnailTask
 * for that path is launched on the scope.
 */
package unnamed

import android.content.Context
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

/**
 * Launches a [ThumbnailTask] for every path picked by the index sequence,
 * waiting on [downloader] before each launch.
 */
class ThumbnailLoader(
        val items: ArrayList<Any?>,
        val offset: Int,
        val options: brg,
        val appContext: Context,
        val width: Int,
        val height: Int,
        val fallback: MutableState<Any?>,
        continuation: Continuation<*>?,
)
    : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * These fields keep the loop's locals across a suspension. They stay null or zero until the
     * first suspend.
     */
    var paths: List<*>? = null
    var downloader: xqg? = null
    var context: Context? = null
    var target: MutableState<Any?>? = null
    var indexes: Iterator<*>? = null
    var path: String? = null
    /**
     * size holds the width and index holds the height passed to each ThumbnailTask, not a loop
     * position.
     */
    var size = 0
    var index = 0
    var resumed = false
    /**
     * The CoroutineScope given to create, where every ThumbnailTask is launched.
     */
    var scope: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = ThumbnailLoader(items, offset, options, appContext, width, height, fallback, continuation).also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>?) as ThumbnailLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val scope = this.scope as CoroutineScope?
        val singletons = COROUTINE_SUSPENDED
        val downloader: xqg
        val indexes: Iterator<*>
        val context: Context
        val index: Int
        val paths: List<*>
        val target: MutableState<Any?>
        val size: Int
        // On resume, restore the locals and finish the interrupted step by launching the task for
        // the saved path, then continue the loop.
        if (resumed) {
            index = this.index
            size = this.size
            val path = this.path
            // The non-null assertions hold because every field is written before resumed is set.
            indexes = this.indexes!!
            target = this.target!!
            context = this.context!!
            downloader = this.downloader!!
            paths = this.paths!!
            ResultChecks.throwOnFailure(result)
            CoroutineLauncher.c(scope, null, null, ThumbnailTask(context, path, size, index, downloader, target, null), 3)
        } else {
            ResultChecks.throwOnFailure(result)
            // Example: if the iterator yields 3, the loop below reads items[3] and casts it to
            // String.
            indexes = gug.a(NeighborIndexFlow(offset, items, null))
            downloader = options
            context = appContext
            size = width
            index = height
            target = fallback
            paths = items
        }
        while (indexes.hasNext()) {
            // A non-String item or an index outside items throws here.
            val path = paths[(indexes.next() as Number).toInt()] as String
            // Every local is saved before the suspending call so a resume can rebuild it.
            this.scope = scope
            this.paths = paths
            this.downloader = downloader
            this.context = context
            this.target = target
            this.indexes = indexes
            this.path = path
            this.size = size
            this.index = index
            resumed = true
            // When downloader.a suspends, the task for this path is launched in the resume branch
            // above instead of here.
            if (downloader.a(this) == singletons) return singletons
            CoroutineLauncher.c(scope, null, null, ThumbnailTask(context, path, size, index, downloader, target, null), 3)
        }
        // Reached once the iterator is exhausted; an empty index sequence launches nothing.
        return Unit
    }
}
