/*
 * Two-column statistic page: a LinearLayout, horizontal unless attrs say otherwise, padded 16 dp
 * and holding a left and a right item/format pair. It prepares weighted match-parent params for
 * each side. Each side takes half the horizontal item margin on its inner edge, so the columns sit
 * one margin apart.
 */
package com.brinefen.tour.view.liveStatistic

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brinefen.tour.R
import com.brinefen.tour.store.model.LiveStatisticItem
import gi.DpUtils
import nv.LiveStatisticFormat

class StatisticPageTwoColumnView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    val leftParams: LayoutParams
    val rightParams: LayoutParams

    var leftItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null
    var rightItem: Pair<LiveStatisticItem, LiveStatisticFormat>? = null

    init {
        val itemHorizontalMargin =
            resources.getDimensionPixelSize(R.dimen.live_statistic_horizontal_item_margin)
        val horizontalItemSpace = itemHorizontalMargin / 2f

        // Equal weights of 1 split the width evenly between the two columns.
        leftParams = LayoutParams(-1, -1, 1f)
        leftParams.setMargins(0, 0, horizontalItemSpace.toInt(), 0)

        rightParams = LayoutParams(-1, -1, 1f)
        rightParams.setMargins(horizontalItemSpace.toInt(), 0, 0, 0)

        DpUtils.dpToPx(16).let {
            setPadding(it, it, it, it)
        }
    }
}
