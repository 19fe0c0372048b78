/*
 * Holds two view helpers for text input and category picking. setHintFromParent fills an input
 * editor's missing hint from the nearest ancestor that is a HintProvider. showCategoryDialog
 * builds a dialog with a vertical list of one row per ColorSpec value, each with a label, a tinted
 * swatch and a check mark on the current choice. A CategorySelection, holding the callback and the
 * dialog, is handed to each row's click listener.
 */
@file:JvmName("CategoryDialogs")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import java.text.ParseException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope

fun setHintFromParent(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?,
        textView: TextView?
) {
    // Only acts when a connection exists and no hint was set; a non-null connection with a null
    // editorInfo or textView throws here on the !! operators.
    if (inputConnection != null && editorInfo!!.hintText == null) {
        var parent: ViewParent? = textView!!.getParent()
        // The walk ends at the first parent that is not a View, so only ancestors in the view tree
        // are asked; the first HintProvider found wins.
        while (parent is View) {
            if (parent is HintProvider) {
                editorInfo.hintText = parent.hint()
                return
            }
            parent = parent.getParent()
        }
    }
}

fun showCategoryDialog(
        context: Context,
        selected: ColorSpec,
        onSelected: Function1<*, *>
) {
    val builder = MaterialAlertDialogBuilder(context, 0)
    builder.setTitle(2132019934)
    // The dialog is created before its content is built so that CategorySelection can hold it;
    // setView is applied after the rows are added and before show.
    val dialog: AlertDialog = builder.setNegativeButton(2132017443, DismissListener(0.toByte())).create()
    val selection = CategorySelection(onSelected, dialog)
    val linearLayout = LinearLayout(context)
    // Full width with wrap-content height, and orientation 1 stacks the rows vertically.
    linearLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
    linearLayout.setOrientation(1)
    val systemService: Any? = context.getSystemService("layout_inflater")
    val inflater: LayoutInflater = systemService as LayoutInflater
    for (entry in ColorSpec.values()) {
        val isSelected = entry == selected
        val color: Int = context.getColor(CategoryColors.colorRes(entry))
        val view: View = inflater.inflate(2131558645, linearLayout, false)
        val label: TextView = view.findViewById(2131363285)
        // Ordinals 0 to 4 each map to a label string; any other ordinal calls noMatch and returns,
        // so the dialog is never shown.
        val labelRes: Int = when (entry.ordinal) {
            0 -> 2132019476
            1 -> 2132019477
            2 -> 2132019480
            3 -> 2132019478
            4 -> 2132019479
            else -> {
                WhenBranches.noMatch()
                return
            }
        }
        label.setText(labelRes)
        val check: View = view.findViewById(2131363283)
        // 0 is VISIBLE and 8 is GONE, so only the row equal to selected shows its check and the
        // others take no space for it.
        check.setVisibility(if (isSelected) 0 else 8)
        view.findViewById<View>(2131363284).setBackgroundTintList(ColorStateList.valueOf(color))
        // Each row's listener carries the shared selection and its own entry, so a tap reports
        // that entry through the same CategorySelection.
        view.setOnClickListener(CategoryClickListener(selection, entry, 2.toByte()))
        linearLayout.addView(view)
    }
    dialog.setView(linearLayout)
    dialog.show()
}
