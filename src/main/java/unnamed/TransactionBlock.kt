/*
 * Runs a suspending block while the context's Transaction counter is raised by one, lowering it in
 * finally whether the block returns or throws, and failing once it drops below zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Keeps the transaction's use count balanced around the block.
class TransactionUseBlock(
    private val block: suspend () -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val transaction = scope.coroutineContext[Transaction]!!
        transaction.counter.incrementAndGet()
        try {
            return block()
        } finally {
            if (transaction.counter.decrementAndGet() < 0) {
                error("Transaction was never started or was already released.")
            }
        }
    }
}
