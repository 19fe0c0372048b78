/*
 * Cover page of a yearly review holding a user name and an optional bitmap, whose contextual
 * serializer must be registered in the serializers module.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class YearlyReviewCoverPageModel(
  val userName: String,
  @Contextual val userImage: Bitmap? = null,
) : YearlyReviewPage()

typealias ProfileCard = YearlyReviewCoverPageModel
