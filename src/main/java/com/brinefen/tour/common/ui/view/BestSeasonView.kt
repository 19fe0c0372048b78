/*
 * Shows a row of twelve short month labels and highlights the months listed in bestMonths. The
 * constructor inflates the best_season layout into this LinearLayout, binds the twelve TextViews
 * by id through bindViews, and fills each with the first three characters of its month string.
 * Assigning bestMonths later tints every month view: colorSecondary when its number is in the
 * list, colorPrimary otherwise, with both colors read from the theme on first use.
 */
package com.brinefen.tour.common.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.brinefen.tour.R
import com.google.android.material.color.MaterialColors
import java.util.Calendar
import unnamed.BestSeasonBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.R as MaterialR

class BestSeasonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: BestSeasonBinding

    /**
     * Both colors are resolved lazily from the theme on the first tint, with 0 as the fallback
     * when the theme lacks the attribute.
     */
    private val backgroundColorSelected: Int by lazy {
        MaterialColors.getColor(context, MaterialR.attr.colorSecondary, 0)
    }
    private val backgroundColor: Int by lazy {
        MaterialColors.getColor(context, MaterialR.attr.colorPrimary, 0)
    }

    /**
     * Month numbers run 1 to 12, January being 1; other numbers match no view and are ignored, and
     * duplicates have no extra effect. Because the setter returns early on an equal list,
     * assigning an empty list before any other value leaves the layout's own tints in place.
     */
    var bestMonths: List<Int> = emptyList()
        set(value) {
            if (field == value) return
            field = value

            binding.month1.tintMonthView(value.contains(1))
            binding.month2.tintMonthView(value.contains(2))
            binding.month3.tintMonthView(value.contains(3))
            binding.month4.tintMonthView(value.contains(4))
            binding.month5.tintMonthView(value.contains(5))
            binding.month6.tintMonthView(value.contains(6))
            binding.month7.tintMonthView(value.contains(7))
            binding.month8.tintMonthView(value.contains(8))
            binding.month9.tintMonthView(value.contains(9))
            binding.month10.tintMonthView(value.contains(10))
            binding.month11.tintMonthView(value.contains(11))
            binding.month12.tintMonthView(value.contains(12))
        }

    init {
        // Inflated without attaching so the root can be added explicitly and then handed to
        // bindViews as the view whose children are looked up.
        val view = LayoutInflater.from(context).inflate(R.layout.best_season, this, false)
        addView(view)
        binding = bindViews(view)

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        binding.month1.text = getShortMonthLabel(R.string.label_short_month_01)
        binding.month2.text = getShortMonthLabel(R.string.label_short_month_02)
        binding.month3.text = getShortMonthLabel(R.string.label_short_month_03)
        binding.month4.text = getShortMonthLabel(R.string.label_short_month_04)
        binding.month5.text = getShortMonthLabel(R.string.label_short_month_05)
        binding.month6.text = getShortMonthLabel(R.string.label_short_month_06)
        binding.month7.text = getShortMonthLabel(R.string.label_short_month_07)
        binding.month8.text = getShortMonthLabel(R.string.label_short_month_08)
        binding.month9.text = getShortMonthLabel(R.string.label_short_month_09)
        binding.month10.text = getShortMonthLabel(R.string.label_short_month_10)
        binding.month11.text = getShortMonthLabel(R.string.label_short_month_11)
        binding.month12.text = getShortMonthLabel(R.string.label_short_month_12)
    }

    /**
     * The return inside run leaves bindViews directly, so run yields a value only when a lookup
     * fails. The missing id is then reported by its resource name in the thrown
     * NullPointerException.
     */
    private fun bindViews(view: View): BestSeasonBinding {
        // Yields the id of the first view that could not be found
        val missingId = run {
            // Lookups run in the order month1, month10, month11, month12, month2 and onward, so
            // that is the order in which a missing id is found and reported.
            val month1 = ViewBindings.findChildViewById(view, R.id.month1) as TextView? ?: return@run R.id.month1
            val month10 = ViewBindings.findChildViewById(view, R.id.month10) as TextView? ?: return@run R.id.month10
            val month11 = ViewBindings.findChildViewById(view, R.id.month11) as TextView? ?: return@run R.id.month11
            val month12 = ViewBindings.findChildViewById(view, R.id.month12) as TextView? ?: return@run R.id.month12
            val month2 = ViewBindings.findChildViewById(view, R.id.month2) as TextView? ?: return@run R.id.month2
            val month3 = ViewBindings.findChildViewById(view, R.id.month3) as TextView? ?: return@run R.id.month3
            val month4 = ViewBindings.findChildViewById(view, R.id.month4) as TextView? ?: return@run R.id.month4
            val month5 = ViewBindings.findChildViewById(view, R.id.month5) as TextView? ?: return@run R.id.month5
            val month6 = ViewBindings.findChildViewById(view, R.id.month6) as TextView? ?: return@run R.id.month6
            val month7 = ViewBindings.findChildViewById(view, R.id.month7) as TextView? ?: return@run R.id.month7
            val month8 = ViewBindings.findChildViewById(view, R.id.month8) as TextView? ?: return@run R.id.month8
            val month9 = ViewBindings.findChildViewById(view, R.id.month9) as TextView? ?: return@run R.id.month9
            // The root is cast to LinearLayoutCompat, so the layout's root must be of that type or
            // this throws ClassCastException.
            return BestSeasonBinding(
                view as LinearLayoutCompat,
                month1,
                month2,
                month3,
                month4,
                month5,
                month6,
                month7,
                month8,
                month9,
                month10,
                month11,
                month12
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Labels longer than three characters keep only their first three, so a nine-character month
     * name becomes three characters; a label of three or fewer characters is returned unchanged.
     */
    fun getShortMonthLabel(@StringRes resId: Int): String {
        val fullLabel = context.getString(resId)
        return if (fullLabel.length > 3) fullLabel.substring(0, 3) else fullLabel
    }

    /**
     * Member extension usable only inside this view; it replaces the background tint for every
     * state with a single color.
     */
    fun TextView.tintMonthView(tinted: Boolean) {
        backgroundTintList = ColorStateList.valueOf(if (tinted) backgroundColorSelected else backgroundColor)
    }
}
