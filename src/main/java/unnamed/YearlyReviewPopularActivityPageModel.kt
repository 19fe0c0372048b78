/*
 * Serializable data for a yearly review page about a popular activity. Because image is
 * @Contextual, serializing needs a Bitmap serializer supplied through the serializers module.
 */
package unnamed

import android.graphics.Bitmap

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@MarkerAnnotation
@Serializable
public data class YearlyReviewPopularActivityPageModel(
    public val distance: FormattedValue,
    public val ascent: FormattedValue,
    public val activityType: Long,
    public val title: String,
    @Contextual public val image: Bitmap,
    public val likeCount: Int,
    public val commentCount: Int,
    public val rankOf: Pair<Int, Int>,
) : YearlyReviewPageModel()
