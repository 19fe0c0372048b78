// Part of the stand-in backend (stubs/backend): the peak finder's place tiles (GET data/peakfinder/10/{x}/{y}.pbf,
// PeakFinderApi.getTile) from seed.json's `peaks`: a Mapbox vector tile (protobuf) with one layer of point features,
// each tagged with `name`, `ele` (whole metres) and `type`; no tile (404) where the seed has no peak.
package backend

import java.io.ByteArrayOutputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive

class PeakTileEndpoint(private val peaks: List<JsonObject>) {
    private val extent = 4096

    /** The tile's peaks as a vector tile, null when it holds none. */
    fun tile(x: Int, y: Int): ByteArray? {
        val n = 1 shl 10
        val inTile = peaks.mapNotNull { peak ->
            val lat = Math.toRadians(peak.getValue("lat").jsonPrimitive.double)
            val px = (peak.getValue("lng").jsonPrimitive.double + 180.0) / 360.0 * n
            val py = (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * n
            if (floor(px).toInt() != x || floor(py).toInt() != y) null
            else Triple(peak, ((px - x) * extent).toLong(), ((py - y) * extent).toLong())
        }
        if (inTile.isEmpty()) return null
        val keys = listOf("name", "ele", "type")
        val values = ArrayList<ByteArray>()
        val layer = ByteArrayOutputStream()
        layer.field(1, "peaks".toByteArray())
        for ((peak, px, py) in inTile) {
            val tags = ArrayList<Long>()
            fun tag(key: Int, value: ByteArray) { tags += key.toLong(); tags += values.size.toLong(); values += value }
            tag(0, message { field(1, peak.getValue("name").jsonPrimitive.content.toByteArray()) })
            tag(1, message { varint(40L); varint(peak.getValue("elevation").jsonPrimitive.double.toLong()) })
            tag(2, message { field(1, (peak["type"]?.jsonPrimitive?.content ?: "peak").toByteArray()) })
            layer.field(2, message {
                field(2, packed(tags))
                varint(24L); varint(1L)
                // One MoveTo with the point's zigzag-encoded offset.
                field(4, packed(listOf(9L, zigzag(px), zigzag(py))))
            })
        }
        keys.forEach { layer.field(3, it.toByteArray()) }
        values.forEach { layer.field(4, it) }
        layer.varint(40L); layer.varint(extent.toLong())
        return message { field(3, layer.toByteArray()) }
    }

    private fun zigzag(v: Long) = (v shl 1) xor (v shr 63)

    private fun message(block: ByteArrayOutputStream.() -> Unit) = ByteArrayOutputStream().apply(block).toByteArray()

    private fun packed(values: List<Long>) = message { values.forEach { varint(it) } }

    private fun ByteArrayOutputStream.varint(value: Long) {
        var v = value
        while (v and 0x7fL.inv() != 0L) { write(((v and 0x7f) or 0x80).toInt()); v = v ushr 7 }
        write(v.toInt())
    }

    private fun ByteArrayOutputStream.field(number: Int, bytes: ByteArray) {
        varint((number shl 3 or 2).toLong()); varint(bytes.size.toLong()); write(bytes)
    }
}
