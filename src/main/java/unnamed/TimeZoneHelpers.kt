/*
 * Reads the device's default time zone and date. systemZone sorts the default ZoneId into a
 * fixed-offset or a region-based wrapper. daysSince counts whole calendar days between an
 * epoch-seconds timestamp and today, both taken in that same zone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TimeZoneHelpers {

    /**
     * A bare ZoneOffset, or a region whose rules have a fixed offset, becomes FixedOffsetZone. Any
     * other zone becomes a plain ZoneIdValue.
     */
    fun systemZone(): ZoneIdValue {
        val id = ZoneId.systemDefault()
        val zone: ZoneIdValue
        if (id is ZoneOffset) {
            ZoneOffsetValue(id)
            zone = FixedOffsetZone(id)
        } else {
            var fixed = false
            // If the rules cannot be read, the zone falls through to the region branch.
            try {
                fixed = id.rules.isFixedOffset
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Rules that cannot be read are treated as not fixed.
            }
            if (fixed) {
                val normalized = id.normalized() as ZoneOffset
                ZoneOffsetValue(normalized)
                zone = FixedOffsetZone(id)
            } else {
                zone = ZoneIdValue(id)
            }
        }
        return zone
    }

    /**
     * Returns null when the record has no timestamp. The result is a difference of local dates,
     * not of elapsed hours. Yesterday 23:00 read at 00:30 today gives 1, and a timestamp in the
     * future gives a negative count.
     */
    fun daysSince(record: TimestampedRecord): Int? {
        val timestamp = record.timestamp
        if (timestamp != null) {
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone)
            val date = JavaTimes.toJavaInstant(Instants.fromEpochSeconds(timestamp.toLong(), 0L))
                .atZone(zone)
                .toLocalDate()
            return (today.toEpochDay() - date.toEpochDay()).toInt()
        }
        return null
    }
}
