/*
 * Runs one of sixteen suspending jobs chosen by kind, such as reordering or renaming favorite
 * lists, loading comments, saving labels, collecting flows, running animations, caching a loaded
 * image and writing entries. invoke builds a fresh copy through create and then starts that copy's
 * invokeSuspend with Unit. In most branches the first pass sets resumed, calls a suspending
 * function with this instance as its continuation, and returns COROUTINE_SUSPENDED if that call
 * suspends. When the continuation is resumed, the same branch runs again and only checks or
 * unwraps result. receiver, itemId and payload carry each job's inputs across the suspension.
 */
package unnamed

import android.graphics.Bitmap
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.AnimationSpec

/**
 * Coroutine body shared by several call sites; [kind] selects which body runs.
 */
public class FavoriteListTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the suspending call of a branch, so the next pass through invokeSuspend
     * takes the resumption path instead of repeating the call. Nothing resets it, so an instance
     * performs its work at most once.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Picks both the body in invokeSuspend and the way create rebuilds a copy. Values 0 to 14 have
     * their own branches; any other value runs the final branch, and create maps it to 15.
     */
    @JvmField
    val kind: Byte

    /**
     * Mostly an id handed to the suspending call. Kinds 1 and 5 wrap it in PackedPoint, and kind 6
     * splits it into two 32-bit halves. Kind 14 overwrites it with the id read from receiver so
     * the id survives suspension.
     */
    @JvmField
    var itemId: Long = 0L

    /**
     * Input for the job, cast in invokeSuspend to the type that kind expects. For example, it is
     * the new name String for kind 3 and the source list for kind 10.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * General constructor that create uses for kinds 0, 3, 6, 8, 9, 11, 12, 13 and the fallback.
     * For these kinds receiver comes from the copied instance, not from create's value argument.
     */
    constructor(
        receiver: Any?,
        itemId: Long,
        payload: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.itemId = itemId
        this.payload = payload
    }

    /**
     * Kind 1 constructor. receiver stays null here until create assigns the coroutine argument,
     * which invokeSuspend then casts to CoroutineScope.
     */
    constructor(
        viewModel: ActivityDownloadOptionsViewModel,
        itemId: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 1
        this.payload = viewModel
        this.itemId = itemId
    }

    /**
     * Kind 4 constructor. Note that itemId comes after completion in this parameter list.
     */
    constructor(
        stream: ValueStream,
        completion: Continuation<Any?>?,
        itemId: Long,
    ) : super(2, completion) {
        this.kind = 4
        this.payload = stream
        this.itemId = itemId
    }

    /**
     * Kind 14 constructor, which leaves itemId at 0. The real id is read from the Pair in receiver
     * on the first pass.
     */
    constructor(
        viewModel: UserActivityDetailViewModel,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 14
        this.payload = viewModel
    }

    /**
     * Kind 5 constructor. itemId is the packed end point and spec is the animation spec used to
     * reach it.
     */
    constructor(
        itemId: Long,
        spec: AnimationSpec,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 5
        this.itemId = itemId
        this.payload = spec
    }

    /**
     * Sets the same fields as the first constructor but takes payload before itemId. create uses
     * it for kinds 2, 7 and 10.
     */
    constructor(
        receiver: Any?,
        payload: Any?,
        itemId: Long,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.payload = payload
        this.itemId = itemId
    }

    /**
     * Returns a new task of the same kind carrying the same payload and itemId. Kinds 1, 4, 5 and
     * 14 take receiver from value, the first argument given to invoke. Every other kind keeps this
     * instance's receiver and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val payload = this.payload
        when (kind.toInt()) {
            0 -> return FavoriteListTask(receiver, itemId, payload, completion, 0)
            1 -> {
                val task = FavoriteListTask(payload as ActivityDownloadOptionsViewModel, itemId, completion)
                task.receiver = value
                return task
            }
            2 -> return FavoriteListTask(receiver, payload, itemId, completion, 2)
            3 -> return FavoriteListTask(receiver, itemId, payload, completion, 3)
            4 -> {
                val task = FavoriteListTask(payload as ValueStream, completion, itemId)
                task.receiver = value
                return task
            }
            5 -> {
                val task = FavoriteListTask(itemId, payload as AnimationSpec, completion)
                task.receiver = value
                return task
            }
            6 -> return FavoriteListTask(receiver, itemId, payload, completion, 6)
            7 -> return FavoriteListTask(receiver, payload, itemId, completion, 7)
            8 -> return FavoriteListTask(receiver, itemId, payload, completion, 8)
            9 -> return FavoriteListTask(receiver, itemId, payload, completion, 9)
            10 -> return FavoriteListTask(receiver, payload, itemId, completion, 10)
            11 -> return FavoriteListTask(receiver, itemId, payload, completion, 11)
            12 -> return FavoriteListTask(receiver, itemId, payload, completion, 12)
            13 -> return FavoriteListTask(receiver, itemId, payload, completion, 13)
            14 -> {
                val task = FavoriteListTask(payload as UserActivityDetailViewModel, completion)
                task.receiver = value
                return task
            }
            else -> return FavoriteListTask(receiver, itemId, payload, completion, 15)
        }
    }

    /**
     * Always runs a fresh instance from create, so the resumed flag of this instance is never
     * consulted. The copy starts with resumed false and receives Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as FavoriteListTask).invokeSuspend(Unit)
    }

    /**
     * Called first with Unit and later with the suspended call's outcome. Returning the
     * COROUTINE_SUSPENDED marker tells the caller the body has not finished yet.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val payload = this.payload
        // Each call's return value is compared with this marker by identity to detect a real
        // suspension.
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callback = receiver as UserActivityCallback
                    // The UserActivity payload is wrapped in a FilterItem, and that wrapper and
                    // itemId go to callback.handle.
                    val filterItem = FilterItem(payload as UserActivity, 1)
                    // Raised before the call, so a later resumption lands in the first branch
                    // rather than invoking handle a second time.
                    resumed = true
                    if (callback.handle(itemId, filterItem, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val handler = (payload as ActivityDownloadOptionsViewModel).startHandler
                    // The long id is reinterpreted as a packed point and passed to startHandler as
                    // the offset.
                    val offset = PackedPoint(itemId)
                    resumed = true
                    if (handler.invoke(scope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val outcome: Result<Any?>
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Only lists with a non-null favoriteListId take part in the neighbour search,
                    // so entries without an id never count as neighbours.
                    val lists = receiver as ArrayList<FavoriteList>
                    val filteredLists = ArrayList<FavoriteList>()
                    for (item in lists) {
                        if (item.favoriteListId != null) filteredLists.add(item)
                    }

                    // If the moved list is not among the filtered lists, the coroutine ends here
                    // and nothing is persisted.
                    val targetIndex = filteredLists.indexOfFirst { it.favoriteListId == itemId }
                    if (targetIndex < 0) return Unit

                    val prevPosition = filteredLists.getOrNull(targetIndex - 1)?.position
                    val nextPosition = filteredLists.getOrNull(targetIndex + 1)?.position
                    // The new position is derived from the neighbours. With prev 2.0 and next 3.0
                    // it becomes 2.5; with only next 3.0 it is 2.0; with only prev 2.0 it is 3.0;
                    // a lone list gets 0.0. Only the moved list is written; its neighbours keep
                    // their positions.
                    val newPosition = when {
                        prevPosition != null && nextPosition != null -> prevPosition + ((nextPosition - prevPosition) / 2.0)
                        prevPosition == null -> if (nextPosition != null) nextPosition - 1.0 else 0.0
                        else -> prevPosition + 1.0
                    }

                    val repository = (payload as FavoriteListRef).repository
                    resumed = true
                    val moved = repository.updatePosition(itemId, newPosition, this)
                    if (moved === suspended) {
                        return suspended
                    }
                    // The raw value already carries a possible failure; wrap it unchanged.
                    outcome = Result.success(moved)
                } else {
                    // On resumption the value delivered through result is taken directly as the
                    // Result of updatePosition.
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                }
                // A failure is only logged as a warning. The coroutine still completes with Unit,
                // so callers never see the error.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to persist moved favorite list")
                }
                return Unit
            }
            3 -> {
                val name = payload as String
                // Kept in locals because both the rename call and the warning message use the id
                // and the new name.
                val listId = itemId
                val outcome: Result<Any?>
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (receiver as FavoriteListRef).repository
                    resumed = true
                    val renamed = repository.rename(listId, this, name)
                    if (renamed === suspended) {
                        return suspended
                    }
                    outcome = Result.success(renamed)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to rename favorite list `%s` to `%s`", listId, name)
                }
                return Unit
            }
            4 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The collector is wrapped in a StampedCollector together with itemId and 1,
                    // and the stream emits into that wrapper.
                    val collector = receiver as ValueCollector
                    val stream = payload as ValueStream
                    val stampedCollector = StampedCollector(collector, itemId, 1)
                    // Cleared before suspending, so from here on only stampedCollector references
                    // the collector.
                    receiver = null
                    resumed = true
                    if (stream.collectInto(stampedCollector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = receiver as ScrollTarget
                    // The animation runs from PackedPoint(0L) to PackedPoint(itemId). A LongBox
                    // starting at 0 is shared with ScrollStepCallback, which also receives the
                    // target.
                    val lastValue = LongBox()
                    lastValue.value = 0L
                    val state = AnimationStateHolder(Converters.pointConverter, PackedPoint(0L), null, 60)
                    val end = PackedPoint(itemId)
                    val spec = payload as AnimationSpec
                    val stepCallback = ScrollStepCallback(target, lastValue, 17)
                    resumed = true
                    if (Animations.animate(state, end, spec, false, stepCallback, this, 4) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val host = payload as AnimationHost
                val holder = receiver as AnimatedHolder
                var outcome = result
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder's animator is driven towards the size packed into itemId.
                    val animator = holder.animator
                    // The upper 32 bits become the width and the lower 32 bits the height. For
                    // example, 0x00000064000000C8 gives IntSize(100, 200).
                    val target = IntSize((itemId shr 32).toInt(), itemId.toInt())
                    val spec = host.spec
                    resumed = true
                    // Stored in outcome so the direct path and the resumed path read the same
                    // AnimationOutcome below.
                    outcome = Animator.animateTo(animator, target, spec, null, null, this, 12)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val endReason = (outcome as AnimationOutcome).endReason
                val boundReached = EndReason.BoundReached
                return Unit
            }
            7 -> {
                val viewModel = receiver as EntryViewModel
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The current values of entryState and titleState are read once, on the first
                    // pass. Later changes to them do not alter this request.
                    val entry = viewModel.entryState.value as Entry
                    val filter = payload as EntryFilter
                    val title = viewModel.titleState.value as String
                    // The request combines the entry, the title, itemId and the filter from
                    // payload. It is then wrapped in a RequestFlow, which EntryResultHandler
                    // collects for the view model.
                    val request = EntryRequest(entry, title, itemId, filter, null, 1)
                    val requestFlow = RequestFlow(request)
                    val resultHandler = EntryResultHandler(viewModel, null)
                    resumed = true
                    if (Flows.collectWith(requestFlow, resultHandler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updater = receiver as ItemUpdater
                    // The label may be null, in which case update receives null text.
                    val label = payload as Label?
                    val text = label?.text
                    resumed = true
                    if (updater.update(itemId, this, text) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observers = (receiver as ObserverRegistry).observers
                    // The source is looked up under itemId. If there is none, the coroutine
                    // completes at once without suspending, and resumed stays false.
                    val source = observers[itemId] as ObservedSource?
                    if (source != null) {
                        val flow = ObservedFlow(source, 1)
                        // The function in payload becomes the collector callback for the observed
                        // flow.
                        val collector = CallbackCollector(payload as Function1<*, *>, null)
                        resumed = true
                        if (Flows.collectWith(flow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val cache = receiver as ImageCache
                // Starts as result, so on resumption the loaded image is taken from result instead
                // of from the load call.
                var loaded = result
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = cache.loader
                    val sources = payload as List<*>
                    val size = ImageCache.imageSize
                    resumed = true
                    loaded = ImageLoader.load(loader, sources, size, 200, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null load result leaves the cache untouched. Otherwise the bitmap is stored
                // under the decimal text of itemId, so id 42 becomes key "42".
                val image = loaded as LoadedImage?
                if (image != null) {
                    val key = itemId.toString()
                    val bitmap = image.bitmap as Bitmap
                    cache.put(key, bitmap)
                }
                return Unit
            }
            // Unlike most kinds, this one returns the Result itself rather than Unit, and it does
            // not log failures.
            11 -> {
                val outcome: Result<Any?>
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = receiver as RecordStore
                    // The writer is built around the entry the store returns for itemId, and the
                    // payload list is written through it.
                    val writer = EntryWriter(repository.entryFor(itemId))
                    val entries = payload as List<*>
                    resumed = true
                    val written = writer.write(entries, this)
                    if (written === suspended) {
                        return suspended
                    }
                    outcome = Result.success(written)
                }
                return outcome
            }
            // Like kind 11, this returns the Result of applyChange to the caller instead of
            // handling failures itself.
            12 -> {
                val outcome: Result<Any?>
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = receiver as RecordStore
                    val change = payload as EntryChange
                    resumed = true
                    val applied = repository.applyChange(itemId, change, this)
                    if (applied === suspended) {
                        return suspended
                    }
                    outcome = Result.success(applied)
                }
                return outcome
            }
            // A failure here is shown through ErrorDisplay on the fragment rather than logged.
            13 -> {
                val fragment = receiver as UserActivityDetailFragment
                val outcome: Result<Any?>
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The view model is fetched from the fragment at run time, on the first pass
                    // only.
                    val viewModel = fragment.detailViewModel()
                    val text = payload as String
                    resumed = true
                    val updated = viewModel.update(itemId, this, text)
                    if (updated === suspended) {
                        return suspended
                    }
                    outcome = Result.success(updated)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    ErrorDisplay.show(fragment, error, null)
                }
                return Unit
            }
            14 -> {
                val activityId: Long
                val outcome: Result<Any?>
                if (resumed) {
                    // On resumption the id comes from itemId, because receiver was cleared before
                    // suspending.
                    activityId = itemId
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = receiver as Pair<*, *>
                    // The first element may be any Number and is converted to Long. A false second
                    // element ends the coroutine without loading anything.
                    activityId = (pair.first as Number).toLong()
                    if (!(pair.second as Boolean)) {
                        return Unit
                    }
                    val commentsLoader = (payload as UserActivityDetailViewModel).commentsLoader
                    receiver = null
                    // Saved so the failure message after resumption can still name the activity.
                    itemId = activityId
                    resumed = true
                    val loaded = commentsLoader.load(activityId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    outcome = Result.success(loaded)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // Failures to load comments are only logged at debug level, and the coroutine
                    // still returns Unit.
                    Timber.Forest.d(error, "Unable to get comments for %s", activityId)
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any kind outside 0 to 14 lands here. It has the same shape as kind 8 but
                    // calls ItemEditor.save with the label text, or null if there is no label.
                    val editor = receiver as ItemEditor
                    val label = payload as Label?
                    val text = label?.text
                    resumed = true
                    if (editor.save(itemId, this, text) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
