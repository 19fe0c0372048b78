/*
 * Lets the user choose a minimum and maximum duration with two number pickers and returns the pair
 * through the apply button. Both pickers index the shared values list, whose entries are labelled
 * as hours and minutes, and the text fields of the shared layout are hidden. Each picker change
 * goes through updateMinFilter or updateMaxFilter, which keep min no greater than max by moving
 * the opposite picker. The apply button's lambda reads filter at the time it is called.
 */
package com.brinefen.tour.common.ui.picker

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.R
import javax.inject.Inject
import timber.log.Timber
import unnamed.DurationFilterModel
import unnamed.HiltFragment2
import unnamed.PickerDEntryPoint
import unnamed.UnitFormatterProvider
import unnamed.PickerBinding
import unnamed.NumberPickerChangeListener
import unnamed.AppUtilities
import unnamed.FilterPickerResultAction
import unnamed.WindowUtils

@AndroidEntryPoint
class DurationFilterPickerFragment : HiltFragment2(5) {

    /**
     * Passes this fragment to the generated component through PickerDEntryPoint;
     * unitFormatterProvider is lateinit and throws if it is read before this runs.
     */
    override fun injectMembers() {
        (generatedComponent() as PickerDEntryPoint).injectDurationFilterPicker(this)
    }

    @Inject
    lateinit var unitFormatterProvider: UnitFormatterProvider

    private var binding: PickerBinding? = null
    private var filter: DurationFilterModel? = null

    /**
     * Lazy because values is declared later and would not yet be assigned. Every entry of values
     * has a label, for example 5400 reads "1:30" and 36000 reads "10:00+". The "->" fallback shows
     * only for an unlisted number below 36000.
     */
    private val displayedValues by lazy {
        values.map {
            when (it) {
                null -> "-"
                1800 -> "0:30"
                3600 -> "1:00"
                5400 -> "1:30"
                7200 -> "2:00"
                10800 -> "3:00"
                14400 -> "4:00"
                in 36000..Int.MAX_VALUE -> "10:00+"
                else -> null
            } ?: "->"
        }.toTypedArray()
    }

    /**
     * Eight positions. Index 0 (null) means no bound, and a picker index maps directly into this
     * list, so its order must match displayedValues.
     */
    private val values = listOf(
        null,
        1800,
        3600,
        5400,
        7200,
        10800,
        14400,
        36000
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.picker, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no view outlives onDestroyView; the update methods dereference binding!!
        // and may run only while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PickerBinding.bind(view)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Adds the bottom window inset to the bottom margin inflated from the layout.
            this.bottomMargin += WindowUtils.getInsets(this@DurationFilterPickerFragment).bottom
        }

        // An absent or unreadable currentFilter argument leaves filter null, so both pickers start
        // at "-".
        arguments?.let { bundle ->
            val parcelable = try {
                AppUtilities.getParcelableCompat(bundle, "currentFilter", FilterSetParcelable.DurationFilterParcelable::class.java) as FilterSetParcelable.DurationFilterParcelable?
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "currentFilter")
                null
            }
            parcelable?.let { filter = DurationFilterModel(min = it.min, max = it.max) }
        }

        // Durations are picked only; the text inputs are hidden.
        binding!!.minInput.isInvisible = true
        // An invisible view still takes up its space, so each field's height is also set to 0.
        binding!!.minInput.setHeight(0)
        binding!!.maxInput.isInvisible = true
        binding!!.maxInput.setHeight(0)

        binding!!.minPicker.minValue = 0
        binding!!.minPicker.maxValue = displayedValues.size - 1
        binding!!.minPicker.displayedValues = displayedValues
        NumberPickerChangeListener { index -> updateMinFilter(values[index]) }.also {
            binding!!.minPicker.setOnScrollListener(it)
            binding!!.minPicker.setOnValueChangedListener(it)
        }
        // Moves the min picker only when the incoming min is in values. An unlisted duration stays
        // in filter while the picker shows index 0.
        filter?.min?.let { min ->
            values.indexOfFirst { it == min }.takeIf { it != -1 }?.let { binding!!.minPicker.value = it }
        }

        binding!!.maxPicker.minValue = 0
        binding!!.maxPicker.maxValue = displayedValues.size - 1
        binding!!.maxPicker.displayedValues = displayedValues
        NumberPickerChangeListener { index -> updateMaxFilter(values[index]) }.also {
            binding!!.maxPicker.setOnScrollListener(it)
            binding!!.maxPicker.setOnValueChangedListener(it)
        }
        filter?.max?.let { max ->
            values.indexOfFirst { it == max }.takeIf { it != -1 }?.let { binding!!.maxPicker.value = it }
        }

        // The lambda wraps the current filter in a DurationFilterParcelable, or yields null when
        // none exists.
        binding!!.applyButton.setOnClickListener(FilterPickerResultAction(this@DurationFilterPickerFragment, "FilterDurationFragmentResult") { filter?.let { FilterSetParcelable.DurationFilterParcelable(it.min, it.max) } })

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
            filter = filter?.copy(min = newMin, max = max) ?: DurationFilterModel(newMin, max)
        } else {
            // Picking "-" removes only the max; a missing filter becomes one with both bounds
            // null.
            filter = filter?.copy(max = null) ?: DurationFilterModel(null, null)
        }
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
            filter = filter?.copy(max = newMax, min = min) ?: DurationFilterModel(min, newMax)
        } else {
            // Picking "-" removes only the min and leaves the max unchanged.
            filter = filter?.copy(min = null) ?: DurationFilterModel(null, null)
        }
    }
}
