/*
 * Decodes one scalar protobuf value, picking the wire decoding by the field type's ordinal.
 * Numeric cases cast the reader to ArrayProtoReader for fixed-width or varint reads, while
 * booleans and bytes use the reader's own methods. Strings depend on utf8Mode: 1 decodes with the
 * String constructor, 2 with Utf8Codec's decoder, and any other value yields the raw bytes.
 * Groups, embedded messages and enums are handed to ErrorThrows.unsupported instead of being read.
 */
@file:JvmName("ProtoFieldReader")
package unnamed

import android.content.Context
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.time.DateTimeException
import java.time.LocalDateTime

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun readPrimitiveField(
    reader: ProtoReader,
    type: ProtoFieldType,
    utf8Mode: Int,
): Any? {
    when (type.ordinal) {
        // The 64 fixed bits are reinterpreted as an IEEE double, not converted numerically.
        0 -> return Double.fromBits((reader as ArrayProtoReader).readFixed64())
        1 -> return Float.fromBits((reader as ArrayProtoReader).readFixed32())
        // Ordinals 2 and 3 share the same 64-bit varint read, and the result is a Long either way.
        2 -> return (reader as ArrayProtoReader).readVarint64()
        3 -> return (reader as ArrayProtoReader).readVarint64()
        4 -> return (reader as ArrayProtoReader).readVarint32()
        5 -> return (reader as ArrayProtoReader).readFixed64()
        6 -> return (reader as ArrayProtoReader).readFixed32()
        7 -> return reader.readBool()
        8 -> {
            // Stays empty so that a zero-length string returns "" in both UTF-8 paths.
            var text = ""
            if (utf8Mode != 1) {
                if (utf8Mode != 2) {
                    return reader.readBytes()
                }
                // Strict mode validates the UTF-8 while decoding.
                val arrayReader = reader as ArrayProtoReader
                val size = arrayReader.readVarint32()
                if (size > 0) {
                    val limit = arrayReader.limit
                    val position = arrayReader.position
                    // The string must lie wholly within position..limit; for example, limit 10,
                    // position 8 and size 5 fall through to the truncation error.
                    if (size <= limit - position) {
                        val buffer = arrayReader.buffer
                        text = Utf8Codec.decoder.decodeUtf8(buffer, position, size)
                        // Advancing past the bytes lets the next field read start after the
                        // string.
                        arrayReader.position += size
                        return text
                    }
                }
                // A varint32 length can come back negative, and that case gets its own message; a
                // positive length past the limit is reported as truncation.
                if (size != 0) {
                    if (size <= 0) {
                        throw ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                    }
                    throw ProtoParseException.truncated()
                }
            } else {
                val arrayReader = reader as ArrayProtoReader
                val size = arrayReader.readVarint32()
                if (size > 0) {
                    val limit = arrayReader.limit
                    val position = arrayReader.position
                    if (size <= limit - position) {
                        // Plain String construction substitutes replacement characters for
                        // malformed UTF-8 instead of validating it.
                        text = String(arrayReader.buffer, position, size, ProtoCharsets.UTF_8)
                        arrayReader.position += size
                        return text
                    }
                }
                if (size != 0) {
                    if (size < 0) {
                        throw ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                    }
                    throw ProtoParseException.truncated()
                }
            }
            return text
        }
        9 -> {
            // Null is returned only if the unsupported call comes back.
            ErrorThrows.unsupported("readPrimitiveField() cannot handle nested groups.")
            return null
        }
        10 -> {
            ErrorThrows.unsupported("readPrimitiveField() cannot handle embedded messages.")
            return null
        }
        11 -> return reader.readBytes()
        12 -> return (reader as ArrayProtoReader).readVarint32()
        13 -> {
            ErrorThrows.unsupported("readPrimitiveField() cannot handle enums.")
            return null
        }
        14 -> return (reader as ArrayProtoReader).readFixed32()
        15 -> return (reader as ArrayProtoReader).readFixed64()
        16 -> {
            // ZigZag-decoded 32-bit value.
            val value = (reader as ArrayProtoReader).readVarint32()
            // ZigZag decoding: raw 3 gives -(1) xor 1 = -2, and raw 4 gives 0 xor 2 = 2.
            return -(value and 1) xor (value ushr 1)
        }
        17 -> {
            // ZigZag-decoded 64-bit value.
            val value = (reader as ArrayProtoReader).readVarint64()
            return -(value and 1L) xor (value ushr 1)
        }
        else -> {
            // Reached for ordinals beyond 17.
            RuntimeErrors.fail("There is no way to get here, but the compiler thinks otherwise.")
            return null
        }
    }
}
