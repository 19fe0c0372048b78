// Written from its callers (AuthenticationStepsKt, ViewLayoutHelper, StatusBannerKt, ChartDrawUtils, ItemComposables, TourTypeComponents, ExportOptionComposables, ProgressComposables, ComposeContentLambda5): Compose's RoundedCornerShape of a radius in dp, and CircleShape.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmField
    val circle: RoundedCornerShape = CircleShape

    /** The same shape as [Palette.rounded], under the name these callers use. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = Palette.rounded(radius)
}
