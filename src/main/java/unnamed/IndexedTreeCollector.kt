/*
 * A two-argument suspend lambda that walks a LinkedEntryCollection in link order from its store's
 * head, yielding each stored value through a YieldScope. Before each yield it writes the current
 * slot into the EntryCursor's index, so a consumer can tell which slot produced the value. Each
 * resume handles exactly one entry; progress between resumes is kept in fields, and the started
 * flag picks the resume branch. A slot of Int.MAX_VALUE ends the walk.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class IndexedTreeCollector(val sourceInput: LinkedEntryCollection, val targetInput: EntryCursor, completion: ContinuationHandle<*>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var target: EntryCursor
    lateinit var source: LinkedEntryCollection
    lateinit var indices: LongArray
    /**
     * Slot to visit on the next resume, which is the following link and not the slot just yielded.
     */
    var index = 0
    var started: Boolean = false
    var scope: Any? = null

    /**
     * Each invocation gets a fresh instance with the same inputs, holding the YieldScope receiver
     * as scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = IndexedTreeCollector(sourceInput, targetInput, completion)
        collector.scope = value
        return collector
    }

    override fun invoke(value: Any?, value2: Any?): Any? {
        return (create(value as YieldScope, value2 as ContinuationHandle<*>) as IndexedTreeCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resume becomes a failure value, which both branches pass to checkResult.
        val value: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.started
        val current: Int
        val links: LongArray
        val source: LinkedEntryCollection
        val target: EntryCursor
        val scope: YieldScope
        if (resumed) {
            if (!resumed) {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = this.index
            links = this.indices
            source = this.source
            target = this.target
            scope = this.scope as YieldScope
            checkResult(value)
        } else {
            checkResult(value)
            scope = this.scope as YieldScope
            // The links array is read from the store only here and reused on every later resume,
            // while values are re-read from the store each time.
            source = sourceInput
            val store = source.store
            links = store.links
            current = store.head
            target = targetInput
        }
        // Each link keeps the index of the following entry in its upper bits.
        if (current != Int.MAX_VALUE) {
            // Shifting right 31 and masking 31 bits reads bits 31 to 61; a link of 5L shl 31 gives
            // next slot 5, and an all-ones field gives Int.MAX_VALUE, which stops the next resume.
            val next = (links[current] shr 31 and 0x7fffffffL).toInt()
            target.index = current
            val item = source.store.values[current]
            // All locals go into fields before yielding because returning COROUTINE_SUSPENDED
            // means the method is re-entered from the top.
            this.scope = scope
            this.target = target
            this.source = source
            this.indices = links
            this.index = next
            this.started = true
            scope.yieldValue(this, item)
            return suspended
        }
        // Completing with Unit ends the sequence.
        return Unit
    }
}
