/*
 * Builds the ascent picker's labels, one for each entry of valueSteps, kept in step order.
 */
package unnamed

import com.brinefen.tour.R
import com.brinefen.tour.common.ui.picker.AscentPickerFragment

// The ascent picker's labels, one per step (moved out of DispatchFunction0, tag 19).
class AscentPickerLabels(val target: AscentPickerFragment) : () -> Array<String?> {

    override fun invoke(): Array<String?> {
        val ascentPickerFragment = target
        val arrayList = ArrayList<String?>()
        for (number in ascentPickerFragment.valueSteps) {
            // A null step gets the "all" string, or null when the fragment has no context. Any
            // other step is formatted as an ascent through the current unit formatter.
            val expression = if (number != null) {
                ascentPickerFragment.unitFormatterProvider.formatter().value.formatAscent(number).toText()
            } else {
                ascentPickerFragment.context?.getString(R.string.all)
            }
            arrayList.add(expression)
        }
        return arrayList.toTypedArray()
    }
}
