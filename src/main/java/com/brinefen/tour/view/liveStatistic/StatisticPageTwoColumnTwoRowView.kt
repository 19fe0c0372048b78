/*
 * Lays out a two-by-two statistic grid as a vertical LinearLayout with 16 dp padding, holding four
 * item/format pairs. It prepares weighted match-parent layout params for each cell. Each cell
 * takes half of the horizontal and vertical item margins on its inner sides, so neighboring cells
 * end up one full margin apart while the outer edges get only the padding.
 */
package com.brinefen.tour.view.liveStatistic

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brinefen.tour.R
import com.brinefen.tour.store.model.LiveStatisticItem
import gi.DpUtils
import nv.LiveStatisticFormat

class StatisticPageTwoColumnTwoRowView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val topLeftParams: LayoutParams
    val topRightParams: LayoutParams
    val bottomLeftParams: LayoutParams
    val bottomRightParams: LayoutParams

    var topLeftItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null
    var topRightItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null
    var bottomLeftItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null
    var bottomRightItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null

    init {
        orientation = VERTICAL

        val itemHorizontalMargin =
            resources.getDimensionPixelSize(R.dimen.live_statistic_horizontal_item_margin)
        // Halved as a float and truncated later by toInt. For example, a 9 px margin gives 4.5, so
        // each side gets 4 px and the columns sit 8 px apart.
        val horizontalItemSpace = itemHorizontalMargin / 2f

        val itemVerticalMargin =
            resources.getDimensionPixelSize(R.dimen.live_statistic_vertical_item_margin)
        // Integer division truncates here too, so a 9 px margin gives 4 px above and below the
        // split.
        val verticalItemSpace = itemVerticalMargin / 2

        // -1 is MATCH_PARENT, and weight 1 lets the cells share space equally along the layout's
        // orientation.
        topLeftParams = LayoutParams(-1, -1, 1f)
        topLeftParams.setMargins(0, 0, horizontalItemSpace.toInt(), verticalItemSpace)

        topRightParams = LayoutParams(-1, -1, 1f)
        topRightParams.setMargins(horizontalItemSpace.toInt(), 0, 0, verticalItemSpace)

        bottomLeftParams = LayoutParams(-1, -1, 1f)
        // A half margin below the top views and a half margin above the bottom views separate
        // vertically adjacent views by one margin.
        bottomLeftParams.setMargins(0, verticalItemSpace, horizontalItemSpace.toInt(), 0)

        bottomRightParams = LayoutParams(-1, -1, 1f)
        bottomRightParams.setMargins(horizontalItemSpace.toInt(), verticalItemSpace, 0, 0)

        DpUtils.dpToPx(16).let {
            setPadding(it, it, it, it)
        }
    }
}
