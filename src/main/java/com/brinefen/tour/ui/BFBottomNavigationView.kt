/*
 * Bottom navigation view that removes its window-insets listener at construction. Before passing
 * any item-selected listener to the base class, it wraps the listener in SelectionListenerWrapper
 * together with this view.
 */
package com.brinefen.tour.ui

import android.content.Context
import android.util.AttributeSet
import e00.NavigationBar
import mv.SelectionListenerWrapper
import mv.WeatherDetailViewModel
import qz.BaseBottomNavigationView

class BFBottomNavigationView : BaseBottomNavigationView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var lastSelectionId: Long = 0

    @JvmField
    var itemSelectedListener: WeatherDetailViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnApplyWindowInsetsListener(null)
    }

    override fun setOnItemSelectedListener(listener: NavigationBar.ItemSelectedListener?) {
        // A null listener is passed on as null instead of being wrapped.
        listener?.let {
            super.setOnItemSelectedListener(SelectionListenerWrapper(this, listener))
        } ?: super.setOnItemSelectedListener(null)
    }
}
