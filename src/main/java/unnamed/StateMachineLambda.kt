/*
 * Reuses one suspend lambda for eleven bodies chosen by caseId: three drag or anchor animations
 * and several store, database and network operations, each run on the captured subject, payload
 * and extra. invoke calls create for a fresh copy bound to the given continuation, then starts it
 * with a Unit result. invokeSuspend is a two-step state machine. On first entry it sets started
 * and calls one suspending operation with itself as continuation, returning COROUTINE_SUSPENDED if
 * that operation suspends. The later resumption takes the started path, which only rethrows a
 * failure. Bodies 3, 5 and 8 return the operation's result, and the rest return Unit.
 */
package unnamed

import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

/**
 * Suspend lambda whose body is chosen by [caseId]; [subject], [payload] and [extra] are the captured values.
 */
class StateMachineLambda(
    private val caseId: Byte,
    completion: Continuation<*>,
    private val subject: Any?,
    private val payload: Any?,
    private val extra: Any?,
) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>, Any?> {
    // Set once the body has been entered, so a resumption only checks the result.
    private var started: Boolean = false

    /**
     * Each copy gets the same captured values, cast to the types its body expects, so a mismatched
     * capture fails here instead of inside the body. caseId 2, like any other value not listed,
     * builds a copy with caseId 11.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val caseId = this.caseId
        val payload = this.payload
        val extra = this.extra
        val subject = this.subject
        return when (caseId.toInt()) {
            0 -> {
            val dragTargetState = subject as DragTargetState
            val block = extra as DragBlock
            StateMachineLambda(0, completion, dragTargetState, this.payload, block)
            }
            1 -> {
            val anchorDragState = subject as AnchorDragState
            val block = extra as DragBlock
            StateMachineLambda(1, completion, anchorDragState, this.payload, block)
            }
            3 -> {
                StateMachineLambda(3, completion, subject as KeyedListStore, payload as String, extra as java.util.ArrayList<*>)
            }
            4 -> {
                StateMachineLambda(4, completion, subject as KeyedEntryStore, payload as String, extra as StoreEntry)
            }
            5 -> {
                StateMachineLambda(5, completion, subject as OfflineTileStore, payload as OfflineTileArea, extra as java.util.ArrayList<*>)
            }
            6 -> {
                StateMachineLambda(6, completion, subject as PairedListStore, payload as java.util.ArrayList<*>, extra as java.util.ArrayList<*>)
            }
            7 -> {
            val swipeAnchorState = subject as SwipeAnchorState
            val block = extra as DragBlock
            StateMachineLambda(7, completion, swipeAnchorState, this.payload, block)
            }
            8 -> {
                StateMachineLambda(8, completion, subject as DatedFetcher, payload as String, extra as FetchDate)
            }
            9 -> {
                StateMachineLambda(9, completion, subject as PathItemStore, payload as String, extra as java.util.ArrayList<*>)
            }
            10 -> {
                StateMachineLambda(10, completion, subject as NamedItemStore, payload as String, extra as java.util.ArrayList<*>)
            }
            else -> {
                StateMachineLambda(11, completion, subject as TaggedItemStore, payload as String, extra as java.util.ArrayList<*>)
            }
        }
    }

    /**
     * Running on a fresh copy means each call starts with started false, whatever state this
     * instance is in.
     */
    override fun invoke(completion: Continuation<Any?>): Any? = (create(completion) as StateMachineLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resumption is kept as a value so that the throwOnFailure call in each branch
        // can rethrow it on the matching path.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val caseId = this.caseId
        val extra = this.extra
        val payload = this.payload
        val subject = this.subject
        when (caseId.toInt()) {
            0 -> {
            val dragTargetState = subject as DragTargetState
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // The drag target is set before the restartable block starts. started is set
                // before the call so that a resumption goes to the checking branch and does not
                // restart the drag.
                dragTargetState.setDragTarget(payload)
                val inputs = DragStateLambda(dragTargetState, 3.toByte())
                val block = DragBlockLambda(extra as DragBlock, dragTargetState, null, 7.toByte())
                started = true
                // If the restartable call finishes without suspending, the branch returns Unit at
                // once, the same as after a resumption.
                if (DragRestarts.restartable(inputs, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
                return kotlin.Unit
            }
            1 -> {
            val anchorDragState = subject as AnchorDragState
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                ((anchorDragState.dragTargetState) as MutableState<Any?>).setValue(payload)
                val inputs = AnchorStateLambda(anchorDragState, 2.toByte())
                val block = DragBlockLambda(extra as DragBlock, anchorDragState, null, 8.toByte())
                started = true
                if (AnchorRestarts.restartable(inputs, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // This settling runs both after an immediate finish and after a resumption. Only when
            // confirmValueChange accepts the payload does the state drag to that anchor's position
            // with the last recorded velocity and then set both current and settled values to the
            // payload. A false answer leaves only the drag target changed.
            if ((anchorDragState.confirmValueChange as Function1<Any?, Any?>).invoke(payload) as Boolean) {
                val position = anchorDragState.anchors().positionOf(payload)
                ((anchorDragState.dragScope) as AnchorDragScope).dragTo(position, ((anchorDragState.lastVelocityState) as FloatValueState).floatValue())
                (anchorDragState.currentValueState as MutableState<Any?>).setValue(payload)
                (anchorDragState.settledValueState as MutableState<Any?>).setValue(payload)
            }
                return kotlin.Unit
            }
            3 -> {
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resumption this body returns the result delivered by replaceItems instead of
                // Unit.
                return result
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as KeyedListStore
                val s = payload as String
                val list = extra as java.util.ArrayList<*>
                started = true
                val outcome = KeyedListStores.replaceItems(store, s, list, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            }
            4 -> {
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as KeyedEntryStore
                val s = payload as String
                val entry = extra as StoreEntry
                started = true
                // putEntry's return value is discarded, and this body always completes with Unit.
                if (KeyedEntryStores.putEntry(store, s, entry, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
            }
            5 -> {
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            } else {
                ResultKt.throwOnFailure(result)
                val tileStore = subject as OfflineTileStore
                val database: OfflineTilesDatabase = tileStore.database
                // The tile writes run as one transaction on the store's database. The write lambda
                // starts with no completion of its own and captures the store, the area and the
                // list. Whatever withTransaction yields, directly or on resumption, becomes this
                // body's result.
                val writeBlock = OfflineTileWriteLambda(0.toByte(), null, tileStore, payload as OfflineTileArea, extra as java.util.ArrayList<*>)
                started = true
                val outcome = DatabaseTransactions.withTransaction(database, writeBlock, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            }
            6 -> {
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as PairedListStore
                val list = payload as java.util.ArrayList<*>
                val list1 = extra as java.util.ArrayList<*>
                started = true
                // Both captured lists go to replaceItems, payload first and extra second. The
                // call's result is not returned.
                if (PairedListStores.replaceItems(store, list, list1, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
            }
            7 -> {
            val swipeAnchorState = subject as SwipeAnchorState
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                ((swipeAnchorState.dragTargetState) as MutableState<Any?>).setValue(payload)
                val inputs = SwipeStateLambda(swipeAnchorState, 2.toByte())
                val block = SwipeBlockLambda(extra as DragBlock, swipeAnchorState, null, 11.toByte())
                started = true
                if (CoroutineSupport.restartable(inputs, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Same settle rule as branch 1. The payload is applied only if confirmValueChange
            // returns true, after the drag that SwipeBlockLambda runs.
            if ((swipeAnchorState.confirmValueChange as Function1<Any?, Any?>).invoke(payload) as Boolean) {
                val position = swipeAnchorState.anchors().positionOf(payload)
                ((swipeAnchorState.dragScope) as SwipeDragScope).dragTo(position, ((swipeAnchorState.lastVelocityState) as FloatValueState).floatValue())
                (swipeAnchorState.currentValueState as MutableState<Any?>).setValue(payload)
                (swipeAnchorState.settledValueState as MutableState<Any?>).setValue(payload)
            }
                return kotlin.Unit
            }
            8 -> {
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            } else {
                ResultKt.throwOnFailure(result)
                val client = (subject as DatedFetcher).client
                val s = payload as String
                val date = extra as FetchDate
                // The request string is the payload with the date's string form appended. For
                // example, a payload of q=1 becomes q=1&date= followed by that text.
                val url = StringBuilder(s).append("&date=").append(date).toString()
                started = true
                // The fetch result is the body's value on both paths: returned at once if fetch
                // does not suspend, or returned from the resumption branch above.
                val outcome = client.fetch(url, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            }
            9 -> {
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as PathItemStore
                val s = payload as String
                val list = extra as java.util.ArrayList<*>
                started = true
                // The path, named and tagged store bodies share this shape: replace the items
                // under the string key and finish with Unit, whatever replaceItems returns.
                if (PathItemStores.replaceItems(store, s, list, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
            }
            10 -> {
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as NamedItemStore
                val s = payload as String
                val list = extra as java.util.ArrayList<*>
                started = true
                if (NamedItemStores.replaceItems(store, s, list, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
            }
            else -> {
            // Handles caseId 11, and so also the copies that create builds for caseId 2 or any
            // other value not listed.
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val store = subject as TaggedItemStore
                val s = payload as String
                val list = extra as java.util.ArrayList<*>
                started = true
                if (TaggedItemStores.replaceItems(store, s, list, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
                return kotlin.Unit
            }
        }
    }

}
