/*
 * Swaps a MaterialButton's label for an animated spinner while work is in progress and restores it
 * afterwards. setLoading(true) keeps the current text and shows a one-character SpannableString
 * whose span is tied to the button; setLoading(false) puts the kept text back. The spinner, span,
 * callback and string are created lazily on first need and then reused.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import progress.SpinnerDrawable
import widgets.LoadingDrawableCallback
import widgets.LoadingDrawableSpan

class LoadingButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0

        fun progressDrawableOf(button: LoadingButton) = button.progressDrawable

        fun createProgressDrawable(context: Context, button: LoadingButton) = SpinnerDrawable(context).apply {
            setStyle(0)
            // Single-color spinner in the button's current text color
            ring.colors = intArrayOf(button.currentTextColor)
            ring.setColorIndex(0)
            ring.setColorIndex(0)
            invalidateSelf()
            // The radius and stroke width are summed and truncated before doubling: 7.5 plus 2.5
            // gives 10 and 20 by 20 bounds, while 7.5 plus 2 gives 9 and 18.
            val size = (ring.centerRadius + ring.strokeWidth).toInt() * 2
            setBounds(0, 0, size, size)
            callback = button.drawableCallback
            start()
        }

        fun createDrawableSpanString(button: LoadingButton): SpannableString {
            val spannable = SpannableString(" ")
            // The span covers the single space, index 0 to 1, exclusive at both ends.
            spannable.setSpan(button.drawableSpan, spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }

    private var savedText: CharSequence? = null

    private val drawableCallback: LoadingDrawableCallback by lazy {
        LoadingDrawableCallback(this)
    }

    /**
     * Built once, so the spinner keeps the text colour the button had at that moment; later text
     * colour changes do not reach it.
     */
    private val progressDrawable: SpinnerDrawable by lazy {
        createProgressDrawable(context, this)
    }
    private val drawableSpan: LoadingDrawableSpan by lazy {
        LoadingDrawableSpan(this)
    }
    private val spannableString: SpannableString by lazy {
        createDrawableSpanString(this)
    }

    fun setLoading(value: Boolean) {
        if (value) {
            // The guard keeps the first saved text, so two loading calls in a row do not overwrite
            // it with the spinner string.
            if (savedText == null) savedText = text
            text = spannableString
        } else {
            // Without an earlier loading call nothing is restored and the text stays as it is.
            savedText?.let { text = it }
            savedText = null
        }
    }
}
