/*
 * Shows text cut to limitedLineCount lines with a bold action text appended to the last visible
 * line, or the whole text when expanded. setOriginalText stores the resolved text and resets the
 * collapsed state; onMeasure then measures the text plus the action, and when that needs more
 * lines than the limit it ellipsizes the text to fit before the action. The static expand switches
 * to the full text, runs the expand callback and lays out again.
 */
package com.brinefen.tour.common.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.LinkSpan
import unnamed.StyleableAttrs
import unnamed.UiText

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onExpandCallback: (() -> Unit)? = null

    /**
     * Must be set, through the first styled attribute or setExpandButtonText, before the view is
     * measured while collapsed, since onMeasure reads it then.
     */
    private lateinit var expandActionSpan: SpannableStringBuilder
    private var originalText: CharSequence = ""

    /**
     * null disables collapsing; any non-null value collapses the text again, even after it was
     * expanded.
     */
    var limitedLineCount: Int? = 4
        set(value) {
            expanded = value == null
            field = value
            invalidate()
            requestLayout()
        }

    private var expanded = true

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.expandableTextView,
            0, 0
        ).apply {
            try {
                getString(0)?.let {
                    setExpandButtonText(it)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        if (expanded) {
            onExpandCallback?.invoke()
        }
        invalidate()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (limitedLineCount != null && !expanded) {
            // Width available to the text itself, excluding compound drawables and padding, used
            // both to break lines and to fit the ellipsized text.
            val sumWiths = View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingStart - compoundPaddingEnd

            val wholeText = "$originalText$expandActionSpan"
            val measuringLayout = StaticLayout.Builder.obtain(wholeText, 0, wholeText.length, paint, sumWiths)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .build()

            val spannedText = if (measuringLayout.lineCount > limitedLineCount!!) {
                val line1Width = 0.until(limitedLineCount!!).sumOf {
                    measuringLayout.getLineWidth(it).toInt()
                }

                // Trims to the summed width of the visible lines minus the action: a limit of 4
                // with line widths 300, 300, 300 and 120 gives 1020, and an action 60 wide leaves
                // 960 for the ellipsized text.
                val targetWidth = line1Width - paint.measureText(expandActionSpan.toString())

                val alteredOriginalText = TextUtils.ellipsize(originalText, paint, targetWidth, TextUtils.TruncateAt.END)
                TextUtils.concat(alteredOriginalText, expandActionSpan)
            } else {
                originalText
            }
            text = spannedText
            movementMethod = LinkMovementMethod.getInstance()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            text = originalText
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setExpandButtonText(text: String) {
        val span1 = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val startPosition = span1.length
        // A space separates the action from the preceding text, and a trailing ellipsis character
        // is dropped from the given label.
        span1.append(" " + text.removeSuffix("…"))
        span1.setSpan(boldSpan, startPosition, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(LinkSpan(this), 0, span1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        expandActionSpan = span1
    }

    fun setOnExpandCallback(callback: () -> Unit) {
        onExpandCallback = callback
    }

    fun setOriginalText(text: UiText) {
        expanded = limitedLineCount == null
        originalText = text.resolve(context)
        invalidate()
        requestLayout()
    }

    companion object {
        @JvmStatic
        fun expand(view: ExpandableTextView) {
            view.setExpanded(true)
        }
    }
}
