/*
 * A ConstraintLayout that inflates item_snackbar into itself when built and acts as snackbar
 * content whose enter and exit animations do nothing.
 */
package com.brinefen.tour.core.ui.view.internal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import snackbar.SnackbarContentCallback

@SuppressLint("ViewConstructor")
internal class BFSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attrs,
    0,
), SnackbarContentCallback {
    init {
        inflate(context, R.layout.item_snackbar, this)
    }

    /**
     * Both animation callbacks return Unit, so the content appears and leaves with no motion of
     * its own.
     */
    override fun animateContentIn(initialLeft: Int, initialTop: Int) = Unit

    override fun animateContentOut(event: Int) = Unit
}
