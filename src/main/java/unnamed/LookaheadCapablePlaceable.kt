/*
 * Base placeable that keeps, per FunctionHolder key, a set of WeakNodeRef readers of layout nodes,
 * and asks those nodes to update (x0 or z0 with false) when their keys change. recordReadNode
 * prunes and adds readers. updateLayer decides whether the layer block, position or size changed,
 * and if so runs updateLayerObservations. That method observes reads through the owner's snapshot
 * observer and then invalidates readers of the keys that pendingChanges lists. The state in
 * observations, pendingChanges, layer and layerBlock lives across calls. layout checks sizes
 * before wrapping them, and resolveIndex shifts a calculated alignment line by one half of
 * centerOffset.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

abstract class LookaheadCapablePlaceable : MeasuredSize(), NodeMeasureScope, BooleanCallback {

    /**
     * Created lazily by getLookaheadDelegate and reused after that.
     */
    @JvmField
    var lookaheadDelegate: LookaheadDelegate? = null

    @JvmField
    val SnapshotObserverListener: SnapshotObserverListener = SnapshotObserverListener(this, 0.toByte())

    abstract val wrapped: LookaheadCapablePlaceable?
    abstract val packedSize: Long
    abstract val constraints: Constraints
    abstract override val layoutNode: LayoutNode
    abstract val measureResult: MeasureResult
    /**
     * Must return Integer.MIN_VALUE for a line it cannot give, because resolveIndex treats that
     * value as absent.
     */
    abstract fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int
    abstract val wrappedBy: LookaheadCapablePlaceable?
    abstract fun onLayerChanged()
    abstract val hasAlignmentLines: Boolean

    fun getLookaheadDelegate(): LookaheadDelegate =
        lookaheadDelegate ?: LookaheadDelegate(this).also { lookaheadDelegate = it }

    /**
     * False here; invalidateNodes and updateLayerObservations use this flag to choose x0 over z0.
     */
    override val isLookahead: Boolean get() = false

    /**
     * Written only by setEnabled, under the rule described there.
     */
    @JvmField
    var isPending = false

    /**
     * Parallel keys and kinds arrays holding count entries. Created on the first
     * updateLayerObservations call and reused afterwards. Its addedNodes and removedNodes sets are
     * emptied before that call returns.
     */
    @JvmField
    var pendingChanges: PendingChangeSet? = null

    /**
     * The layer block recorded by the last observation run. updateLayer compares it by identity,
     * so a new function instance counts as a change even if it behaves the same.
     */
    @JvmField
    var layerBlock: Function1<*, *>? = null

    @JvmField
    var isLayoutDirty = false

    /**
     * While true, updateLayer does nothing at all.
     */
    @JvmField
    var skipRefresh = false

    /**
     * Maps each FunctionHolder key to an ObjectSet of WeakNodeRef readers. Null until
     * recordReadNode first needs it. Pruned there, and emptied by updateLayer when the result has
     * no layer block.
     */
    @JvmField
    var observations: MultiMap? = null

    /**
     * Reused across updateLayer calls; only its result is replaced once it exists.
     */
    @JvmField
    var layer: LayerScope? = null

    companion object {
        /**
         * When the wrapped coordinates belong to a different node, or there are none, that node's
         * own alignment state is invalidated. When they share the node, the parent alignment
         * owner's state is invalidated instead, and nothing happens if there is no such owner.
         */
        @JvmStatic
        fun invalidateIfChanged(coordinates: LayoutCoordinates) {
            val layoutNode = coordinates.wrappedCoordinates
            val layoutNode2 = coordinates.coordinatesNode

            if (layoutNode?.coordinatesNode != layoutNode2) {
                layoutNode2.B().passDelegate.alignmentState.invalidate()
                return
            }

            val parent = layoutNode2.B().passDelegate.parentAlignmentOwner() ?: return

            (parent as PassDelegate).alignmentState?.invalidate()
        }
    }

    /**
     * Writes isPending directly when the wrapped placeable shares this layoutNode. Otherwise it
     * writes only while the wrapped node's D() phase is LayingOut or LookaheadLayingOut. With
     * nothing wrapped the flag is left as it is, since the null phase matches neither.
     */
    final override fun setEnabled(z: Boolean) {
        val wrapped = this.wrapped
        val parent = wrapped?.layoutNode
        if (parent == layoutNode) {
            isPending = z
            return
        }
        if (parent?.D() != LayoutPhase.LayingOut && parent?.D() != LayoutPhase.LookaheadLayingOut) return

        isPending = z
    }

    final override fun layout(
        width: Int,
        height: Int,
        map: Map<*, *>,
        function1: Function1<*, *>,
        function12: Function1<*, *>?
    ): MeasureResult {
        // Any bit above the low 24 fails the check, which also catches negative values. For
        // example, 16777215 passes, while 16777216 and -1 are both reported.
        if ((width and 0xFFFFFF.inv()) != 0 || (0xFFFFFF.inv() and height) != 0) {
            ErrorReporter.fail("Size($width x $height) is out of range. Each dimension must be between 0 and ${0xFFFFFF}.")
        }

        return SizedMeasureResult(width, height, map, function1, function12, this, 1.toByte())
    }

    /**
     * Returns Integer.MIN_VALUE when there are no alignment lines or the line is not calculated.
     * Otherwise it adds one 32-bit half of centerOffset: the high half for a Function2Adapter, the
     * low half for any other line. With centerOffset packed as (5 shl 32) or 7 and a calculated
     * value of 10, a Function2Adapter line gives 15 and any other gives 17.
     */
    final override fun resolveIndex(alignmentLine: AlignmentLine): Int {
        if (hasAlignmentLines) {
            val calculatedAlignmentLine = calculateAlignmentLine(alignmentLine)
            if (calculatedAlignmentLine != Integer.MIN_VALUE) {
                val z = alignmentLine is Function2Adapter
                val centerOffset = this.centerOffset
                return if (z) {
                    calculatedAlignmentLine + (centerOffset shr 32).toInt()
                } else {
                    calculatedAlignmentLine + (4294967295L and centerOffset).toInt()
                }
            }
        }
        return Integer.MIN_VALUE
    }

    /**
     * Visits each occupied slot of the set's open-addressed table and treats its element as a
     * WeakNodeRef. Each node that get() still returns is told to update with false; cleared
     * references are skipped. The set itself is left unchanged.
     */
    fun invalidateNodes(set: ObjectSet<Any?>) {
        val elements: Array<Any?> = set.elements
        val metadata: LongArray = set.metadata
        val lastIndex: Int = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                // Each long holds eight control bytes; a byte below 0x80 marks an occupied slot.
                var group: Long = metadata[i]
                // This mask test skips a whole group when none of its eight slots is occupied.
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // min is 8 for every group but the last. There i equals lastIndex, the inverse
                    // of 0 is -1, its sign bit shifted down is 1, and 8 - 1 gives 7.
                    val min: Int = 8 - ((i - lastIndex).inv() ushr 31)
                    var i2 = 0
                    while (i2 < min) {
                        if ((group and 0xFFL) < 128L) {
                            val layoutNode = (elements[(i shl 3) + i2] as WeakNodeRef<*>).get() as LayoutNode?
                            if (layoutNode != null) {
                                if (isLookahead) {
                                    layoutNode.x0(false)
                                } else {
                                    layoutNode.z0(false)
                                }
                            }
                        }
                        group = group shr 8
                        i2++
                    }
                    // A group shorter than 8 is the last one, so the scan ends here.
                    if (min != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * Prunes observations before recording anything. It first drops readers from every set, then
     * removes keys whose sets became empty. Only then does it add layoutNode under function0,
     * creating the map and the set on first use.
     */
    fun recordReadNode(layoutNode: LayoutNode, function0: FunctionHolder) {
        val map = observations
        if (map != null) {
            val values: Array<Any?> = map.values
            val metadata: LongArray = map.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var group: Long = metadata[i]
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        val min: Int = 8 - ((i - lastIndex).inv() ushr 31)
                        var i2 = 0
                        while (i2 < min) {
                            if ((group and 0xFFL) < 128L) {
                                val set = values[(i shl 3) + i2] as ObjectSet<Any?>
                                val elements: Array<Any?> = set.elements
                                val metadata2: LongArray = set.metadata
                                val lastIndex2 = metadata2.size - 2
                                if (lastIndex2 >= 0) {
                                    var i3 = 0
                                    while (true) {
                                        var group2 = metadata2[i3]
                                        if (((group2.inv() shl 7) and group2 and -9187201950435737472L) != -9187201950435737472L) {
                                            val min2 = 8 - ((i3 - lastIndex2).inv() ushr 31)
                                            var i4 = 0
                                            while (i4 < min2) {
                                                if ((group2 and 0xFFL) < 128L) {
                                                    val index = (i3 shl 3) + i4
                                                    val wrapped = (elements[index] as WeakNodeRef<*>).get() as LayoutNode?
                                                    // Drops readers that are gone or detached.
                                                    if (wrapped == null || !wrapped.b()) {
                                                        set.removeElementAt(index)
                                                    }
                                                }
                                                group2 = group2 shr 8
                                                i4++
                                            }
                                            if (min2 != 8) {
                                                break
                                            }
                                        }
                                        if (i3 == lastIndex2) {
                                            break
                                        }
                                        i3++
                                    }
                                }
                            }
                            group = group shr 8
                            i2++
                        }
                        if (min != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }

        // A separate pass after the reader sets are pruned, so a key whose last reader was just
        // dropped is removed here.
        val map2 = observations
        if (map2 != null) {
            val metadata3 = map2.metadata
            val lastIndex3 = metadata3.size - 2
            if (lastIndex3 >= 0) {
                var i5 = 0
                while (true) {
                    var group3 = metadata3[i5]
                    if (((group3.inv() shl 7) and group3 and -9187201950435737472L) != -9187201950435737472L) {
                        val min3 = 8 - ((i5 - lastIndex3).inv() ushr 31)
                        var i6 = 0
                        while (i6 < min3) {
                            if ((group3 and 0xFFL) < 128L) {
                                val index = (i5 shl 3) + i6
                                val key = map2.keys[index]
                                val set2 = map2.values[index] as ObjectSet<Any?>
                                key as FunctionHolder
                                if (set2.isEmpty()) {
                                    map2.removeValueAt(index)
                                }
                            }
                            group3 = group3 shr 8
                            i6++
                        }
                        if (min3 != 8) {
                            break
                        }
                    }
                    if (i5 == lastIndex3) {
                        break
                    }
                    i5++
                }
            }
        }

        // Read again because the map is still null on the very first call.
        val map3 = observations ?: MultiMap().also { observations = it }
        val readers: ObjectSet<Any?> = map3.get(function0) as ObjectSet<Any?>? ?: ObjectSet<Any?>().also {
            map3.set(function0, it)
        }
        // Stored as a WeakNodeRef whose get() may later return null; the pruning passes and
        // invalidateNodes both check for that.
        readers.add(WeakNodeRef(layoutNode))
    }

    /**
     * Runs LayerObserverBlock under the owner's snapshot observer, but only when the node has an
     * owner with an observer. It then settles pendingChanges. Kind 3 keys are collected as
     * removed. Other non-zero kinds have their reader sets taken out of observations and collected
     * as added. Removed keys' readers are invalidated through the placeable whose pending changes
     * hold the key, and added readers are invalidated directly.
     */
    fun updateLayerObservations(scope: LayerScope, position: Long, size: Long) {
        val map = observations
        // Reused between calls, so its added and removed sets must start empty; both are cleared
        // before this method returns.
        val changes = (pendingChanges ?: PendingChangeSet().also { pendingChanges = it })
        val owner = layoutNode.n
        if (owner != null) {
            val snapshotObserver = owner.snapshotObserver
            if (snapshotObserver != null) {
                val mapper = DefaultMapper.instance
                snapshotObserver.observer.observeReads(
                    scope,
                    mapper,
                    LayerObserverBlock(this, position, size, scope)
                )
            }
        }

        val isLookahead = this.isLookahead
        val addedNodes: ObjectSet<Any?> = changes.addedNodes
        val removedNodes: ObjectSet<Any?> = changes.removedNodes

        var documents = 0
        var i = 0
        while (i < changes.count) {
            val kind = (changes.kinds as ByteArray)[i].toInt()
            // Kind 0 entries change neither set, and with no observations map only kind 3 entries
            // are collected.
            if (kind == 3) {
                removedNodes.add((changes.keys as Array<FunctionHolder?>)[i]!!)
            } else if (kind != 0 && map != null) {
                val key = (changes.keys as Array<FunctionHolder?>)[i]!!
                val removed = map.remove(key) as ObjectSet<Any?>?
                if (removed != null) {
                    addedNodes.addAll(removed)
                }
            }

            // Compacts the entries down over those that are already settled.
            if ((changes.kinds as ByteArray)[i].toInt() == 2) {
                // With kinds [1, 2, 3] and keys [a, b, c], b is counted and c moves down to slot
                // 1. The loop below then nulls slot 2, and count drops from 3 to 2.
                documents++
            } else if (documents > 0) {
                val keys = changes.keys as Array<FunctionHolder?>
                keys[i - documents] = keys[i]
            }
            (changes.kinds as ByteArray)[i] = 2.toByte()
            i++
        }

        // Nulls the vacated tail so the keys array holds nothing past the new count.
        val i2 = changes.count
        var i3 = i2 - documents
        while (i3 < i2) {
            (changes.keys as Array<FunctionHolder?>)[i3] = null
            i3++
        }
        changes.count -= documents

        val wrapped: LookaheadCapablePlaceable? = this.wrapped
        val removedElements: Array<Any?> = removedNodes.elements
        val removedMetadata: LongArray = removedNodes.metadata
        val lastIndex = removedMetadata.size - 2
        if (lastIndex >= 0) {
            var i4 = 0
            while (true) {
                var group = removedMetadata[i4]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val min = 8 - ((i4 - lastIndex).inv() ushr 31)
                    var i5 = 0
                    while (i5 < min) {
                        if ((group and 0xFFL) < 128L) {
                            val key = removedElements[(i4 shl 3) + i5] as FunctionHolder
                            val target = wrapped ?: this
                            // Walks outward to the placeable whose pending changes hold the key.
                            var definer = target
                            while (true) {
                                val definerChanges = definer.pendingChanges
                                if (definerChanges != null &&
                                    ArrayUtils.contains(definerChanges.keys as Array<FunctionHolder?>, key)
                                ) {
                                    break
                                }
                                // When no placeable in the chain holds the key, the search stops
                                // at the last one reached and that one's observations are used.
                                definer = definer.wrapped ?: break
                            }
                            // Readers are removed from the map before they are invalidated, so
                            // they fire once and must be recorded again through recordReadNode.
                            val readers = definer.observations?.remove(key) as ObjectSet<Any?>?
                            if (readers != null) {
                                // Invalidation uses target's isLookahead, not definer's.
                                target.invalidateNodes(readers)
                            }
                        }
                        group = group shr 8
                        i5++
                    }
                    if (min != 8) {
                        break
                    }
                }
                if (i4 == lastIndex) {
                    break
                }
                i4++
            }
        }
        // Emptied so the next call starts with no removed keys.
        removedNodes.clear()

        val addedElements: Array<Any?> = addedNodes.elements
        val addedMetadata: LongArray = addedNodes.metadata
        val lastIndex2 = addedMetadata.size - 2
        if (lastIndex2 >= 0) {
            var i6 = 0
            while (true) {
                var group = addedMetadata[i6]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val min = 8 - ((i6 - lastIndex2).inv() ushr 31)
                    var i7 = 0
                    while (i7 < min) {
                        if ((group and 0xFFL) < 128L) {
                            val node = (addedElements[(i6 shl 3) + i7] as WeakNodeRef<*>).get() as LayoutNode?
                            if (node != null) {
                                if (isLookahead) {
                                    node.x0(false)
                                } else {
                                    node.z0(false)
                                }
                            }
                        }
                        group = group shr 8
                        i7++
                    }
                    if (min != 8) {
                        break
                    }
                }
                if (i6 == lastIndex2) {
                    break
                }
                i6++
            }
        }
        // Emptied so the next call starts with no added readers.
        addedNodes.clear()
    }

    /**
     * Does nothing while skipRefresh is set. Without a layer block, it invalidates every recorded
     * reader and clears observations. With a block, it refreshes observations in two cases. One is
     * when the block differs by identity from layerBlock. The other is when the lookahead delegate
     * is valid and its stored position or size differs from the newly computed one.
     */
    fun updateLayer(measureResult: MeasureResult) {
        val observations = this.observations
        if (!skipRefresh) {
            val block = measureResult.layerBlock
            if (block == null) {
                if (observations != null) {
                    val values: Array<Any?> = observations.values
                    val metadata: LongArray = observations.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var group = metadata[i]
                            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                val min = 8 - ((i - lastIndex).inv() ushr 31)
                                var i2 = 0
                                while (i2 < min) {
                                    if ((group and 0xFFL) < 128L) {
                                        invalidateNodes(values[(i shl 3) + i2] as ObjectSet<Any?>)
                                    }
                                    group = group shr 8
                                    i2++
                                }
                                if (min != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    observations.clear()
                    return
                }
            } else {
                var lookaheadLayerCoordinates = this.layerBlock !== block
                val position: Long
                val size: Long
                // getLookaheadDelegate creates the delegate on its first call, so this check can
                // allocate one.
                if (!lookaheadLayerCoordinates && getLookaheadDelegate().isValid) {
                    val coordinates = constraints
                    position = OffsetMath.round(coordinates.mapToRoot(0L))
                    size = coordinates.size()
                    // A difference in either packed half of position or size marks the layer as
                    // changed.
                    lookaheadLayerCoordinates = !PackedOffset.isEqual(position, getLookaheadDelegate().position) ||
                            !PackedSize.isEqual(size, getLookaheadDelegate().size)
                } else {
                    // These placeholders reach updateLayerObservations only when the block itself
                    // changed, since an unchanged block with an invalid delegate skips the update.
                    size = 0L
                    // Both packed halves set to Int.MAX_VALUE.
                    position = 9223372034707292159L
                }
                // An existing scope gets the new result instead of being rebuilt. layerBlock is
                // stored only after the observation run.
                if (lookaheadLayerCoordinates) {
                    var scope = layer
                    if (scope != null) {
                        scope.result = measureResult
                    } else {
                        scope = LayerScope(measureResult, this)
                        layer = scope
                    }
                    updateLayerObservations(scope, position, size)
                    this.layerBlock = measureResult.layerBlock
                }
            }
        }
    }

}
