/*
 * Lets the user choose a minimum and maximum distance with two number pickers or two text fields,
 * and returns the pair through the apply button. A picker position is an index into the shared
 * values list, and typed numbers are multiplied by 1000, so both inputs reach updateMinFilter and
 * updateMaxFilter. Those methods keep min no greater than max by moving the opposite picker, then
 * refresh both text fields from filter.
 */
package com.brinefen.tour.common.ui.picker

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.R
import javax.inject.Inject
import timber.log.Timber
import unnamed.DistanceFilterModel
import unnamed.HiltFragment2
import unnamed.UnitFormatterProvider
import unnamed.PickerBinding
import unnamed.NumberPickerChangeListener
import unnamed.PickerListener
import unnamed.AppUtilities
import unnamed.FilterPickerResultAction
import unnamed.WindowUtils
import unnamed.onDone

@AndroidEntryPoint
class DistanceFilterPickerFragment : HiltFragment2(4) {

    /**
     * Hands this fragment to the generated component through PickerListener.onPicked;
     * unitFormatterProvider is lateinit, so reading it before this runs throws.
     */
    override fun injectMembers() {
        (generatedComponent() as PickerListener).onPicked(this)
    }

    @Inject
    lateinit var unitFormatterProvider: UnitFormatterProvider

    private var binding: PickerBinding? = null
    private var filter: DistanceFilterModel? = null

    /**
     * Lazy because values is declared below and is not yet assigned when an eager initializer
     * would run. Each label is the value divided by 1000, so 15000 reads "15", and null reads "-".
     */
    private val displayedValues by lazy {
        values.map { if (it == null) "-" else "${it / 1000}" }.toTypedArray()
    }

    /**
     * Twenty picker positions. Index 0 (null) means no bound, and a picker index maps straight
     * into this list.
     */
    private val values = listOf(
        null,
        1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000,
        10000, 15000, 20000, 30000,
        40000, 50000,
        100000, 200000, 500000,
        1000000
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.picker, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that no view is kept after destruction; the update methods use binding!! and
        // must run only while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PickerBinding.bind(view)
        // Adds the bottom window inset to the bottom margin inflated from the layout.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin += WindowUtils.getInsets(this@DistanceFilterPickerFragment).bottom
        }

        // A missing or unreadable currentFilter argument leaves filter null, so the pickers start
        // with no bounds.
        arguments?.let { bundle ->
            val parcelable = try {
                AppUtilities.getParcelableCompat(bundle, "currentFilter", FilterSetParcelable.DistanceFilterParcelable::class.java) as FilterSetParcelable.DistanceFilterParcelable?
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "currentFilter")
                null
            }
            parcelable?.let { filter = DistanceFilterModel(min = it.min, max = it.max) }
        }
        // Fills the text fields from the incoming filter before the pickers are set up.
        updateTextFields()

        binding!!.minPicker.minValue = 0
        binding!!.minPicker.maxValue = displayedValues.size - 1
        binding!!.minPicker.displayedValues = displayedValues
        NumberPickerChangeListener { index -> updateMinFilter(values[index]) }.also {
            binding!!.minPicker.setOnValueChangedListener(it)
            binding!!.minPicker.setOnScrollListener(it)
        }

        binding!!.maxPicker.minValue = 0
        binding!!.maxPicker.maxValue = displayedValues.size - 1
        binding!!.maxPicker.displayedValues = displayedValues
        NumberPickerChangeListener { index -> updateMaxFilter(values[index]) }.also {
            binding!!.maxPicker.setOnValueChangedListener(it)
            binding!!.maxPicker.setOnScrollListener(it)
        }

        binding!!.minInput.onDone {
            it.clearFocus()
            // Typed numbers are in thousands, so "15" becomes 15000. Text that is not an integer
            // gives null and clears the bound. A typed value that is not in values still sets
            // filter but does not move this picker.
            updateMinFilter(it.text.toString().toIntOrNull()?.times(1000))
        }
        binding!!.maxInput.onDone {
            it.clearFocus()
            updateMaxFilter(it.text.toString().toIntOrNull()?.times(1000))
        }

        // The lambda wraps the current filter in a DistanceFilterParcelable, or yields null when
        // no filter was ever set.
        binding!!.applyButton.setOnClickListener(FilterPickerResultAction(this@DistanceFilterPickerFragment, "FilterDistanceFragmentResult") { filter?.let { FilterSetParcelable.DistanceFilterParcelable(it.min, it.max) } })

        // A picker moves to an incoming bound only when that bound is in values. Otherwise it
        // stays at index 0, while filter keeps the exact number.
        filter?.min?.let { min ->
            values.indexOfFirst { it == min }.takeIf { it != -1 }?.let { binding!!.minPicker.value = it }
        }

        filter?.max?.let { max ->
            values.indexOfFirst { it == max }.takeIf { it != -1 }?.let { binding!!.maxPicker.value = it }
        }
    }

    // Sets the maximum; a larger minimum is lowered to the next value below it.
    fun updateMaxFilter(max: Int?) {
        if (max != null) {
            val newMin = when {
                filter?.min != null -> filter?.min
                    ?.takeIf { it <= max }
                    ?: (values.indexOfLast { it != null && it < max }.takeIf { it != -1 } ?: 0).let {
                        binding!!.minPicker.value = it
                        values[it]
                    }
                else -> null
            }
            // Without a previous filter newMin is null, so only the max is set.
            filter = filter?.copy(min = newMin, max = max) ?: DistanceFilterModel(newMin, max)
        } else {
            // Choosing "-" or typing non-numeric text drops only the max.
            filter = filter?.copy(max = null) ?: DistanceFilterModel(null, null)
        }

        updateTextFields()
    }

    // Sets the minimum; a smaller maximum is raised to the next value at or above it.
    fun updateMinFilter(min: Int?) {
        if (min != null) {
            val newMax = when {
                filter?.max != null -> filter?.max
                    ?.takeIf { it >= min }
                    ?: (values.indexOfFirst { it != null && it >= min }.takeIf { it != -1 } ?: 0).let {
                        binding!!.maxPicker.value = it
                        values[it]
                    }
                else -> null
            }
            filter = filter?.copy(max = newMax, min = min) ?: DistanceFilterModel(min, newMax)
        } else {
            filter = filter?.copy(min = null) ?: DistanceFilterModel(null, null)
        }

        updateTextFields()
    }

    /**
     * Shows each bound in thousands using integer division, so 1500 would read "1". A null bound
     * empties its field.
     */
    fun updateTextFields() {
        val min = filter?.min?.let { (it / 1000).toString() }
        val max = filter?.max?.let { (it / 1000).toString() }
        binding!!.minInput.setText(min)
        binding!!.maxInput.setText(max)
    }
}
