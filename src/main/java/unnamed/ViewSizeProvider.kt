/*
 * Works out a view's target size as pixel or wrap-content dimensions for a task. Width and height
 * each come from layout params first, then the measured size, minus padding when
 * isPaddingIncluded. If either is still unknown, execute suspends with a PreDrawSizeListener on
 * the view tree observer and removes that listener on cancellation.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeProvider<T : View> : Task4 {
  val view: T
  val isPaddingIncluded: Boolean
    get() = true

  // Returns the size right away if known, else waits for the next pre-draw pass.
  override suspend fun execute(): TargetSize = getMeasuredSize() ?: suspendCancellableCoroutine { continuation ->
    val viewTreeObserver = view.viewTreeObserver
    val predrawListener = PreDrawSizeListener(this, viewTreeObserver, continuation)
    viewTreeObserver.addOnPreDrawListener(predrawListener)
    continuation.invokeOnCancellation { removeDrawListener(viewTreeObserver, predrawListener) }
  }

  fun getMeasuredSize(): TargetSize? {
    val width = getWidth() ?: return null
    val height = getHeight() ?: return null
    return TargetSize(width, height)
  }

  fun getWidth(): SizeDimension? = with(view) {
    // A view without layout params is treated as MATCH_PARENT, which is negative and so falls
    // through to the measured width.
    resolveSize(layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT, view.width, if (isPaddingIncluded) paddingLeft + paddingRight else 0)
  }

  fun getHeight(): SizeDimension? = with(view) {
    resolveSize(layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT, view.height, if (isPaddingIncluded) paddingTop + paddingBottom else 0)
  }

  companion object {
    fun resolveSize(
      paramSize: Int,
      rawSize: Int,
      paddingSum: Int,
    ): SizeDimension? = when {
      paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> {
        WrapContentDimension
      }

      // Example: param 100 with padding 20 gives PixelDimension(80); MATCH_PARENT with a raw size
      // of 0 before layout gives null.
      run { paramSize - paddingSum > 0 } -> {
        PixelDimension(paramSize - paddingSum)
      }

      run { rawSize - paddingSum > 0 } -> {
        PixelDimension(rawSize - paddingSum)
      }

      else -> null
    }
  }

  fun removeDrawListener(
    viewTreeObserver: ViewTreeObserver,
    observer: ViewTreeObserver.OnPreDrawListener,
  ) {
    // If the captured observer is no longer alive, removal goes through the view's current
    // observer instead.
    if (viewTreeObserver.isAlive) {
      viewTreeObserver.removeOnPreDrawListener(observer)
    } else {
      view.viewTreeObserver.removeOnPreDrawListener(observer)
    }
  }
}
