// Written from the filter pickers' calls: one listener set as both scroll and value-change listener of a NumberPicker.
package unnamed

import android.widget.NumberPicker

/**
 * Hands every picked index to [onIndexSelected] as the picker's value changes; scroll state changes
 * report nothing.
 */
class NumberPickerChangeListener(
    private val onIndexSelected: (Int) -> Unit,
) : NumberPicker.OnScrollListener, NumberPicker.OnValueChangeListener {

    override fun onScrollStateChange(view: NumberPicker, scrollState: Int) {
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        onIndexSelected(newVal)
    }
}
