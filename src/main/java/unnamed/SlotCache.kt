package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A grid of 4096 slots plus a cache of computed results for [key]. [version] takes a fresh
 * value from a counter shared by all instances whenever a slot or a cached success changes.
 */
internal class SlotCache(
    val key: TileKey,
    slotValues: List<SlotValue>,
    entries: Map<TileKey, SlopeResult>,
) {
    /**
     * Always exactly 4096 slots: positions that slotValues does not cover start as
     * SlotValue.EMPTY, and values past index 4095 are ignored.
     */
    val slots = AtomicReferenceArray<SlotValue>(4096).apply {
        for (i in 0 until 4096) set(i, slotValues.getOrNull(i) ?: SlotValue.EMPTY)
    }
    private val entries = ConcurrentHashMap(entries)

    @Volatile
    var version: Long = idCounter.incrementAndGet()
        private set

    /**
     * Returns the cached result for [k], or computes it through [dataHolder]. Only a
     * [SlopeSuccess] is cached; [version] changes when the cached value changes.
     */
    suspend fun fetch(k: TileKey, dataHolder: TypedHolder3): SlopeResult? {
        // A cache hit returns at once, without calling the holder or changing version.
        entries[k]?.let { return it }
        val result = dataHolder.computeSlope(key, k)
        // Failures are never stored, so they are computed again on the next call. Storing an equal
        // result leaves version unchanged.
        if (result is SlopeSuccess && entries.put(k, result) != result) version = idCounter.incrementAndGet()
        return result
    }

    /**
     * Returns the slots for [range], each index wrapped into the grid. Slots that are not
     * loaded yet are fetched through [dataHolder] first; a loaded slot is never overwritten.
     */
    suspend fun safeRefreshRange(range: IntRange, dataHolder: TypedHolder3): List<SlotValue> {
        // mod, not rem, keeps negative indices in the grid: -1 maps to 4095 and 4096 maps to 0.
        val slotIndices = range.map { it.mod(4096) }
        // Slots whose value is at least 80000.0 are kept as they are.
        val missing = slotIndices.toSet().toList().filter { slots.get(it).value < 80000.0 }
        if (missing.isNotEmpty()) {
            // The i-th returned value belongs to slot missing[i].
            val values = dataHolder.fetchTerrainTiles(key, missing)
            for ((i, v) in values.withIndex()) {
                val slotIndex = missing[i]
                // Compare-and-set loop: retry when another caller changed the slot, and stop once
                // the slot holds a kept value, so a kept value is never replaced.
                while (true) {
                    val current = slots.get(slotIndex)
                    if (current.value >= 80000.0) break
                    if (slots.compareAndSet(slotIndex, current, v)) {
                        version = idCounter.incrementAndGet()
                        break
                    }
                }
            }
        }
        // Results follow range order, duplicates included, read again so that values stored by
        // concurrent calls are returned.
        return slotIndices.map { slots.get(it) }
    }

    companion object {
        /**
         * Shared by all instances, so no two caches ever hand out the same version.
         */
        private val idCounter = AtomicLong()
    }
}
