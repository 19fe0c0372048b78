/*
 * Creates fixed-size measure results for a layout scope. Overloads supply empty alignment lines or
 * a null placement block and then delegate to createSizedWithOptions. That method checks the size
 * range, reports out-of-range sizes through LayoutErrors and builds a FixedSizeLayoutResult bound
 * to this scope.
 */
package unnamed

@ScopeDefaults
interface SizedLayoutScope : LayoutBaseScope {

    fun createSizedWithOptions(
        width: Int,
        height: Int,
        alignmentLines: Map<*, Int>,
        placementBlock: ((Any?) -> Unit)?,
        onPlaced: (Any?) -> Unit,
    ): MeasureResult {
        // each dimension has to fit into 24 bits
        if ((width and 0xFF000000.toInt()) != 0 || (height and 0xFF000000.toInt()) != 0) {
            // Negative sizes also fail because their sign bit lies in the masked top byte. For
            // example, width 16777216 (0x1000000) is reported, while 16777215 passes.
            LayoutErrors.report(
                "Size($width x $height) is out of range. Each dimension must be " +
                    "between 0 and ${0xFFFFFF}.",
            )
        }
        return FixedSizeLayoutResult(width, height, alignmentLines, placementBlock, this, onPlaced)
    }

    fun createSizedWithListener(
        width: Int,
        height: Int,
        alignmentLines: Map<*, Int>,
        onPlaced: (Any?) -> Unit,
    ): MeasureResult = createSizedWithOptions(
        width = width,
        height = height,
        alignmentLines = alignmentLines,
        placementBlock = null,
        onPlaced = onPlaced,
    )
}

/**
 * Passes placementBlock as the onPlaced listener with no alignment lines, so the placement block
 * itself stays null.
 */
fun SizedLayoutScope.createSizedWithTransform(
    width: Int,
    height: Int,
    placementBlock: (Any?) -> Unit,
): MeasureResult = createSizedWithListener(width, height, emptyMap<Any, Int>(), placementBlock)

fun SizedLayoutScope.createSizedWithListeners(
    width: Int,
    height: Int,
    placementBlock: ((Any?) -> Unit)?,
    onPlaced: (Any?) -> Unit,
): MeasureResult = createSizedWithOptions(width, height, emptyMap<Any, Int>(), placementBlock, onPlaced)
