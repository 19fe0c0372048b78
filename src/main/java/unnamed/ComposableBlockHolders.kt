/*
 * Creates file-level composable lambda singletons once, when the file's class is initialised, and
 * @JvmField exposes each as a static field. Each one wraps a block object that is chosen by its
 * class and a byte mode. Each lambda is created untracked, under a fixed integer key that Compose
 * uses to identify the lambda. All keys here are distinct. The last field is a ToggleSpec, not a
 * lambda, and it is initialised after the lambdas in declaration order.
 */
@file:JvmName("ComposableBlockHolders")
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
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The arguments are the key, the tracked flag (false), and then the block: SharedComposableBlocks
 * in mode 5.
 */
@JvmField
val FAST_SPRING: ComposableLambda = composableLambdaInstance(410171311, false, SharedComposableBlocks(5.toByte()))

/**
 * One block class serves several fields, told apart by mode. DialogComposableBlocks backs modes 8
 * and 9 here, and ListComposableBlocks backs modes 21 to 23 below.
 */
@JvmField
val DEFAULT_SPRING: ComposableLambda = composableLambdaInstance(456792236, false, DialogComposableBlocks(8.toByte()))

@JvmField
val SLOW_SPRING: ComposableLambda = composableLambdaInstance(1903985840, false, DialogComposableBlocks(9.toByte()))

@JvmField
val BOUNCY_SPRING: ComposableLambda = composableLambdaInstance(-119241094, false, ListComposableBlocks(21.toByte()))

@JvmField
val SOFT_SPRING: ComposableLambda = composableLambdaInstance(-1949407727, false, ListComposableBlocks(22.toByte()))

@JvmField
val STIFF_SPRING: ComposableLambda = composableLambdaInstance(-1624750926, false, ListComposableBlocks(23.toByte()))

@JvmField
val GENTLE_SPRING: ComposableLambda = composableLambdaInstance(-1812744516, false, CardComposableBlocks(17.toByte()))

@JvmField
val SNAP_SPRING: ComposableLambda = composableLambdaInstance(1610795915, false, ChipComposableBlocks(0.toByte()))

/**
 * The also block runs after the mode 1 instance is built and returns that instance unchanged, so
 * the field holds mode 1. The calls inside it build modes 2 to 4.
 */
@JvmField
val LINEAR_SPRING: ComposableLambda = composableLambdaInstance(801274923, false, ChipComposableBlocks(1.toByte())).also {
    // These holders are built but not kept.
    composableLambdaInstance(1714424023, false, ChipComposableBlocks(2.toByte()))
    composableLambdaInstance(-369228055, false, ChipComposableBlocks(3.toByte()))
    composableLambdaInstance(491886648, false, ChipComposableBlocks(4.toByte()))
}

/**
 * This is a plain ToggleSpec built with false, not a composable lambda.
 */
@JvmField
val TRANSPARENT_SPEC: ToggleSpec = ToggleSpec(false)
