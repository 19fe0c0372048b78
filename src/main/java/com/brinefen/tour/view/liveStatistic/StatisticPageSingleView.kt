/*
 * Single-item statistic page: a LinearLayout padded 16 dp on every side that holds one statistic
 * item with its format. It also holds match-parent layout params (-1 is MATCH_PARENT) for placing
 * that item.
 */
package com.brinefen.tour.view.liveStatistic

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brinefen.tour.store.model.LiveStatisticItem
import gi.DpUtils
import nv.LiveStatisticFormat

class StatisticPageSingleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    var item: Pair<LiveStatisticItem, LiveStatisticFormat>? = null

    val itemParams = LayoutParams(-1, -1)

    init {
        DpUtils.dpToPx(16).let {
            setPadding(it, it, it, it)
        }
    }
}
