/*
 * A ConstraintLayout that fills itself with the snackbar item layout and accepts offset and
 * progress calls without acting on them.
 */
package com.brinefen.tour.ui.view.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import callbacks.WebcamArchiveDetailViewModel

class BFSnackbarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0),
    WebcamArchiveDetailViewModel {

    init {
        // Passing this as root attaches the inflated views as children of this view.
        inflate(context, R.layout.item_snackbar, this)
    }

    override fun setOffset(x: Int, y: Int) {}

    override fun setProgress(progress: Int) {}
}
