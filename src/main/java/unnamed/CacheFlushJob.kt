/*
 * Runs a looping coroutine for a MapViewHolder. The loop waits until the holder reports pending
 * work, runs a FrameApplyTask through a FrameClock frame, then drains the holder's available
 * states, resets its status and starts over. invoke creates a fresh instance bound to the given
 * continuation and starts it. invokeSuspend is the resumable body: label records the suspension
 * point to resume at, and the fields carry the working collections across suspensions. In the
 * companion, releaseAll empties collections of the same shape as those fields and releases the
 * compositions they hold, and drainPending moves the holder's pending inserts into a list; both
 * hold the holder's lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The instance that invoke is called on serves as a factory; invoke copies owner into a new
 * instance, and that new instance runs the body.
 */
class CacheFlushJob(@JvmField val owner: MapViewHolder, continuation: Continuation<Any?>?) :
    SuspendBlock(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * These fields hold the loop's working collections while it is suspended; invokeSuspend writes
     * them just before each suspension point and reads them back on resume.
     */
    @JvmField var tabShownStates: List<Any?>? = null
    @JvmField var bestPositions: List<Any?>? = null
    @JvmField var wasVisibleLastStyles: List<Any?>? = null
    @JvmField var mapStyleExternals: HashSlotSet? = null
    @JvmField var topZoomLevels: HashSlotSet? = null
    @JvmField var triedRoutingModeResources: HashSlotSet? = null
    @JvmField var deferredClose: Set<Any?>? = null
    @JvmField var pendingValues: HashSlotSet? = null
    /**
     * Resume point: 0 is a fresh start, 1 is after waiting for work, 2 is after the frame call;
     * any other value makes invokeSuspend throw.
     */
    @JvmField var label: Byte = 0
    /**
     * Frame clock passed as the second argument of invoke; step 1 dereferences it with !!, so a
     * null here fails once work arrives and shouldContinue returns true.
     */
    @JvmField var incomingLayers: FrameClock? = null

    companion object {
        /**
         * Empties every given collection in one block under the holder's lock. Compositions in
         * wasVisibleLastStyles, mapStyleExternals and deferredClose are reset and passed to
         * releaseComposition, those in topZoomLevels only get complete(), and the other three
         * collections are cleared without visiting their elements. Each collection is walked
         * before its clear(), because the walk reads the elements that the clear discards.
         */
        @JvmStatic
        fun releaseAll(
            mapViewHolder: MapViewHolder,
            tabShownStates: MutableList<Any?>,
            bestPositions: MutableList<Any?>,
            wasVisibleLastStyles: MutableList<Any?>,
            mapStyleExternals: HashSlotSet,
            topZoomLevels: HashSlotSet,
            triedRoutingModeResources: HashSlotSet,
            deferredClose: HashSlotSet
        ) {
            synchronized(mapViewHolder.lock) {
                tabShownStates.clear()
                bestPositions.clear()
                val size = wasVisibleLastStyles.size
                for (index in 0 until size) {
                    // The cast throws ClassCastException for any element that is not a
                    // TrackedComposition.
                    val tile = wasVisibleLastStyles[index] as TrackedComposition
                    tile.reset()
                    mapViewHolder.releaseComposition(tile)
                }
                wasVisibleLastStyles.clear()
                // A metadata byte below 0x80 marks an occupied slot; each long holds a group of eight.
                val externalElements = mapStyleExternals.elements
                val externalMetadata = mapStyleExternals.metadata
                // Groups 0 through size - 2 are scanned; a metadata array shorter than two words
                // skips the loop entirely.
                val externalLastGroup = externalMetadata.size - 2
                if (externalLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = externalMetadata[group]
                        // Skips the group when every byte has its high bit set and its low bit
                        // clear: inverting, shifting left by 7 and masking keeps a byte's high bit
                        // only in that case. No byte of that form is below 0x80, so such a group
                        // holds no occupied slot.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // (group - lastGroup).inv() ushr 31 is 1 only when group equals
                            // lastGroup. With lastGroup 2, groups 0 and 1 scan 8 slots and group 2
                            // scans 7.
                            val slots = 8 - ((group - externalLastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // Element index is group * 8 + slot; for example, group 2 and
                                    // slot 3 give index 19.
                                    val tile = externalElements[(group shl 3) + slot] as TrackedComposition
                                    tile.reset()
                                    mapViewHolder.releaseComposition(tile)
                                }
                                word = word shr 8
                            }
                            // Only the last group scans fewer than eight slots, so the scan stops
                            // after it.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == externalLastGroup) {
                            break
                        }
                        group++
                    }
                }
                mapStyleExternals.clear()
                // Same group scan as for mapStyleExternals, but these compositions are completed
                // rather than reset and released.
                val zoomElements = topZoomLevels.elements
                val zoomMetadata = topZoomLevels.metadata
                val zoomLastGroup = zoomMetadata.size - 2
                if (zoomLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = zoomMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - zoomLastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (zoomElements[(group shl 3) + slot] as TrackedComposition).complete()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == zoomLastGroup) {
                            break
                        }
                        group++
                    }
                }
                topZoomLevels.clear()
                triedRoutingModeResources.clear()
                // Same scan again: each composition is reset and then released to the holder.
                val deferredElements = deferredClose.elements
                val deferredMetadata = deferredClose.metadata
                val deferredLastGroup = deferredMetadata.size - 2
                if (deferredLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = deferredMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - deferredLastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val tile = deferredElements[(group shl 3) + slot] as TrackedComposition
                                    tile.reset()
                                    mapViewHolder.releaseComposition(tile)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == deferredLastGroup) {
                            break
                        }
                        group++
                    }
                }
                deferredClose.clear()
            }
        }

        /**
         * Replaces the contents of result with the holder's pending inserts and empties
         * pendingInserts. result is cleared before the lock is taken; copying and clearing
         * pendingInserts happen in one locked block, so each insert copied here is removed from
         * the holder in the same step.
         */
        @JvmStatic
        fun drainPending(result: MutableList<Any?>, mapViewHolder: MapViewHolder) {
            result.clear()
            synchronized(mapViewHolder.lock) {
                val pending = mapViewHolder.pendingInserts
                val size = pending.size
                for (index in 0 until size) {
                    // Elements are cast to ContentReference?, and a null entry is copied as null.
                    result.add(pending[index] as ContentReference?)
                }
                mapViewHolder.pendingInserts.clear()
            }
        }
    }

    /**
     * Builds a new instance for the given continuation instead of reusing this one, stores the
     * frame clock on it and starts the body. COROUTINE_SUSPENDED is returned unconditionally,
     * which matches invokeSuspend: its loop leaves only by break at a suspension or by an
     * exception.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ScopeHandle?
        val layers = p2 as FrameClock?
        val continuation = p3 as Continuation<Any?>?
        val cls = CacheFlushJob(owner, continuation)
        cls.incomingLayers = layers
        cls.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    /**
     * The steps form a cycle. Step 0 waits for work. Step 1 runs a frame if the holder should
     * continue and otherwise returns to step 0. The last step drains available states, resets
     * status and returns to step 0. The resumed* locals are the copies that step 1 reads.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        var mapStyleExternalSet: HashSlotSet? = null
        var pendingValueSet: HashSlotSet? = null
        var tabShowns: List<Any?>? = null
        val bestPositionList: List<Any?>?
        var toCloses: List<Any?>? = null
        var resumedMapStyleExternalSet: HashSlotSet? = null
        var resumedPendingValueSet: HashSlotSet? = null
        var resumedToCloses: List<Any?>? = null
        var resumedTabShowns: List<Any?>? = null
        val deferredCloseSet: Set<Any?>?
        val topZoomLevelSet: HashSlotSet?
        val triedRoutingModeResourceSet: HashSlotSet?
        val frameClock: FrameClock?
        var step: Int
        // Restore the values saved before the last suspension
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pendingValueSet = pendingValues
                deferredCloseSet = deferredClose
                triedRoutingModeResourceSet = triedRoutingModeResources
                topZoomLevelSet = topZoomLevels
                mapStyleExternalSet = mapStyleExternals
                toCloses = wasVisibleLastStyles
                bestPositionList = bestPositions
                tabShowns = tabShownStates
                frameClock = incomingLayers
                // A failure delivered on resume is rethrown here, after the locals are restored,
                // and ends the loop.
                ResultChecks.throwOnFailure(result)
                // Resuming with label 2 means withFrame has finished, so execution goes on to the
                // drain step.
                step = 2
            } else {
                resumedPendingValueSet = pendingValues
                deferredCloseSet = deferredClose
                triedRoutingModeResourceSet = triedRoutingModeResources
                topZoomLevelSet = topZoomLevels
                resumedMapStyleExternalSet = mapStyleExternals
                resumedToCloses = wasVisibleLastStyles
                bestPositionList = bestPositions
                resumedTabShowns = tabShownStates
                frameClock = incomingLayers
                ResultChecks.throwOnFailure(result)
                // Resuming with label 1 means the wait for work has ended; the restored sets go
                // into the resumed* locals that step 1 uses.
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            frameClock = incomingLayers
            // First entry: new, empty working collections are created for this run.
            val newTabShowns = ArrayList<Any?>()
            val newBestPositions = ArrayList<Any?>()
            val newToCloses = ArrayList<Any?>()
            val mapStyles = HashSlotSets.empty
            mapStyleExternalSet = HashSlotSet()
            topZoomLevelSet = HashSlotSet()
            triedRoutingModeResourceSet = HashSlotSet()
            // deferredCloseSet is a HashSlotSetView built from triedRoutingModeResourceSet rather
            // than a separately created HashSlotSet.
            val triedView = HashSlotSetView(triedRoutingModeResourceSet)
            pendingValueSet = HashSlotSet()
            tabShowns = newTabShowns
            deferredCloseSet = triedView
            bestPositionList = newBestPositions
            toCloses = newToCloses
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    synchronized(owner.lock) {}
                    // Locals are saved to fields and label is set to 1 before the possible
                    // suspension, so a resume can restore them.
                    incomingLayers = frameClock
                    tabShownStates = tabShowns
                    bestPositions = bestPositionList
                    wasVisibleLastStyles = toCloses
                    mapStyleExternals = mapStyleExternalSet
                    topZoomLevels = topZoomLevelSet
                    triedRoutingModeResources = triedRoutingModeResourceSet
                    deferredClose = deferredCloseSet
                    pendingValues = pendingValueSet
                    label = 1
                    val awaited: Any?
                    if (!owner.hasPendingWork()) {
                        val resume = CancellableResume(1, Intercepts.intercepted(this))
                        resume.initCancellability()
                        // Pending work is checked again under the lock before the continuation is
                        // registered. If work appeared after the first check, the continuation is
                        // resumed at once instead of being stored in workContinuation, so the loop
                        // does not wait on work that is already there.
                        val immediate = synchronized(owner.lock) {
                            if (owner.hasPendingWork()) {
                                resume
                            } else {
                                owner.workContinuation = resume
                                null
                            }
                        }
                        if (immediate != null) {
                            immediate.resumeWith(Result.success(Unit))
                        }
                        // getResult yields COROUTINE_SUSPENDED while nothing has resumed the
                        // continuation; any other outcome is treated as Unit.
                        var outcome = resume.getResult()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        awaited = outcome
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        break
                    }
                    resumedMapStyleExternalSet = mapStyleExternalSet
                    resumedPendingValueSet = pendingValueSet
                    resumedToCloses = toCloses
                    resumedTabShowns = tabShowns
                    step = 1
                    continue
                }
                1 -> {
                    // When shouldContinue is false, the loop goes back to waiting in step 0
                    // without running a frame.
                    if (owner.shouldContinue()) {
                        val task = FrameApplyTask(
                            owner,
                            triedRoutingModeResourceSet,
                            resumedPendingValueSet,
                            resumedTabShowns,
                            bestPositionList,
                            resumedMapStyleExternalSet,
                            resumedToCloses,
                            topZoomLevelSet,
                            deferredCloseSet
                        )
                        incomingLayers = frameClock
                        tabShownStates = resumedTabShowns
                        bestPositions = bestPositionList
                        wasVisibleLastStyles = resumedToCloses
                        mapStyleExternals = resumedMapStyleExternalSet
                        topZoomLevels = topZoomLevelSet
                        triedRoutingModeResources = triedRoutingModeResourceSet
                        deferredClose = deferredCloseSet
                        pendingValues = resumedPendingValueSet
                        // Label 2 is set before withFrame, so a resume after that suspension lands
                        // in the drain step.
                        label = 2
                        if (frameClock!!.withFrame(task, this) === suspended) {
                            break
                        }
                        pendingValueSet = resumedPendingValueSet
                        mapStyleExternalSet = resumedMapStyleExternalSet
                        tabShowns = resumedTabShowns
                        toCloses = resumedToCloses
                        step = 2
                        continue
                    }
                    pendingValueSet = resumedPendingValueSet
                    mapStyleExternalSet = resumedMapStyleExternalSet
                    tabShowns = resumedTabShowns
                    toCloses = resumedToCloses
                    step = 0
                    continue
                }
                else -> {
                    // Under the lock, available states are snapshotted and stateIndex,
                    // referenceSet and stateMap are emptied. Each reference's value is looked up
                    // in stateMap before stateMap.clear(), which would otherwise discard it.
                    val released = synchronized(owner.lock) {
                        if (owner.availableStates.isNotEmpty()) {
                            // The copy is taken before availableStates is cleared. With no
                            // available states, an empty buffer is returned and nothing is
                            // cleared.
                            val snapshot = Buffers.copyOf(owner.availableStates)
                            owner.availableStates.clear()
                            val index = owner.stateIndex
                            (index.first as ClearableSet).clear()
                            (index.second as ClearableSet).clear()
                            owner.referenceSet.clear()
                            val entries = ObjectBuffer(snapshot.size)
                            val items = snapshot.items
                            val count = snapshot.size
                            for (position in 0 until count) {
                                val reference = items[position] as ContentReference?
                                val value = owner.stateMap.lookup(reference)
                                entries.add(Pair(reference, value))
                            }
                            owner.stateMap.clear()
                            entries
                        } else {
                            ObjectBuffers.empty
                        }
                    }
                    val releasedItems = released.items
                    val releasedCount = released.size
                    for (position in 0 until releasedCount) {
                        val pair = releasedItems[position] as Pair<*, *>
                        val reference = pair.first as ContentReference?
                        val value = pair.second as ContentState?
                    }
                    // Status is reset on every pass: the counter goes to 0 and a StatusValue built
                    // from 4 is pushed to stateFlow, whether or not any states were drained.
                    val status = owner.status
                    (status.counter as AtomicCounter).set(0)
                    (status.stateFlow as StateSink).update(StatusValue(4.toByte()))
                    step = 0
                    continue
                }
            }
        }
        return suspended
    }
}
