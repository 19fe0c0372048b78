/*
 * Builds a vertical dialog body with a caption, a single-line text field, a list of checkboxes, a
 * progress bar and an error label. bind takes a CheckBoxItemsConfig and syncs every view to it. It
 * rebuilds the checkboxes only when the sequence of item labels changes. updatePositiveButton
 * reads the stored config and the attached dialog host to enable or disable the dialog buttons.
 * The host must be assigned to dialog, and bind must have run, before the buttons react. Clicks on
 * a checkbox are forwarded to the callback rather than changing the config here.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.checkbox.MaterialCheckBox

class CheckBoxDialogView(
    val context: Context,
    accentColor: Int,
    val callback: PermissionResultCallback
) {
    /**
     * Root container. Its children are added once in init, in display order.
     */
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(context.dpToPx(23), context.dpToPx(16), context.dpToPx(23), 0)
    }


    val inputField = EditText(context).apply {
        setHint(2132019720)
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_DONE
        highlightColor = accentColor
    }

    val optionsLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        setPadding(0, context.dpToPx(8), 0, context.dpToPx(8))
    }

    val errorText = TextView(context).apply {
        setText(2132017790)
        setTextColor(resolveThemeColor(context, 2130968875, -65536))
        setPadding(context.dpToPx(3), context.dpToPx(8), 0, 0)
    }

    /**
     * Checkbox views keyed by item label in insertion order. That order is compared against the
     * incoming items to decide whether to rebuild.
     */
    val checkBoxes = linkedMapOf<MapStyleId, View>()
    var config: CheckBoxItemsConfig? = null
    var dialog: AlertDialogHost? = null
    /**
     * Last text pushed from a config, used to tell whether the user has edited the field since.
     */
    var lastText = ""

    init {
        TextView(context).apply {
            setText(2132018432)
            setPadding(context.dpToPx(3), 0, 0, 0)
        }.also(layout::addView)

        layout.addView(inputField)
        layout.addView(optionsLayout)
        layout.addView(
            progressBar,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        )
        layout.addView(errorText)

        // Every edit of the text field re-evaluates the positive button, because a blank field
        // disables it.
        inputField.addTextChangedListener(SearchTextWatcher { updatePositiveButton() })
    }

    fun bind(data: CheckBoxItemsConfig) {
        config = data

        val nextText = data.text
        val required = data.required
        val items = data.items
        val busy = data.busy

        // The field is overwritten only if the user has not changed it since the last push.
        // Example: with lastText "" and an empty field, text "Trip" is applied. If the user has
        // typed "abc", it is left alone.
        if (nextText != null && nextText != lastText && inputField.text.toString() == lastText) {
            inputField.setText(nextText)
            inputField.selectAll()
            lastText = nextText
        }

        // With a single item or none there is nothing to choose, so the option list is hidden.
        optionsLayout.visibility = if (items.size > 1) View.VISIBLE else View.GONE


        val currentKeys = checkBoxes.keys.toList()
        val incomingKeys = items.map { MapStyleId(it.label) }
        // The lists are compared element by element, so a reordering of the same labels also
        // triggers a full rebuild and new click listeners.
        if (currentKeys != incomingKeys) {
            optionsLayout.removeAllViews()
            checkBoxes.clear()
            items.forEach { item ->
                val optionView = MaterialCheckBox(context).apply {
                    setPadding(context.dpToPx(16), 0, 0, 0)
                    setOnClickListener { callback.on3DisplayItemClick(item) }
                }
                optionsLayout.addView(optionView)
                checkBoxes[MapStyleId(item.label)] = optionView
            }
        }

        // Text, checked state and enabled state are refreshed on every bind, even when the views
        // are reused. Labels missing from the map are skipped.
        items.forEach { item ->
            val view = checkBoxes[MapStyleId(item.label)] ?: return@forEach
            val cb = view as CheckBox
            cb.text = buildString {
                append(item.text)
                if (item.hint != null) {
                    // An item with text "Alps" and hint "2 MB" is shown as "Alps (~ 2 MB)".
                    append(" (~ ${item.hint})")
                }
            }
            cb.isChecked = item.checked

            cb.isEnabled = !busy
        }

        // The progress bar shows while a result is required or while busy. The error label shows
        // only when nothing is required and the item list is empty.
        progressBar.visibility = if (required || busy) View.VISIBLE else View.GONE
        errorText.visibility = if (!required && items.isEmpty()) {
            View.VISIBLE
        } else View.GONE

        inputField.isEnabled = !busy
        updatePositiveButton()


    }

    /**
     * Returns silently until both a config and a dialog host exist.
     */
    fun updatePositiveButton() {
        val current = config ?: return
        val busy = current.busy
        val host = dialog ?: return
        val items = current.items
        val positiveButton = host.getButton(DialogInterface.BUTTON_POSITIVE)
        if (positiveButton != null) {
            // The positive button needs a non-blank field, at least one checked item and no busy
            // state. A missing button is left untouched.
            positiveButton.isEnabled = inputField.text?.isNotBlank() == true &&
                    items.isNotEmpty() &&
                    items.any { it.checked } &&
                    !busy
        }

        // While busy the negative button is disabled too, so the dialog cannot be dismissed
        // mid-operation through it.
        host.getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = !busy
    }


}
