/*
 * Also ignores every dialog click, like the other no-op listener.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface

object MainActivityNoOpClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
