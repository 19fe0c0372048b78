/*
 * Shared constants exposed as JVM static fields. There are five NamedSymbol sentinels named for
 * completion and cancellation outcomes, each built with the same byte argument. There are also two
 * EmptyJobState values that differ only in the boolean they are given, and one JobSupportMarker
 * holder. Because each is a top-level val, every reader gets the same instance.
 */
@file:JvmName("JobStateSymbols")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import java.text.ParseException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope

@JvmField
val COMPLETING_ALREADY_STATE: NamedSymbol = NamedSymbol("COMPLETING_ALREADY", 5.toByte())

@JvmField
val COMPLETING_WAITING_STATE: NamedSymbol = NamedSymbol("COMPLETING_WAITING_CHILDREN", 5.toByte())

@JvmField
val COMPLETING_RETRY_STATE: NamedSymbol = NamedSymbol("COMPLETING_RETRY", 5.toByte())

@JvmField
val TOO_LATE_CANCEL_STATE: NamedSymbol = NamedSymbol("TOO_LATE_TO_CANCEL", 5.toByte())

@JvmField
val SEALED_STATE: NamedSymbol = NamedSymbol("SEALED", 5.toByte())

/**
 * This flag and the next differ only in their argument: false here, true below.
 */
@JvmField
val NON_CANCELLABLE_FLAG: EmptyJobState = EmptyJobState(false)

@JvmField
val CANCELLABLE_FLAG: EmptyJobState = EmptyJobState(true)

/**
 * A single shared JobSupportMarker instance, created once when this file's class loads.
 */
@JvmField
val EMPTY_HOLDER: JobSupportMarker = JobSupportMarker()
