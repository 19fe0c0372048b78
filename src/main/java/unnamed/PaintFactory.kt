/*
 * Builds a PaintWrapper around a new Paint with anti-aliasing, bitmap filtering and dithering on;
 * each call makes a fresh Paint.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object PaintFactory {

    /**
     * Static so Java callers need no INSTANCE.
     */
    @JvmStatic
    fun createPaint(): PaintWrapper =
      PaintWrapper(Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
}
