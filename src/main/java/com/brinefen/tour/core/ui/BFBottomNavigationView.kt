/*
 * Bottom navigation view that removes the window-insets listener at construction and wraps any
 * item selection listener in an ItemSelectedListenerWrapper that is also given this view.
 */
package com.brinefen.tour.core.ui

import android.content.Context
import android.util.AttributeSet
import bottomnavigation.ItemSelectedListenerWrapper
import bottomnavigation.ItemSelectionHandler
import navigationbar.NavigationBar
import navigationview.BaseBottomNavigationView

class BFBottomNavigationView(
    context: Context,
    attributeSet: AttributeSet?,
) : BaseBottomNavigationView(context, attributeSet) {

    init {
        // Init runs after the base constructor, so any insets listener set during base
        // construction is cleared.
        setOnApplyWindowInsetsListener(null)
    }

    var itemSelectionHandler: ItemSelectionHandler? = null

    var lastSelectedItemId: Long = 0L
    override fun setOnItemSelectedListener(listener: NavigationBar.ItemSelectionListener?) {
        if (listener != null) {
            super.setOnItemSelectedListener(ItemSelectedListenerWrapper(this, listener))
        } else {
            // Null is passed through unwrapped, so clearing the listener leaves no wrapper
            // installed.
            super.setOnItemSelectedListener(null)
        }
    }

    companion object {
        const val defaultItemIndex = 0
    }
}
