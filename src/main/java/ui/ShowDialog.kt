// Written from its caller (AuthenticationNavHostFragment): shows a dialog fragment over an activity.
package ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

fun showDialog(dialog: DialogFragment, activity: AppCompatActivity) {
    dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)
}
