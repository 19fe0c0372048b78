/*
 * Collects several flows concurrently into one array of latest values and calls resume whenever
 * every slot is filled. Tasks send index and value over a channel buffered to the task count,
 * which closes when the last task finishes and so ends the loop. Each round drains what is already
 * buffered, and resume gets the shared array or a copy into resultProvider's array.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runParallel(
    tasks: Array<Flow<Any?>>,
    resultProvider: () -> Array<Any?>?,
    resume: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
) {
    val taskSize = tasks.size
    // With no tasks nothing is launched and resume is never called.
    if (taskSize == 0) return
    
    val results = arrayOfNulls<Any>(taskSize)
    results.fill(UNINITIALIZED, 0, taskSize)
    val channel = Channel<IndexedValue<Any?>>(taskSize)
    val remaining = AtomicInteger(taskSize)
    
    for (i in 0 until taskSize) {
        launch {
            try {
                tasks[i].collect { channel.send(IndexedValue(i, it)) }
            } finally {
                if (remaining.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
    }
    
    val seen = ByteArray(taskSize)
    var round: Byte = 0
    var left = taskSize
    
    while (true) {
        round = (round + 1).toByte()
        val indexed = channel.receiveCatching().getOrNull() ?: return
        var current: IndexedValue<Any?>? = indexed
        
        while (current != null) {
            val index = current.index
            val previous = results[index]
            results[index] = current.value
            
            // a slot counts as filled once it has replaced the sentinel
            if (previous === UNINITIALIZED) {
                left--
            }
            
            // A slot seen twice in one round ends the drain, after its newer value is stored.
            if (seen[index] == round) {
                break
            }
            
            seen[index] = round
            current = channel.tryReceive().getOrNull()
        }
        
        if (left == 0) {
            val provided = resultProvider()
            if (provided == null) {
                resume(collector, results)
            } else {
                results.copyInto(provided)
                resume(collector, provided)
            }
        }
    }
}
