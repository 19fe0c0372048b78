/*
 * Cuts part of a CharSequence out as a String, where the start and end indices arrive packed in
 * one Long and are unpacked with Compose's unpackInt1 and unpackInt2.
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

object TextRangeSlicer {

    /**
     * The high 32 bits give the start and the low 32 bits the exclusive end, so a range packing 2
     * and 5 turns "weather" into "ath"; indices outside the text make subSequence throw.
     */
    fun sliceByRange(range: Long, text: CharSequence): String =
        text.subSequence(androidx.compose.ui.util.unpackInt1(range), androidx.compose.ui.util.unpackInt2(range)).toString()
}
