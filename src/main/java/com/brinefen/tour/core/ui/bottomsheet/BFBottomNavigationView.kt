/*
 * Bottom navigation bar that wraps each non-null item-selected listener in ItemSelectedWrapper,
 * given this view, before passing it to the base class. A null listener is passed through
 * unwrapped, so the listener can still be cleared.
 */
package com.brinefen.tour.core.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.e_2
import iq.BottomNavigationView
import td.ItemSelectedWrapper
import yq.NavigationBarView

class BFBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    private var fragmentManager: e_2? = null

    private var lastClickTime: Long = 0

    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        if (listener != null) {
            super.setOnItemSelectedListener(ItemSelectedWrapper(this, listener))
        } else {
            super.setOnItemSelectedListener(null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
