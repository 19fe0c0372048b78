/*
 * Shows text collapsed to a fixed number of lines with a bold, clickable expand action appended,
 * and shows it in full once expanded. Callers set the text, the line limit and an optional
 * callback; these only update state and request layout. onMeasure decides what is actually
 * displayed on every pass. Tapping the action marks the view expanded, fires the callback and
 * triggers a new measure that shows the whole text.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brinefen.tour.R
import text.TextResource

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the full text as given by the caller; the displayed text is derived from it in
     * onMeasure.
     */
    private var text: CharSequence = ""

    private var expanded: Boolean = true
    private lateinit var expandActionSpan: SpannableStringBuilder
    /**
     * A null limit means no collapsing at all.
     */
    private var limitedLineCount: Int? = 4
    private var expandCallback: (() -> Unit)? = null

    init {
        // If the layout sets expand_button_text, the action span is built here; otherwise
        // setExpandButtonText must be called before a collapsed measure, because expandActionSpan
        // is lateinit.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)
        try {
            ta.getString(R.styleable.ExpandableTextView_expand_button_text)?.let {
                setExpandButtonText(it)
            }
        } finally {
            ta.recycle()
        }
    }

    fun setLimitedLineCount(lineCount: Int?) {
        // The expanded state is taken from the new line limit, `lineCount`.
        this.expanded = lineCount == null
        this.limitedLineCount = lineCount
        invalidate()
        requestLayout()
    }

    fun setOriginalText(resource: TextResource) {
        // New text starts collapsed again whenever a line limit is set.
        expanded = limitedLineCount == null
        this.text = resource.resolve(context)
        invalidate()
        requestLayout()

    }

    fun setOnExpandCallback(callback: () -> Unit) {
        this.expandCallback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val limitedLineCount = limitedLineCount
        if (limitedLineCount == null || expanded) {
            setText(text)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val paddingH = compoundPaddingStart + compoundPaddingEnd

        val newTextWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingH

        // Lays out the full text plus the action at the available width to learn how many lines
        // the combination would take.
        val text = "$text$expandActionSpan"
        val dynamicLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, newTextWidth).setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).build()
        // If everything already fits within the limit, the plain text is shown without the action.
        if (dynamicLayout.lineCount <= limitedLineCount) {
            setText(this.text)
            movementMethod = LinkMovementMethod.getInstance()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Width available on the visible lines, minus the room needed for the expand action
        val allLineWidth = (0 until limitedLineCount).sumOf { dynamicLayout.getLineWidth(it).toInt() }.toFloat()
        var textWidth = allLineWidth - paint.measureText(expandActionSpan.toString())
        // The visible-line widths are pooled into one budget and the text is cut to fit it as if
        // on one line; for example, four 300px lines with a 60px action leave 1140px of text
        // before the ellipsis.
        val ellipsizedText = TextUtils.ellipsize(this.text, paint, textWidth, TextUtils.TruncateAt.END)

        setText(TextUtils.concat(ellipsizedText, expandActionSpan))
        // LinkMovementMethod is needed for the ClickableSpan in the action to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    fun setExpandButtonText(expandButtonText: String) {
        expandActionSpan = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = length
            val newText = " ${expandButtonText.U("…")}"
            append(newText)
            // Bold covers only the appended text, while the clickable span below covers the whole
            // builder.
            setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    expandFromSpan(this@ExpandableTextView)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the action looking like bold text rather than an underlined link.
                    ds.isUnderlineText = false
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        if (expanded) {
            // The callback fires only when expanding, never when collapsing.
            this.expandCallback?.invoke()
        }
        invalidate()
        requestLayout()
    }

    companion object {
        private fun expandFromSpan(view: ExpandableTextView) {
            view.setExpanded(true)
        }
    }
}
