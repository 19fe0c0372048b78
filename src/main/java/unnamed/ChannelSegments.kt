/*
 * Reads a channel slot value either as a segment or as the closed marker, comparing by identity
 * with ChannelSymbols.closed: one method throws on the marker, the other only tests for it.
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

object ChannelSegments {

    fun segmentOrThrow(value: Any?): ChannelSegment? {
        if (value !== ChannelSymbols.closed) {
            // A null value passes the nullable cast and is returned as null.
            return value as ChannelSegment?
        }
        error("Does not contain segment")
    }

    fun isClosedSymbol(value: Any?): Boolean = value === ChannelSymbols.closed
}
