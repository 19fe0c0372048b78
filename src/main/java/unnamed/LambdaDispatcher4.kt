/*
 * Implements one function object whose byte kind selects a small unrelated job at each call:
 * casting a payload, setting JSON builder flags, copying a GPX track with a new import state,
 * counting, listing or clearing HeartRateZone rows on a SQLite connection, drawing content,
 * overlays and dividers, or testing a single character. Each branch casts its argument to the type
 * it needs, so an argument of the wrong type throws ClassCastException. Kind 20 builds a kind 19
 * instance as its draw-content block, so those two branches work together. Branches with no useful
 * value return Unit.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.brinefen.tour.settings.ui.gpximport.GpxTrack
import com.brinefen.tour.settings.ui.gpximport.TracksFoundHeader
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

internal class LambdaDispatcher4(@JvmField val kind: Byte) : (Any?) -> Any? {

    override fun invoke(context: Any?): Any? {
        // Kinds 0 to 28 have their own branches; every other byte value, including negative ones,
        // takes the final colon check.
        return when (kind.toInt()) {
            0    -> {
                // The cast is the only work here, and it throws for any other type; the result is
                // Unit either way.
                context as ListenerPayload
                Unit
            }
            // True only when the layer id is exactly "waypointPosition"; the comparison is
            // case-sensitive.
            1    -> (context as MapLayerSpec).id == "waypointPosition"
            2    -> {
                JsonDefaults.configure(context as JsonBuilder, true, false, true)
                Unit
            }
            3    -> {
                // Notify every registered write observer while holding the shared lock
                synchronized(SnapshotGlobals.lock) {
                    // The size is read once under the lock, and each entry is cast to a
                    // one-argument function and called with the same context.
                    val observers = SnapshotGlobals.writeObservers
                    val size = observers.size
                    for (i in 0 until size) {
                        (observers[i] as (Any?) -> Any?).invoke(context)
                    }
                }
                Unit
            }

            4 -> {
                // Three tracks give a four-item list, with TracksFoundHeader(3) ahead of them;
                // null or empty input gives null rather than a list holding only the header.
                val list = context as List<*>?
                if (list != null && !list.isEmpty()) {
                    listOf<Any?>(TracksFoundHeader(list.size)) + list
                } else {
                    null
                }
            }
            // Kinds 8 to 10 repeat kinds 5 to 7 exactly; copy changes only importState and keeps
            // every other track field.
            5    -> (context as GpxTrack).copy(importState = ImportState.CURRENTLY_IMPORTING)
            6    -> (context as GpxTrack).copy(importState = ImportState.IMPORTED)
            7    -> (context as GpxTrack).copy(importState = ImportState.READY)
            8    -> (context as GpxTrack).copy(importState = ImportState.CURRENTLY_IMPORTING)
            9    -> (context as GpxTrack).copy(importState = ImportState.IMPORTED)
            10   -> (context as GpxTrack).copy(importState = ImportState.READY)
            11   -> {
                val builder = context as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            12   -> {
                val slot = context as ValueSlot
                val value = slot.value
                // A null slot value becomes null instead of a wrapper, so callers see only present
                // values wrapped.
                if (value != null) PresentValue(value) else null
            }
            13   -> {
                val drawer = context as ContentDrawer
                // The content is drawn first so the overlay rectangle lands on top of it.
                drawer.drawContent()
                DrawArea.drawRectangle(drawer, FillPresets.overlay, 0L, 0L, 0.0f, null, 7, 62)
                Unit
            }
            14   -> {
                val connection = context as SQLiteConnection
                // When step finds no row the count is 0; otherwise the Long count is narrowed to
                // Int.
                val statement = connection.prepare("SELECT COUNT(*) FROM HeartRateZone")
                try {
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            15   -> {
                val connection = context as SQLiteConnection
                // Ties on rangeStart are ordered by id, so the order is stable across reads.
                val statement = connection.prepare("SELECT * FROM HeartRateZone ORDER BY rangeStart, id")
                try {
                    // Column indexes are looked up once, before any row is read, and any missing
                    // column throws before the loop starts.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val rangeStartIndex = getColumnIndexOrThrow(statement, "rangeStart")
                    val rangeEndIndex = getColumnIndexOrThrow(statement, "rangeEnd")
                    val colorHexIndex = getColumnIndexOrThrow(statement, "colorHex")
                    val zones = ArrayList<HeartRateZoneEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val name = statement.getText(nameIndex)
                        val rangeStart = statement.getLong(rangeStartIndex).toInt()
                        val rangeEnd = statement.getLong(rangeEndIndex).toInt()
                        val colorHex = statement.getText(colorHexIndex)
                        zones.add(HeartRateZoneEntity(id, name, rangeStart, rangeEnd, colorHex))
                    }
                    zones
                } finally {
                    // Closing in finally releases the statement even when a getter or constructor
                    // throws.
                    statement.close()
                }
            }
            16   -> {
                val connection = context as SQLiteConnection
                val statement = connection.prepare("DELETE FROM HeartRateZone")
                try {
                    // One step runs the delete; its Boolean result is ignored.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            17   -> {
                // A null tour gives a null id rather than throwing.
                val tour = context as SelectedTour?
                if (tour != null) tour.id else null
            }
            18   -> {
                PanelActions.applyPosition(context as PanelState, 0)
                Unit
            }
            19   -> {
                (context as ContentDrawer).drawContent()
                Unit
            }
            20   -> {
                val scope = context as CachedDrawScope
                val layerProvider = scope.layerProvider
                val layer = (layerProvider.invoke() as LayerContext).createLayer()
                val drawContentBlock = LambdaDispatcher4(19.toByte())
                val layoutDirection = scope.cacheParams.layoutDirection
                // The cached size is converted to an integer size before it is passed to the
                // recorder.
                val size = SizeMath.toIntSize(scope.cacheParams.currentSize())
                val recorder = scope.recorder
                val drawParams = recorder.drawParams
                val density = drawParams.drawContext.density()
                val recordDirection = drawParams.drawContext.layoutDirection()
                // Recording into the layer happens here, before the draw block that uses the same
                // layer is registered.
                recorder.record(
                    size,
                    layer,
                    LayerRecordBlock(drawContentBlock, recorder, scope, layoutDirection, density, recordDirection)
                )
                // The value of this branch is whatever onDrawWithContent returns.
                scope.onDrawWithContent(LayerDrawBlock(layer, 0.toByte()))
            }
            21   -> {
                context as CallbackPayload
                Unit
            }
            22   -> {
                // The size argument packs the width's float bits from the upper half of areaSize
                // into the high 32 bits and 1.0f's bits into the low 32; a width of 200f gives the
                // pair 200f by 1f.
                val area = context as DrawArea
                // Full width of the area, one unit high
                DrawArea.drawRectangle(
                    area,
                    DividerPresets.line,
                    0L,
                    (Float.fromBits((area.areaSize() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (1.0f.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    null,
                    0,
                    122
                )
                Unit
            }
            23   -> {
                (context as CancelHandle).cancel(null)
                Unit
            }
            24   -> {
                // The error is logged, and an empty preferences source is returned in place of the
                // corrupted one.
                val error = context as CorruptedFileError
                Timber.e(error, "Replacing corrupted preferences file")
                EmptyPreferencesSource.create()
            }
            // Kinds 25 and 26 both match '-', kind 27 accepts 'T' in either case, and kind 28 and
            // the else branch both match ':'.
            25   -> (context as Char) == '-'
            26   -> (context as Char) == '-'
            27   -> {
                val charValue = context as Char
                charValue == 'T' || charValue == 't'
            }
            28   -> (context as Char) == ':'
            else -> (context as Char) == ':'
        }
    }
}
