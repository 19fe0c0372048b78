// Written from FeatureAnnouncementViewModel's construction of its state and FeatureAnnouncementBottomSheetFragment's
// rendering of it (one description item per variant, each drawn by its own content).
package unnamed

import android.content.Context

/** What the feature announcement shows: its image, title and button, and the description item below them. */
data class FeatureAnnouncementUiState(
    val screenModel: FeatureAnnouncementScreenModel,
    val item: FeatureAnnouncementUiStateItem,
)

/** The announcement's description, in one of three layouts. */
sealed interface FeatureAnnouncementUiStateItem

data class PrimaryDescriptionItem(val texts: List<String>) : FeatureAnnouncementUiStateItem

data class SecondaryDescriptionItem(val texts: List<String>) : FeatureAnnouncementUiStateItem

data class TertiaryDescriptionItem(val texts: List<String>) : FeatureAnnouncementUiStateItem

/**
 * The description texts of each variant. No file of the tree names them (no string id, no text), so none is written
 * and the description is empty: the announcement shows what the code names, its image, title and button.
 */
object FeatureAnnouncementTexts {
    fun description(variant: FeatureAnnouncementVariant, context: Context): List<String> = emptyList()
}
