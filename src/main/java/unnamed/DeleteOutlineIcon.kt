/*
 * Builds the 24 by 24 dp outlined delete icon named "Rounded.DeleteOutline" as one black-filled
 * ImageVector the first time it is asked for, then returns that cached instance. Its viewport is
 * also 24 units, so path coordinates map one to one onto dp.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object DeleteOutlineIcon {
    /**
     * Setting this back to null makes the next call build a fresh icon.
     */
    var cachedDeleteOutlineIcon: ImageVector? = null

    fun deleteOutlineIcon(): ImageVector {
        val cached = cachedDeleteOutlineIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("Rounded.DeleteOutline", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
        val fill = SolidColor(Color.Black)
        // First subpath is the outer body, x 6 to 18 and y 7 to 21, with corners rounded by 2
        // units.
        val path = PathBuilder().moveTo(6.0f, 19.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(8.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(18.0f, 9.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.lineTo(8.0f, 7.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(10.0f)
        path.close()
        // Second subpath winds the opposite way inside it, x 8 to 16 and y 9 to 19, so the fill
        // leaves it hollow and the body draws as an outline.
        path.moveTo(9.0f, 9.0f)
        path.horizontalLineToRelative(6.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.verticalLineToRelative(8.0f)
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        path.lineTo(9.0f, 19.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.verticalLineToRelative(-8.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.close()
        // Third subpath is the lid: a bar from x 5 to 19 and y 4 to 6 with rounded ends, with a
        // tab rising to y 3 between x 8.5 and 15.5.
        path.moveTo(15.5f, 4.0f)
        path.lineToRelative(-0.71f, -0.71f)
        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
        path.lineTo(9.91f, 3.0f)
        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
        path.lineTo(8.5f, 4.0f)
        path.lineTo(6.0f, 4.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        // The reflective curve mirrors the previous control point, giving the bar's end a matching
        // round half.
        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
        path.horizontalLineToRelative(12.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineToRelative(-2.5f)
        path.close()
        builder.addPath(path.nodes, fill = fill)
        val icon = builder.build()
        cachedDeleteOutlineIcon = icon
        return icon
    }
}
