/*
 * Shows an elevation value followed by its unit on one line, with the unit drawn at its own pixel
 * size. Assigning formattedValue rebuilds the spanned text at once, while unitTextSize, taken from
 * attribute index 0 or 70% of the text size, is only applied on the next such rebuild.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import core.FormattedValues
import core.Styleable

class UnitFormattingTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    var formattedValue: FormattedValues.ElevationValue? = null
        set(value) {
            field = value
            setFormattedValuesInternal(value)
        }

    /**
     * Text size is in pixels, so a 40 px text gets a 28 px unit by default.
     */
    var unitTextSize: Int = (textSize * 0.7).toInt()
        set(value) {
            field = value
            invalidate()
        }

    private fun setFormattedValuesInternal(formattedValue: FormattedValues.ElevationValue?) {
        // Null clears the text, but a value or unit of null returns early and leaves the previous
        // text shown.
        formattedValue ?: run {
            setText("")
            return
        }

        val valueText = formattedValue.value ?: return
        val unitText = formattedValue.unit ?: return
        val text = SpannableString("$valueText $unitText")
        text.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            valueText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The span starts at the separating space, so for "12 m" it covers indices 2 to 4 and the
        // space shrinks along with the unit.
        text.setSpan(
            AbsoluteSizeSpan(unitTextSize),
            valueText.length,
            valueText.length + 1 + unitText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        maxLines = 1
        // One line with no ellipsis keeps the value and unit together without a truncation mark.
        ellipsize = null

        setText(text)
    }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, Styleable.UnitFormattingTextView, 0, 0)
        try {
            unitTextSize = a.getDimensionPixelSize(0, (textSize * 0.7).toInt())
        } finally {
            a.recycle()
        }
    }
}
