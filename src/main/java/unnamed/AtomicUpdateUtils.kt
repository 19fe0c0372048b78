/*
 * Updates a list held in state records using optimistic concurrency. applyTransform snapshots the
 * record's content and modification count, then lets the block edit a builder copy. It commits
 * through tryCommit only if no other commit has moved the count in the meantime, and retries
 * otherwise.
 */
package unnamed

object AtomicUpdateUtils {
    val lock = Object()

    /**
     * Valid indices are 0 through size - 1; for example, index 3 with size 3 throws.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }

    /**
     * Applies [block] to a builder of the current list and commits the result,
     * retrying until the commit succeeds.
     *
     * @return the result returned by [block].
     */
    fun applyTransform(res: ItemFactory, block: ItemsBuilder<Any?>.() -> Boolean): Boolean {
        while (true) {
            // Content and count are read together under lock, so the count matches the content
            // being copied.
            val (snapshotId, snapshot) = synchronized(lock) {
                val a = res.firstRecord
                val record = StateRecords.currentRecord(a) as ListRecord
                record.modificationCount to record.content
            }
            val mutable = snapshot.builder()
            // The block runs again on every retry with a fresh builder, so any side effects it has
            // are repeated.
            val result = block(mutable)
            val updatedList = mutable.build()
            // only commit when the block changed the list
            val isSuccessful = if (updatedList != snapshot) {
                // StateRecords.lock is taken first, and tryCommit then takes lock inside it.
                val (writeSnapshot, isSuccess) = synchronized(StateRecords.lock) {
                    val a = res.firstRecord
                    val current = StateRecords.currentSnapshot()
                    val record = StateRecords.writableRecord(a, res, current) as ListRecord
                    val isSuccess = tryCommit(
                        record = record,
                        snapshotId = snapshotId,
                        snapshot = updatedList,
                        mutatesObservedState = true,
                    )
                    current to isSuccess
                }
                // Called after every commit attempt, including a failed one that leads to a retry.
                StateRecords.notifyWrite(writeSnapshot, res)
                isSuccess
            } else {
                true
            }
            if (isSuccessful) {
                return result
            }
        }
    }

    /**
     * Returns the write count of the current record.
     */
    fun getWriteCount(res: ItemFactory): Int {
        val a = res.firstRecord
        return (StateRecords.currentRecord(a) as ListRecord).writeCount
    }

    /**
     * Returns the readable [ListRecord].
     */
    fun readRecord(res: ItemFactory): ListRecord {
        val a = res.firstRecord
        return StateRecords.readableRecord(a, res) as ListRecord
    }

    /**
     * Attempts to atomically commit changes.
     */
    fun tryCommit(
        record: ListRecord,
        snapshotId: Int,
        snapshot: ImmutableItems,
        mutatesObservedState: Boolean,
    ): Boolean {
        synchronized(lock) {
            // Example: a snapshot taken at count 4 commits only while the count is still 4; if
            // another writer moved it to 5, this returns false.
            return if (record.modificationCount == snapshotId) {
                record.content = snapshot
                // writeCount grows only for commits that mutate observed state, while
                // modificationCount grows on every successful commit.
                if (mutatesObservedState) record.writeCount++
                record.modificationCount++
                true
            } else {
                false
            }
        }
    }
}
