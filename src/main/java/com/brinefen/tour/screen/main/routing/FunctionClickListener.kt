/*
 * Adapts a plain lambda into a View.OnClickListener and forwards each clicked view to it.
 */
package com.brinefen.tour.screen.main.routing

import android.view.View

class FunctionClickListener(
    private val function: (view: View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = function(view)
}
