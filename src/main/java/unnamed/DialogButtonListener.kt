/*
 * Handles clicks on a tour list dialog's buttons, with the action byte choosing the behavior.
 * Action 0 hands the current selection from the dialog's TourListState to its observer and then
 * closes the dialog. Any other value builds a second dialog with one single-line text field for
 * naming a new tour list. Its save and cancel buttons and a text watcher are wired to that field.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogButtonListener(
    val dialog: TourListFragment,
    val action: Byte
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action.toInt()) {
            0 -> {
                val textInput = dialog.observer
                // Casts the adapter's value to TourListState, so any other value type makes this
                // click throw ClassCastException.
                val allUsers = dialog.adapter.value as TourListState
                textInput.invoke(allUsers.selection)
                // Dismissing with state loss allowed avoids the exception a plain dismiss raises
                // once the host has saved its state.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val context: Context = v.context
                val linearLayout = LinearLayout(context)
                linearLayout.setPadding(
                    dpToPx(23.0f),
                    dpToPx(16.0f),
                    dpToPx(23.0f),
                    dpToPx(16.0f)
                )
                linearLayout.orientation = 1
                val editText = EditText(linearLayout.context)
                editText.setHint(R.string.add_to_tour_name_hint)
                editText.setSingleLine(true)
                linearLayout.addView(editText)
                val builder = MaterialAlertDialogBuilder(context, 0)
                builder.setTitle(R.string.new_tourlist)
                val viewBuilder = builder.setView(linearLayout)
                // Not cancelable, so back presses and outside taps do not close it and only its
                // buttons do.
                viewBuilder.setCancelable(false)
                val alertDialog: AlertDialog = viewBuilder
                    .setPositiveButton(R.string.save, DialogClickListener4(editText, dialog, 6)).setNegativeButton(R.string.cancel, InputDialogListener(editText, 2)).create()
                // The watcher receives the created dialog, so it can only be attached after
                // create().
                editText.addTextChangedListener(DialogTextWatcher(alertDialog, 4))
                val window = alertDialog.window
                window?.clearFlags(131080)
                window?.setSoftInputMode(5)
                // Focus is requested before show so the field already has focus when the dialog
                // appears.
                editText.requestFocus()
                alertDialog.show()
            }
        }
    }
}
