/*
 * Data for a feature announcement screen: an image, texts, and button and close callbacks.
 */
package unnamed

data class FeatureAnnouncementScreenModel(
    val imageRes: Int,
    val title: String,
    val buttonText: String,
    val onButtonClick: () -> Unit,
    val onCloseClick: () -> Unit
)
