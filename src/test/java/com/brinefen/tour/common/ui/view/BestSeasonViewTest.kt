/*
 * Builds BestSeasonView in the app theme and sets its best months to December, January and the
 * out-of-range 13. It checks each month label's background tint against the theme's secondary or
 * primary colour, the first label's text, and the order of the labels inside the view's first
 * child.
 */
package com.brinefen.tour.common.ui.view

import android.app.Application
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import com.brinefen.tour.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

// A tour's best season shows twelve month labels in calendar order; the months the tour lists (1-based) are tinted
// with the secondary colour, every other month with the primary one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BestSeasonViewTest {
    @Test
    fun bestMonthsAreTintedByMonthNumber() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Touren)
        // Resolves with resolveRefs true, so data holds the final colour value rather than a
        // reference.
        fun themeColor(attr: Int) = TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data
        val selected = themeColor(MaterialR.attr.colorSecondary)
        val other = themeColor(MaterialR.attr.colorPrimary)
        val ids = listOf(R.id.month1, R.id.month2, R.id.month3, R.id.month4, R.id.month5, R.id.month6,
            R.id.month7, R.id.month8, R.id.month9, R.id.month10, R.id.month11, R.id.month12)

        val view = BestSeasonView(context)
        // Months are 1-based, so 12 maps to index 11 and 1 to index 0; 13 would be index 12, past
        // the twelve labels, and the checks below expect no label to change for it.
        view.bestMonths = listOf(12, 1, 13)

        ids.forEachIndexed { index, id ->
            val month = view.findViewById<TextView>(id)
            val expected = if (index == 0 || index == 11) selected else other
            assertEquals("month ${index + 1}", expected, month.backgroundTintList!!.defaultColor)
        }
        // Only the first three characters of the short month string are expected on the label.
        assertEquals(context.getString(R.string.label_short_month_01).take(3), view.findViewById<TextView>(R.id.month1).text.toString())
        // The twelve children of the first child container must come in month1 to month12 order.
        assertEquals(ids, (0 until 12).map { (view.getChildAt(0) as ViewGroup).getChildAt(it).id })
    }
}
