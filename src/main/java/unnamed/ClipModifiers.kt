// Written from its callers (ViewLayoutHelper, SwitchLambda4, AuthenticationStepsKt, ChartDrawUtils, ItemComposables, ComposeContentLambda5, FavouriteRowContent, ActionRowsKt): Compose's Modifier.clip, modifier first.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
