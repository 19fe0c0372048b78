/*
 * Moves the end of one zone to newEnd, then reshapes neighbouring zones so each ends where the
 * next starts, and saves the list. Zones come from the first emission of getScope and are rebuilt
 * through createZone.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ItemReorderAction (
    private val itemsOwner: ZoneRepository,
    private val newEnd: Int,
    private val itemId: Long,
) {
    suspend fun run() {
            val scope = itemsOwner.getScope()
            val mutableItems = scope.first().toMutableList()
            val todoIndex = mutableItems.indexOfFirst { it.id == itemId }

            // An unknown id saves nothing.
            if (todoIndex < 0) return

            val owner = mutableItems[todoIndex]
            // The start drops when newEnd falls below it: 10..20 with newEnd 5 becomes 5..5; with
            // newEnd 30 it becomes 10..30.
            val newStart = minOf(mutableItems[todoIndex].range.first, newEnd)
            mutableItems[todoIndex] = itemsOwner.createZone(
                id = owner.id,
                name = owner.name,
                range = newStart..newEnd,
                color = owner.color,
            )

            // Shift the preceding zones so they end where the next one starts
            for (i in todoIndex downTo 1) {
                // Each earlier zone ends at the next zone's start, with its start clamped so the
                // range stays ascending: previous 3..10 and next start 8 gives 3..8.
                val oldStart = mutableItems[i].range.first

                val owner = mutableItems[i - 1]
                mutableItems[i - 1] = itemsOwner.createZone(
                    id = owner.id,
                    name = owner.name,
                    range = minOf(mutableItems[i - 1].range.first, oldStart)..oldStart,
                    color = owner.color,
                )
            }

            // Shift the following zones so they start where the previous one ends
            val limit = mutableItems.size - 1
            // Each later zone starts at the previous end, with its end raised if needed: previous
            // end 30 and next 21..25 gives 30..30.
            for (i in todoIndex until limit) {
                val oldEnd = mutableItems[i].range.last

                val owner = mutableItems[i + 1]
                mutableItems[i + 1] = itemsOwner.createZone(
                    id = owner.id,
                    name = owner.name,
                    range = oldEnd..maxOf(mutableItems[i + 1].range.last, oldEnd),
                    color = owner.color,
                )
            }

            itemsOwner.saveZones(mutableItems)
    }
}
