/*
 * Wraps a lambda as a View.OnClickListener, passing each clicked view to it.
 */
package com.brinefen.tour.feature.routing

import android.view.View

class RoutingFragmentClickListener(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
