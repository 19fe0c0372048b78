/*
 * Modifier node that paints a background behind its content: a tint color and an optional brush,
 * shaped by scale. The rectangle shape takes a fast path; other shapes resolve an outline, which
 * is cached against canvas size, layout direction and shape and reused until one of them changes.
 * onDismiss clears that cache and requests a redraw, and the shape is also exposed through
 * semantics.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore

class PainterNode : Modifier.Node(), DrawingNode, ActionCallbackHolder, SemanticsHolder {
    var tint: Long = 0L
    var painter: Track? = null
    var alpha: Float = 0f
    var scale: ForecastRequestFactory? = null

    /**
     * Key and value of the outline cache that draw checks before recomputing; cachedSize holds a
     * packed size value.
     */
    var cachedSize: Long = 0L
    var cachedLayoutDirection: LayoutDir? = null
    var cachedPaint: Lists? = null
    var cachedScale: ForecastRequestFactory? = null
    var pendingPaint: Lists? = null

    override fun draw(scope: DrawingScope) {
        // Identity check: only the shared rectangle instance takes this path, drawing without any
        // outline.
        if (scale === BasicShapes.rectangle) {
            if (!ColorValue.sameAs(tint, Color.unspecified)) {
                scope.drawColorRect(tint)
            }

            painter?.let { trackImpl ->
                scope.drawBrushRect(trackImpl, alpha = alpha)
            }
        } else {
            val paint: Lists? =
                if (
                    globalStateMatches(scope.canvasScope.currentSize(), cachedSize) &&
                    scope.layoutDirection == cachedLayoutDirection &&
                    cachedScale == scale
                ) {
                    cachedPaint!!
                } else {
                    // On a cache miss the outline comes from pendingPaint as it stands after this
                    // observe call; the field is cleared so the same value is not taken twice.
                    NodeUtils.observe(this, ActionCallback5(this, scope, 16))
                    val localPendingPaint = pendingPaint
                    pendingPaint = null
                    localPendingPaint
                }

            cachedPaint = paint
            cachedSize = scope.canvasScope.currentSize()
            cachedLayoutDirection = scope.layoutDirection
            cachedScale = scale

            // Asserts an outline exists; a null here throws before anything is painted.
            paint!!

            // The tint fills the outline first, so the painter's brush lands on top of it.
            if (!ColorValue.sameAs(tint, Color.unspecified)) {
                ForecastFlow.fillOutline(scope, paint, tint)
            }

            val currentPainter = painter
            if (currentPainter != null) {
                val currentAlpha = alpha
                // The outline subtype picks the paint call; any other subtype fails and returns
                // early, skipping drawContent.
                when (paint) {
                    is RectOutline -> {
                        val rect = paint.rect
                        // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
                        val offset = (rect.left.toRawBits().toLong() shl 32) or
                            (rect.top.toRawBits().toLong() and 0xffffffffL)
                        scope.paintRect(
                            currentPainter,
                            offset,
                            ForecastFlow.sizeOf(rect),
                            currentAlpha,
                            ForecastNone,
                            3
                        )
                    }

                    is RoundOutline -> {
                        val currentPath = paint.path
                        if (currentPath == null) {
                            val radius = paint.roundRect
                            // Only the top-left corner's high-half float is read and packed into
                            // both halves, so one radius is passed for every corner, e.g. an x of
                            // 8f gives a radius of (8f, 8f).
                            val topLeftX = Float.fromBits((radius.topLeftCorner shr 32).toInt())
                            val topLeftOffset = (radius.left.toRawBits().toLong() shl 32) or
                                (radius.top.toRawBits().toLong() and 0xffffffffL)
                            val size1 = (radius.width().toRawBits().toLong() shl 32) or
                                (radius.height().toRawBits().toLong() and 0xffffffffL)
                            val radiusOffset = (topLeftX.toRawBits().toLong() shl 32) or
                                (topLeftX.toRawBits().toLong() and 0xffffffffL)
                            scope.paintRoundRect(
                                currentPainter,
                                topLeftOffset,
                                size1,
                                radiusOffset,
                                currentAlpha,
                                ForecastNone
                            )
                        } else {
                            scope.paintPath(
                                currentPath,
                                currentPainter,
                                currentAlpha,
                                ForecastNone,
                                3
                            )
                        }
                    }

                    is PathOutline -> {
                        scope.paintPath(
                            paint.path,
                            currentPainter,
                            currentAlpha,
                            ForecastNone,
                            3
                        )
                    }

                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
            }
        }

        scope.drawContent()
    }

    /**
     * Resetting every cache key forces the next draw to recompute the outline; invalidateDraw
     * schedules that draw.
     */
    override fun onDismiss() {
        // Packed (NaN, NaN): no size cached.
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedPaint = null
        cachedScale = null
        ViewModelLazyHelper.invalidateDraw(this)
    }

    override fun isInteractive(): Boolean {
        return false
    }

    /**
     * Publishes the current shape into the semantics receiver.
     */
    override fun setCallback(receiver: DataStore) {
        SemanticsSetters.setShape(receiver, scale)
    }
}
