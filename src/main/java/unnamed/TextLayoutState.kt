/*
 * Holds the text layout inputs in two snapshot states and exposes the measured layout as this
 * State's value, which is recomputed on each read. computeLayout compares the current text, spans,
 * options, density and constraints with a snapshot record of the previous inputs and result. On a
 * full match it returns the old result, or rewraps it when only the drawing style changed.
 * Otherwise it measures anew with a lazily created resolver and stores the inputs and the result
 * in the record.
 */
package unnamed

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

internal class TextLayoutState : State<LayoutResult?>, SnapshotStateObject {

    /**
     * Created by the first measurement that finds it null, then reused, so it keeps the density,
     * direction and font resolver of that first call; measure still receives the current ones on
     * every call.
     */
    var paragraphBuilder: TextLayoutResolver? = null

    /**
     * Both inputs start null, and value stays null until each has been set; writes are compared by
     * each type's own mutation policy.
     */
    private val paramsState = mutableStateOf<TextInputs?>(null, TextInputs.mutationPolicy)
    private val densityState = mutableStateOf<MeasureInputs?>(null, MeasureInputs.mutationPolicy)

    override val value: LayoutResult?
        get() {
            // Reading both states inside the getter lets an observer of value see a change to
            // either input.
            val params = paramsState.value ?: return null
            val dens = densityState.value ?: return null
            return computeLayout(params, dens)
        }

    /**
     * Snapshot record of the last measured inputs and result, starting as a fresh record.
     */
    private var cachedLayout: TextLayoutRecord = TextLayoutRecord()

    override fun setCachedLayout(value: SnapshotRecord) {
        this.cachedLayout = value as TextLayoutRecord
    }

    override fun getCachedLayout(): SnapshotRecord = cachedLayout

    /**
     * A conflicting concurrent write keeps the applied record, so a merge never fails and the last
     * applied layout wins.
     */
    override fun merge(
        previous: SnapshotRecord,
        current: SnapshotRecord,
        applied: SnapshotRecord
    ): SnapshotRecord = applied

    fun computeLayout(
        drawParams: TextInputs,
        drawDensity: MeasureInputs,
    ): LayoutResult {
        val paragraphIntrinsics = drawParams.textState.currentText()

        // both span lists are combined; an empty list counts as absent
        val legacyBackgroundSpans = paragraphIntrinsics.annotations
        val modernBackgroundSpans = paragraphIntrinsics.composingAnnotations
        // Legacy spans come first: legacy [a] with modern [b] gives [a, b], legacy [a] with modern
        // empty returns the legacy list itself, and both null or empty give null, so the cache
        // comparison treats null and empty alike.
        val backgroundSpans =
            if (!legacyBackgroundSpans.isNullOrEmpty() || !modernBackgroundSpans.isNullOrEmpty()) {
                if (!legacyBackgroundSpans.isNullOrEmpty()) {
                    if (!modernBackgroundSpans.isNullOrEmpty()) {
                        buildList {
                            addAll(legacyBackgroundSpans)
                            addAll(modernBackgroundSpans)
                        }
                    } else {
                        legacyBackgroundSpans
                    }
                } else {
                    modernBackgroundSpans
                }
            } else null

        // setCachedLayout only ever stores a TextLayoutRecord, so this cast holds.
        val layoutCache = readableRecord(this.cachedLayout) as TextLayoutRecord

        val result = layoutCache.layoutResult
        if (result != null) {
            val layoutInput = layoutCache.text
            if (layoutInput != null && layoutInput.contentEquals(paragraphIntrinsics)) {
                // Every layout input must match and the measured intrinsics must not be stale
                // before the old result is considered; any mismatch falls through to a new
                // measurement.
                if (layoutCache.annotations == backgroundSpans &&
                    layoutCache.composition == paragraphIntrinsics.composition &&
                    layoutCache.singleLine == drawParams.singleLine &&
                    layoutCache.softWrap == drawParams.softWrap &&
                    layoutCache.layoutDirection == drawDensity.layoutDirection &&
                    layoutCache.densityValue == drawDensity.density.density &&
                    layoutCache.fontScaleValue == drawDensity.density.fontScale &&
                    layoutCache.constraints == drawDensity.constraints &&
                    layoutCache.fontFamilyResolver == drawDensity.fontFamilyResolver &&
                    !result.multiParagraph.intrinsics.isStale()
                ) {
                    // The first flag means the layout attributes of the style are unchanged, the
                    // second means the same style instance or the same draw attributes; a null
                    // cached style makes both false.
                    val targetLongGranularity =
                        layoutCache.textStyle?.hasSameLayoutAttributes(drawParams.textStyle) ?: false
                    val reusableRangeGranularity =
                        layoutCache.textStyle?.let {
                            it === drawParams.textStyle ||
                                it.spanStyle.hasSameDrawAttributes(drawParams.textStyle.spanStyle)
                        } ?: false

                    // Both true returns the cached object itself, only the first true reuses the
                    // measured paragraphs and size under the new style, and a false first flag
                    // measures again.
                    if (targetLongGranularity && reusableRangeGranularity) {
                        return result // return early
                    } else if (targetLongGranularity) {
                        // only drawing attributes changed: keep the measured paragraphs, swap the style
                        val oldMultiParagraphIntrinsics = result.layoutInput
                        val newMultiParagraphIntrinsics = LayoutInput(
                            oldMultiParagraphIntrinsics.text,
                            drawParams.textStyle,
                            oldMultiParagraphIntrinsics.maxLines,
                            oldMultiParagraphIntrinsics.ellipsis,
                            oldMultiParagraphIntrinsics.spanStyles,
                            oldMultiParagraphIntrinsics.placeholders,
                            oldMultiParagraphIntrinsics.density,
                            oldMultiParagraphIntrinsics.layoutDirection,
                            oldMultiParagraphIntrinsics.fontFamilyResolver,
                            oldMultiParagraphIntrinsics.typographyAdjustments
                        )

                        // The rewrapped result is not written to the record, so the record keeps
                        // the old style and later reads take this branch again until a new
                        // measurement runs.
                        return LayoutResult(
                            newMultiParagraphIntrinsics,
                            result.multiParagraph,
                            result.size
                        )
                    }
                }
            }
        }

        val textLayoutResolver = paragraphBuilder.takeIf { it != null } ?: run {

            val paragraphBuilder = TextLayoutResolver(
                drawDensity.fontFamilyResolver,
                drawDensity.density,
                drawDensity.layoutDirection,
                1,
            )

            this.paragraphBuilder = paragraphBuilder
            paragraphBuilder
        }

        // With useLocaleDirection false the style is used as given; otherwise a text direction is
        // merged into it.
        val spanStyle = if (!drawParams.useLocaleDirection) drawParams.textStyle else {
            // the text direction follows the digits of the style's first locale
            val locales = drawParams.textStyle.spanStyle.localeList
            // Without a locale list on the style, the first item of the platform's current locales
            // is used.
            val locale = locales?.items?.get(0) ?: PlatformLocales.instance.current().items[0]
            val directionality = if (Build.VERSION.SDK_INT >= 28) {
                digitDirectionality(locale)
            } else {
                Character.getDirectionality(DecimalFormatSymbols.getInstance(locale.platformLocale).zeroDigit)
            }
            // Right-to-left or Arabic right-to-left digits give 2, and every other directionality
            // gives 1.
            val textDirection =
                if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                    directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) 1 else 2
            drawParams.textStyle.merge(TextLayoutStyle(textDirection = textDirection))
        }

        // The text is rebuilt from its plain characters with only the merged span list; maxLines
        // is 1 for single-line input and unbounded otherwise.
        val layoutResult = textLayoutResolver.measure(
            text = AnnotatedString(paragraphIntrinsics.text.toString(), backgroundSpans ?: emptyList()),
            style = spanStyle,
            softWrap = drawParams.softWrap,
            maxLines = if (!drawParams.singleLine) Int.MAX_VALUE else 1,
            constraints = drawDensity.constraints,
            layoutDirection = drawDensity.layoutDirection,
            density = drawDensity.density,
            fontFamilyResolver = drawDensity.fontFamilyResolver,
        )

        // The record is written only for a new result and only in a writable snapshot; in a
        // read-only snapshot the result is returned uncached, so the next read there measures
        // again.
        if (layoutResult != result) {
            val snap = currentSnapshot()
            if (!snap.isReadOnly()) {
                val old = this.cachedLayout
                synchronized(snapshotLock) {
                    val newLayoutCache = overwritableRecord(old, this, snap) as TextLayoutRecord
                    newLayoutCache.text = paragraphIntrinsics
                    newLayoutCache.annotations = backgroundSpans
                    newLayoutCache.composition = paragraphIntrinsics.composition
                    newLayoutCache.singleLine = drawParams.singleLine
                    newLayoutCache.softWrap = drawParams.softWrap
                    // The record keeps the unmerged input style, so the reuse checks compare it
                    // with the style that callers pass in.
                    newLayoutCache.textStyle = drawParams.textStyle
                    newLayoutCache.layoutDirection = drawDensity.layoutDirection
                    newLayoutCache.densityValue = drawDensity.densityValue
                    newLayoutCache.fontScaleValue = drawDensity.fontScaleValue
                    newLayoutCache.constraints = drawDensity.constraints
                    newLayoutCache.fontFamilyResolver = drawDensity.fontFamilyResolver
                    newLayoutCache.layoutResult = layoutResult
                }
                // Called after the lock is released, so snapshot observers learn of the new
                // record.
                notifyWrite(snap, this)
                return layoutResult
            }
        }
        return layoutResult
    }
}
