// Written from their caller (PeakTileLoader, the peak finder's reader of the backend's peak tiles,
// data/peakfinder/10/{x}/{y}.pbf): the tile store, the vector-tile decoder, the decoded-tile cache, the place
// records and the concurrent map over tiles, with only the members the loader calls.
package unnamed

import android.util.LruCache
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** The stored tiles' bytes by key, one file per key under [directory]. */
class TileStorage(val directory: File) {
    private fun file(key: String) = File(directory, key)

    fun contains(key: String): Boolean = file(key).exists()

    fun read(key: String): ByteArray? = file(key).takeIf { it.exists() }?.readBytes()

    fun write(key: String, bytes: ByteArray) {
        val file = file(key)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
}

/** The key a tile's places are stored under. */
object PeakPlaceKeys {
    fun buildPlaceKey(tile: TileCoordinates): String = "peakfinder/${tile.z}/${tile.x}/${tile.y}.pbf"
}

/** Decoded tiles by their coordinates, at most [maxSize] entries' worth. */
class TileLruCache(maxSize: Int, val kind: Byte) : LruCache<Any, Any>(maxSize)

enum class PeakPlaceType { PEAK, SADDLE, PLACE }

data class PlacePosition(override val latitude: Double, override val longitude: Double, val elevation: Double?) : GeoLocation

data class PeakPlace(
    val position: PlacePosition,
    val name: String?,
    val type: PeakPlaceType,
    val importance: Long?,
    val matcherId: String?,
    val hotness: Double?,
    val displayElevation: Double?,
)

/** The places of the tiles read, and the tiles that could not be read. */
data class PeakPlacesResult(val places: List<PeakPlace>, val failedTiles: List<TileCoordinates>)

/** A point of a decoded feature, in 1/256 of its tile. */
data class TilePoint(val x: Double, val y: Double)

class TileGeometry(val points: List<TilePoint>) {
    fun coordinate(): TilePoint = points.first()
}

class VectorTileFeature(val geometry: TileGeometry, val properties: Map<String, Any?>)

/**
 * Reads a Mapbox vector tile (protobuf): the point features of all layers, with their tags as properties (whole
 * numbers as Long, as the loader reads `ele` and `importance`) and their points scaled from the layer's extent to 256.
 */
class VectorTileDecoder {
    private class Reader(val bytes: ByteArray, var pos: Int = 0, val end: Int = bytes.size) {
        fun more() = pos < end

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                val b = bytes[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }

        fun message(): Reader {
            val length = varint().toInt()
            return Reader(bytes, pos, pos + length).also { pos += length }
        }

        fun fixed(size: Int): Long {
            var result = 0L
            for (i in 0 until size) result = result or ((bytes[pos + i].toLong() and 0xff) shl (8 * i))
            pos += size
            return result
        }

        fun skip(wireType: Int) {
            when (wireType) {
                0 -> varint()
                1 -> pos += 8
                2 -> varint().toInt().let { pos += it }
                5 -> pos += 4
                else -> error("Unsupported wire type $wireType")
            }
        }

        fun packed(): List<Long> = message().let { r -> buildList { while (r.more()) add(r.varint()) } }
    }

    fun decode(body: ByteArray): List<VectorTileFeature> {
        val tile = Reader(body)
        val features = ArrayList<VectorTileFeature>()
        while (tile.more()) {
            val tag = tile.varint().toInt()
            if (tag == (3 shl 3 or 2)) features += layer(tile.message()) else tile.skip(tag and 7)
        }
        return features
    }

    private fun layer(layer: Reader): List<VectorTileFeature> {
        val keys = ArrayList<String>()
        val values = ArrayList<Any?>()
        val features = ArrayList<Pair<List<Long>, List<Long>>>()
        var extent = 4096L
        while (layer.more()) {
            val tag = layer.varint().toInt()
            when (tag shr 3) {
                2 -> features += feature(layer.message())
                3 -> layer.message().let { keys += String(it.bytes, it.pos, it.end - it.pos) }
                4 -> values += value(layer.message())
                5 -> extent = layer.varint()
                else -> layer.skip(tag and 7)
            }
        }
        return features.map { (tags, geometry) ->
            val properties = (tags.indices step 2).associate { i -> keys[tags[i].toInt()] to values[tags[i + 1].toInt()] }
            VectorTileFeature(TileGeometry(points(geometry, 256.0 / extent)), properties)
        }
    }

    private fun feature(feature: Reader): Pair<List<Long>, List<Long>> {
        var tags = emptyList<Long>()
        var geometry = emptyList<Long>()
        while (feature.more()) {
            val tag = feature.varint().toInt()
            when (tag shr 3) {
                2 -> tags = feature.packed()
                4 -> geometry = feature.packed()
                else -> feature.skip(tag and 7)
            }
        }
        return tags to geometry
    }

    private fun value(value: Reader): Any? {
        var result: Any? = null
        while (value.more()) {
            val tag = value.varint().toInt()
            result = when (tag shr 3) {
                1 -> value.message().let { String(it.bytes, it.pos, it.end - it.pos) }
                2 -> java.lang.Float.intBitsToFloat(value.fixed(4).toInt())
                3 -> java.lang.Double.longBitsToDouble(value.fixed(8))
                4, 5 -> value.varint()
                6 -> value.varint().let { (it ushr 1) xor -(it and 1) }
                7 -> value.varint() != 0L
                else -> { value.skip(tag and 7); result }
            }
        }
        return result
    }

    // MoveTo/LineTo commands with zigzag-encoded deltas from the previous point.
    private fun points(geometry: List<Long>, scale: Double): List<TilePoint> {
        val points = ArrayList<TilePoint>()
        var x = 0L
        var y = 0L
        var i = 0
        while (i < geometry.size) {
            val command = geometry[i++]
            val count = (command shr 3).toInt()
            if (command and 7 == 7L) continue
            repeat(count) {
                x += geometry[i].let { (it ushr 1) xor -(it and 1) }
                y += geometry[i + 1].let { (it ushr 1) xor -(it and 1) }
                i += 2
                points += TilePoint(x * scale, y * scale)
            }
        }
        return points
    }
}

/** Runs [block] over [items] with at most [concurrency] at a time; each item with its result or failure, in order. */
suspend fun <T, R> mapConcurrently(items: List<T>, concurrency: Int, block: suspend (T) -> R): List<Pair<T, Result<R>>> =
    coroutineScope {
        val permits = Semaphore(concurrency)
        items.map { item ->
            async {
                permits.withPermit {
                    item to try {
                        Result.success(block(item))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                }
            }
        }.awaitAll()
    }

object MathUtils {
    /** The point [distanceMeters] from [start] along [bearingDegrees], on a sphere of radius 6,371 km. */
    fun destinationPoint(start: GeoPoint2, bearingDegrees: Double, distanceMeters: Double): GeoPoint2 {
        val distance = distanceMeters / 6.371E06
        val bearing = Math.toRadians(bearingDegrees)
        val lat1 = Math.toRadians(start.latitude)
        val lng1 = Math.toRadians(start.longitude)
        val sinLat2 = Math.sin(lat1) * Math.cos(distance) + Math.cos(lat1) * Math.sin(distance) * Math.cos(bearing)
        val lng2 = lng1 + Math.atan2(Math.sin(bearing) * Math.sin(distance) * Math.cos(lat1), Math.cos(distance) - Math.sin(lat1) * sinLat2)
        return GeoPoint2(Math.toDegrees(Math.asin(sinLat2)), (Math.toDegrees(lng2) + 540.0) % 360.0 - 180.0)
    }
}
