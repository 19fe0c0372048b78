/*
 * Lets the user choose an ascent range from two NumberPickers that share a fixed list of steps,
 * with a text field for each bound. The starting range comes from the "currentFilter" argument,
 * which is read in onViewCreated. After that, every picker change and every typed value goes
 * through updateMin or updateMax. These rebuild currentRange, move the opposite bound and its
 * picker when the two bounds would cross, and then rewrite both text fields. The show-all button
 * reads currentRange only when tapped, so it gets whatever the last update left there.
 */
package com.brinefen.tour.common.ui.picker

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import timber.log.Timber
import unnamed.AscentFilterModel
import unnamed.AscentPickerBinding
import androidx.core.os.BundleCompat
import javax.inject.Inject
import unnamed.AscentPickerLabels
import unnamed.FilterPickerResultAction
import unnamed.WindowUtils
import unnamed.HiltFragment2
import unnamed.NumberPickerChangeListener
import unnamed.PickerAEntryPoint
import unnamed.UnitFormatterProvider
import unnamed.UnitSettings
import unnamed.onDone

@AndroidEntryPoint
class AscentPickerFragment : HiltFragment2(2) {

    override fun injectMembers() {
        (generatedComponent() as PickerAEntryPoint).injectAscentPicker(this)
    }

    /**
     * Picker position maps to a value by index, so position 3 means 150. Index 0 is null, meaning
     * no bound. The steps must stay in ascending order because updateMin and updateMax search them
     * with indexOfFirst and indexOfLast.
     */
    val valueSteps = listOf(null, 50, 100, 150, 200, 250, 300, 400, 500, 600, 700, 800, 900, 1000, 1200, 1500, 2000, 2500, 3000)

    // Picker labels, one per entry of valueSteps
    val displayedValues = lazy(AscentPickerLabels(this))

    @Inject
    lateinit var unitFormatterProvider: UnitFormatterProvider

    /**
     * Cleared in onDestroyView, so updateMin, updateMax and updateTextFields throw through
     * binding!! if they are called with no view.
     */
    private var binding: AscentPickerBinding? = null
    /**
     * Stays null until an argument or a first update sets it, and either bound inside it may be
     * null, meaning unbounded.
     */
    var currentRange: AscentFilterModel? = null

    var unitSettings: UnitSettings? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ascent_picker, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = AscentPickerBinding.bind(view)
        this.binding = binding

        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin += WindowUtils.getInsets(this@AscentPickerFragment).bottom
        }

        val arguments = arguments
        if (arguments != null) {
            // An argument that cannot be read is logged and treated as absent, so the pickers open
            // with no range.
            val currentFilter: FilterSetParcelable.AscentFilterParcelable? = try {
                BundleCompat.getParcelable(arguments, "currentFilter", FilterSetParcelable.AscentFilterParcelable::class.java)
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "currentFilter")
                null
            }
            if (currentFilter != null) {
                currentRange = AscentFilterModel(currentFilter.min, currentFilter.max)
            }
        }

        (binding.minValue as TextInputEditText).setText(currentRange?.min?.toString())
        (binding.maxValue as TextInputEditText).setText(currentRange?.max?.toString())

        (binding.minPicker as NumberPicker).minValue = 0
        // Picker positions are used directly as indexes into valueSteps, so the label array must
        // be the same size as valueSteps.
        binding.minPicker.maxValue = (displayedValues.value as Array<String>).size - 1
        binding.minPicker.displayedValues = displayedValues.value as Array<String>
        // The same listener object is registered both for value changes and for scroll events.
        val minPickerListener = NumberPickerChangeListener { index -> updateMin(valueSteps[index]) }
        binding.minPicker.setOnValueChangedListener(minPickerListener)
        binding.minPicker.setOnScrollListener(minPickerListener)

        (binding.maxPicker as NumberPicker).minValue = 0
        binding.maxPicker.maxValue = (displayedValues.value as Array<String>).size - 1
        binding.maxPicker.displayedValues = displayedValues.value as Array<String>
        val maxPickerListener = NumberPickerChangeListener { index -> updateMax(valueSteps[index]) }
        binding.maxPicker.setOnValueChangedListener(maxPickerListener)
        binding.maxPicker.setOnScrollListener(maxPickerListener)

        // Text that is empty or not an integer becomes null and clears the bound. A typed value
        // does not have to be a step, so the picker is left where it is.
        binding.minValue.onDone { it.clearFocus(); updateMin(it.text.toString().toIntOrNull()) }
        binding.maxValue.onDone { it.clearFocus(); updateMax(it.text.toString().toIntOrNull()) }

        (binding.showAll as MaterialButton).setOnClickListener(FilterPickerResultAction(this@AscentPickerFragment, "FilterAscentFragmentResult") { currentRange?.let { FilterSetParcelable.AscentFilterParcelable(it.min, it.max) } })

        // Set initial value
        currentRange?.min?.also {
            // Only values that appear in valueSteps move a picker. A minimum of 175 leaves the
            // picker at its default position.
            valueSteps.indexOf(it).takeIf { index -> index >= 0 }?.also { index ->
                binding.minPicker.value = index
            }
        }
        currentRange?.max?.also {
            valueSteps.indexOf(it).takeIf { index -> index >= 0 }?.also { index ->
                binding.maxPicker.value = index
            }
        }
    }

    // Sets the maximum; a minimum above it is moved down to the largest smaller step
    fun updateMax(value: Int?) {
        val oldRange = currentRange

        if (value != null) {
            var min: Int? = null
            if (oldRange?.min != null) {
                val oldMin = oldRange.min?.takeIf { it <= value }
                if (oldMin != null) {
                    min = oldMin
                } else {
                    // A minimum equal to the new maximum is kept by the check above. Otherwise the
                    // largest step strictly below the new value is used. For example, with min 500
                    // and a new max of 300, the index is 5 and min becomes 250. If the new max is
                    // 50 or less, no step fits, so the index is 0 and the minimum becomes null.
                    val index = valueSteps.indexOfLast { it != null && it < value }.takeIf { it >= 0 } ?: 0
                    (binding!!.minPicker as NumberPicker).value = index
                    min = valueSteps[index]
                }
            }
            currentRange = AscentFilterModel(min, value)
        } else {
            // Clearing the maximum keeps the old minimum unchanged.
            currentRange = AscentFilterModel(oldRange?.min, null)
        }

        updateTextFields()
    }

    // Sets the minimum; a maximum below it is moved up to the smallest step not below it
    fun updateMin(value: Int?) {
        val oldRange = currentRange

        if (value != null) {
            var max: Int? = null
            if (oldRange?.max != null) {
                val oldMax = oldRange.max?.takeIf { it >= value }
                if (oldMax != null) {
                    max = oldMax
                } else {
                    // Example: with max 200 and a new min of 450, the first step at or above 450
                    // is 500 at index 8, so max becomes 500. A value above 3000 has no match, so
                    // the index is 0 and the maximum becomes null, which means open-ended.
                    val index = valueSteps.indexOfFirst { it != null && it >= value }.takeIf { it >= 0 } ?: 0
                    (binding!!.maxPicker as NumberPicker).value = index
                    max = valueSteps[index]
                }
            }
            currentRange = AscentFilterModel(value, max)
        } else {
            currentRange = AscentFilterModel(null, oldRange?.max)
        }

        updateTextFields()
    }

    /**
     * Called at the end of both update methods so the fields always mirror currentRange. A null
     * bound empties its field.
     */
    fun updateTextFields() {
        val currentMin = currentRange?.min
        val currentMax = currentRange?.max
        (binding!!.minValue as TextInputEditText).setText(currentMin?.toString())
        (binding!!.maxValue as TextInputEditText).setText(currentMax?.toString())
    }
}
