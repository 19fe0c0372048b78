/*
 * Dialog click listener that ignores every click and its arguments.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface

object MainActivityNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
