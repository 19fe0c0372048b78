/*
 * Shows a FormattedValue as amount and unit in one line, with the unit in a smaller absolute size.
 * unitTextSize defaults to 70% of the current text size, and init overrides it from the first
 * styled attribute if that attribute is set. Each assignment to formattedValue rebuilds the
 * spannable from the current unitTextSize.
 */
package com.brinefen.tour.view

import com.brinefen.tour.R
import formatting.UnitFormatter
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Automatically inserts a [android.text.style.AbsoluteSizeSpan] for the [formattedValue].
 *
 * The unit ([UnitFormatter.FormattedValue.unit]) is shown with [unitTextSize].
 * If [unitTextSize] is not set the custom [textSize] in the XML layout is used to calculate the size of the unit.
 */
class UnitFormattingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    /**
     * In pixels: with a 20px text size it starts at 14. Changing it affects only spans built by
     * later formattedValue assignments.
     */
    var unitTextSize: Int = (textSize * 0.7).toInt()
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Reads index 0 of the styleable and falls back to 70% of textSize. recycle runs in
        // finally even if the read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.UnitFormattingTextView, 0, 0).apply {
            try {
                unitTextSize =
                    getDimensionPixelSize(0, (textSize * 0.7).toInt())
            } finally {
                recycle()
            }
        }
    }

    var formattedValue: UnitFormatter.FormattedValue? = null
        set(value) {
            field = value
            if (value == null) {
                text = ""
            } else {
                val amount = value.value
                val unit = value.unit
                // When either the amount or the unit is null, the previous text and line settings
                // are left as they were.
                if (amount != null && unit != null) {
                    val item = "$amount $unit"

                    val spannable = SpannableString(item).apply {
                        // The size span covers the separating space plus the unit. For "12.5 km"
                        // the amount length is 4, so the span runs from 4 to 7 and covers " km".
                        setSpan(
                            AbsoluteSizeSpan(unitTextSize),
                            amount.length,
                            amount.length + 1 + unit.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.NORMAL),
                            0,
                            amount.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Every formatted value is forced onto one line with no ellipsis, so overflow
                    // is simply clipped.
                    maxLines = 1
                    ellipsize = null
                    text = spannable
                }
            }
        }
}
