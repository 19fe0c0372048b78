/*
 * Lays out text into a TextLayoutResult and reuses earlier results when it can. layoutText wraps a
 * String and delegates to layoutWithCache. layoutWithCache builds a TextLayoutInput that is both
 * the cache key and part of the result, then looks it up in the resolver's cache. On a miss it
 * measures intrinsics, picks a width, builds the paragraph and stores the result. The cache is
 * either a key-value map or a single key/result slot, and is absent when cacheSize is zero or
 * less.
 */
package unnamed

import kotlin.math.ceil
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density

class TextLayoutResolver(
    val fontResolver: FontFamilyResolver,
    val density: Density,
    val layoutDirectionProvider: LayoutDirection,
    cacheSize: Int
) {

    companion object {
        @JvmStatic
        fun layoutText(resolver: TextLayoutResolver, text: String, style: TextStyle): TextLayoutResult {
            val constraints = ConstraintsKt.createConstraints(
                0, 0, 0, 0,
                15
            )
            val layoutDirection = resolver.layoutDirectionProvider
            val density = resolver.density
            val fontResolver = resolver.fontResolver
            // Int.MAX_VALUE lines with soft wrap on leave only the constraints to limit the text.
            return layoutWithCache(
                resolver, AnnotatedString(text),
                style, true, Int.MAX_VALUE, constraints, layoutDirection, density, fontResolver, 32
            )
        }

        @JvmStatic
        fun layoutWithCache(
            resolver: TextLayoutResolver, text: AnnotatedString, style: TextStyle, softWrap: Boolean,
            maxLines: Int, constraints: Long, layoutDirection: LayoutDirection, density: Density, fontResolver: FontFamilyResolver,
            mask: Int
        ): TextLayoutResult {
            val placeholders = EmptyItemList
            val cache = resolver.cache
            val input = TextLayoutInput(text, style, placeholders, maxLines, softWrap, 1, density, layoutDirection, fontResolver, constraints)
            var cachedResult: TextLayoutResult? = null
            if (cache != null) {
                val key = TextLayoutCacheKey(input)
                // With a map in primary, any number of keys can hit; without one, secondary and
                // tertiary hold only the most recent key and its result.
                val map = cache.primary as CacheMap<TextLayoutCacheKey, TextLayoutResult>?

                val found: TextLayoutResult? =
                    if (map != null)
                        map.get(key)
                    else if (cache.secondary == key)
                        cache.tertiary as TextLayoutResult?
                    else
                        null

                if (found != null) {
                    // A hit whose fonts have gone stale counts as a miss and is laid out again.
                    if (!found.multiParagraph.intrinsics.hasStaleResolvedFonts()) {
                        cachedResult = found
                    }
                }
            }
            if (cachedResult != null) {
                val cachedParagraph = cachedResult.multiParagraph
                // The size is recomputed against the current constraints. For example, width 100.2
                // and height 20.5 round up to 101 and 21 and pack as (101 shl 32) or 21; masking
                // the height stops a negative Int from spilling into the upper bits.
                val cachedWidth = ceil(cachedParagraph.width).toInt()

                // width in the upper 32 bits, height in the lower 32 bits
                val cachedSize = ConstraintsKt.constrain(
                    constraints,
                    (ceil(cachedParagraph.height).toInt().toLong() and 0xffffffffL) or (cachedWidth.toLong() shl 32)
                )

                // Only the paragraph is reused; the input and the size come from this call.
                return TextLayoutResult(input, cachedParagraph, cachedSize)
            }

            val intrinsics = ParagraphIntrinsicsImpl(
                text,
                ComposeUpdater.resolveStyle(style, layoutDirection),
                placeholders,
                density,
                fontResolver
            )
            val minWidth = Constraints.minWidth(constraints)
            // Without soft wrap or a width bound, maxWidth becomes Int.MAX_VALUE, so the paragraph
            // may take its full intrinsic width.
            val maxWidth = if (!softWrap || !Constraints.hasBoundedWidth(constraints)) Int.MAX_VALUE
            else Constraints.maxWidth(constraints)
            // When the min and max widths differ, the width is the rounded-up max intrinsic width
            // clamped into that range. For example, with min 0 and max 200, 150.3 becomes 151 and
            // 250 becomes 200. Equal bounds use that fixed width.
            val paragraphConstraints = clampSize3(
                0,
                if (minWidth != maxWidth)
                    ceil(intrinsics.maxIntrinsicWidth()).toInt().coerceIn(minWidth, maxWidth) else maxWidth,
                0,
                Constraints.maxHeight(constraints)
            )
            val paragraph = Paragraph(intrinsics, paragraphConstraints, maxLines, 1)
            val width = ceil(paragraph.width).toInt()

            val size = ConstraintsKt.constrain(
                constraints,
                (ceil(paragraph.height).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            )

            val result = TextLayoutResult(input, paragraph, size)
            // In map mode the method returns right after the put; single-slot mode replaces the
            // previous key and result.
            if (cache != null) {
                val map = cache.primary as CacheMap<TextLayoutCacheKey, TextLayoutResult>?
                if (map != null) {
                    map.put(TextLayoutCacheKey(input), result)
                    return result
                }
                cache.secondary = TextLayoutCacheKey(input)
                cache.tertiary = result
            }
            return result
        }
    }

    val cache: TypedHolder2? = if (cacheSize > 0) TypedHolder2(cacheSize) else null
}
