/*
 * Shows twelve month labels in a row and highlights the months listed in bestMonths by switching
 * each label's background tint between two colour resources. The constructor inflates
 * view_best_season into this LinearLayout and binds it. It then fills the labels from the year_0
 * to year_11 strings, each cut to three characters. Assigning bestMonths re-tints all twelve
 * labels, and the two colours are read lazily on the first tint.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.brinefen.tour.R
import databinding.ViewBestSeasonBinding
import java.util.Calendar

class BestSeasonView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Assigned once in init, right after inflation. The bestMonths setter uses it to reach the
     * labels.
     */
    private var binding: ViewBestSeasonBinding

    /**
     * Both colours resolve on first use, which is the first real bestMonths change, not
     * construction.
     */
    private val selectedBackgroundColorLazy = lazy { context.getColor(R.color.month_selected) }
    private val backgroundColorLazy = lazy {
        ResourcesCompat.getColor(
            context.resources,
            R.color.month_not_selected,
            context.theme
        )
    }

    private val backgroundColor
        get() = backgroundColorLazy.value
    private val backgroundColorSelected
        get() = selectedBackgroundColorLazy.value

    /**
     * Month numbers are 1-based: 1 tints bestSeasonView1 and 12 tints bestSeasonView12. Numbers
     * outside 1..12 and duplicates add nothing. For example, listOf(6, 7, 8) highlights the sixth
     * to eighth labels and dims the other nine.
     */
    var bestMonths: List<Int> = listOf()
        set(value) {
            // An equal list skips the re-tint. Because the initial value is empty, assigning an
            // empty list before anything else leaves the layout's own tints in place.
            if (field == value)
                return

            field = value

            binding.bestSeasonView1.tintMonthView(field.contains(1))
            binding.bestSeasonView2.tintMonthView(field.contains(2))
            binding.bestSeasonView3.tintMonthView(field.contains(3))
            binding.bestSeasonView4.tintMonthView(field.contains(4))
            binding.bestSeasonView5.tintMonthView(field.contains(5))
            binding.bestSeasonView6.tintMonthView(field.contains(6))
            binding.bestSeasonView7.tintMonthView(field.contains(7))
            binding.bestSeasonView8.tintMonthView(field.contains(8))
            binding.bestSeasonView9.tintMonthView(field.contains(9))
            binding.bestSeasonView10.tintMonthView(field.contains(10))
            binding.bestSeasonView11.tintMonthView(field.contains(11))
            binding.bestSeasonView12.tintMonthView(field.contains(12))
        }

    private fun getTruncatedString(@StringRes stringRes: Int): String {
        var monthText = context.getString(stringRes)
        // Labels longer than three characters keep only their first three, so "abcdef" becomes
        // "abc". Shorter labels are returned unchanged.
        if (monthText.length > 3) {
            monthText = monthText.substring(0, 3)
        }
        return monthText
    }

    private fun TextView.tintMonthView(selected: Boolean) {
        this.backgroundTintList =
            ColorStateList.valueOf(
                if (selected) backgroundColorSelected else backgroundColor
            )
    }

    init {
        // Inflating with attachToRoot false and then calling addView inserts the whole layout as a
        // single child, which bind then wraps.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_best_season, this, false
        )
        addView(view)
        binding = ViewBestSeasonBinding.bind(view)

        Calendar.getInstance()[Calendar.DAY_OF_MONTH] = 1
        // Label n shows string year_(n-1), while bestMonths refers to the same label by n, so
        // month 1 pairs with year_0.
        binding.bestSeasonView1.text = getTruncatedString(R.string.year_0)
        binding.bestSeasonView2.text = getTruncatedString(R.string.year_1)
        binding.bestSeasonView3.text = getTruncatedString(R.string.year_2)
        binding.bestSeasonView4.text = getTruncatedString(R.string.year_3)
        binding.bestSeasonView5.text = getTruncatedString(R.string.year_4)
        binding.bestSeasonView6.text = getTruncatedString(R.string.year_5)
        binding.bestSeasonView7.text = getTruncatedString(R.string.year_6)
        binding.bestSeasonView8.text = getTruncatedString(R.string.year_7)
        binding.bestSeasonView9.text = getTruncatedString(R.string.year_8)
        binding.bestSeasonView10.text = getTruncatedString(R.string.year_9)
        binding.bestSeasonView11.text = getTruncatedString(R.string.year_10)
        binding.bestSeasonView12.text = getTruncatedString(R.string.year_11)
    }
}
