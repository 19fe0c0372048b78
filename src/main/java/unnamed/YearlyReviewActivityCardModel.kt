/*
 * Immutable card data for one activity: title, optional subtitle, bitmap image, type, distance and
 * ascent.
 */
package unnamed

import android.graphics.Bitmap

data class YearlyReviewActivityCardModel(
    val title: String,
    val subtitle: String? = null,
    val image: Bitmap,
    val activityType: Long,
    val distance: FormattedValue,
    val ascent: FormattedValue
)
