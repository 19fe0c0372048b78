/*
 * Shows a summary of the current filter set as rows for category or activity type, distance,
 * duration, ascent, difficulty and visibility, each wired to a click handler. onViewCreated binds
 * the inflated layout, then reads the title resource, the filter set and the two show flags from
 * the arguments. It then registers one result listener per picker result key, renders every row
 * and attaches the click listeners. Each update method reads the shared filterSet field, formats
 * its part through the view model's repository or unit formatter, and binds a fresh RowItem. They
 * need binding to be non-null, so they only work between onViewCreated and onDestroyView.
 */
package com.brinefen.tour.common.ui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.button.MaterialButton

import timber.log.Timber

import unnamed.HiltFragment2
import unnamed.CategoryFilter
import unnamed.FilterBinding
import unnamed.FilterClickListener
import unnamed.FilterHeaderBinding
import unnamed.FilterItemBinding
import unnamed.FilterResultListener
import unnamed.FilterSet
import unnamed.FilterPageViewModel as FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.JoinedText
import unnamed.ParcelableReader
import unnamed.PickerEEntryPoint
import unnamed.ResourceText
import unnamed.RowItem
import unnamed.StringText
import unnamed.TypeFilter
import unnamed.UiText
import androidx.viewbinding.ViewBindings
import unnamed.VisibilityLabels
import unnamed.applyText
import unnamed.bindItem
import unnamed.typeOrCategory
import unnamed.categoryId
import unnamed.typeId
import unnamed.difficulty
import unnamed.distance
import unnamed.duration
import unnamed.ascent
import unnamed.visibility
import unnamed.formatterFlow
import unnamed.formatElevation
import unnamed.formatNumber
import unnamed.amount
import unnamed.withUnit
import unnamed.concat

@AndroidEntryPoint
class FilterFragment : HiltFragment2(6) {

    /**
     * The cast result is discarded, so this only checks the generated component's type and throws
     * ClassCastException if it does not match.
     */
    override fun injectMembers() {
        generatedComponent() as PickerEEntryPoint
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every update method dereferences it with
     * !!, so calling one while no view exists throws.
     */
    var binding: FilterBinding? = null
    val viewModel: FilterViewModel by viewModels()
    /**
     * Created once on first use and shared as the fallback text by every row whose part of the
     * filter is absent.
     */
    val noneText: ResourceText by lazy { ResourceText(2132018823) }

    /**
     * Stays DEFAULT unless the arguments carry a parcelable that can be read; JvmField exposes it
     * to Java as a plain field with no accessors.
     */
    @JvmField var filterSet: FilterSet = FilterSet.DEFAULT
    /**
     * Also used as the fallback in getInt, so a missing argument and the field default give the
     * same title.
     */
    var titleHeaderRes: Int = 2132019929
    var showDifficultyFilter: Boolean = true
    var showVisibilityFilter: Boolean = false

    fun updateCategoryText() {
        val binding = binding!!
        val filter = filterSet.typeOrCategory

        // A category is looked up by id in the categoriesWithTypes list, and an activity type by
        // key in the activityTypes map.
        val text: UiText = when (filter) {
            is CategoryFilter -> {
                val viewModel = viewModel
                val categoryId = filter.categoryId
                // runCatching turns both a failing repository call and an unknown id into null.
                // For example, categoryId 7 missing from the list throws here, becomes null, and
                // the row falls back to the generic resource text instead of crashing.
                val category = runCatching {
                    viewModel.typeRepository.categoriesWithTypes().firstOrNull { it.id == categoryId }
                        ?: throw IllegalArgumentException("Failed to fetch category with types from $categoryId")
                }.getOrNull()
                category?.let { StringText(it.name) } ?: ResourceText(2132017807)
            }

            is TypeFilter -> {
                val viewModel = viewModel
                val typeId = filter.typeId
                val activityType = runCatching {
                    // The !! makes a missing key throw inside runCatching, so it takes the same
                    // fallback as an unknown category.
                    viewModel.typeRepository.activityTypes()[typeId]!!
                }.getOrNull()
                activityType?.let { StringText(it.name) } ?: ResourceText(2132017807)
            }

            // No type or category filter at all shows noneText, which is separate from the
            // lookup-failure fallback above.
            null -> noneText
        }
        // Unlike the other five rows, this one passes true as the third RowItem argument.
        binding.category.bindItem(
            RowItem(
                ResourceText(2132019558),
                null,
                true,
                text,
                false,
            ),
        )
    }

    fun updateDifficultyText() {
        val binding = binding!!
        // The container's visibility is set before the early return, so a hidden row is never
        // bound.
        binding.difficulty.container.isVisible = showDifficultyFilter
        if (!showDifficultyFilter) return
        // makes sure the view model is created
        viewModel
        // Codes 1, 2 and 3 each map to a label and any other code is dropped, so [1, 3, 9] shows
        // two labels joined by ", ". Only a null difficulty or a null list reaches noneText; an
        // empty list, or one holding only unknown codes, yields a JoinedText with no parts.
        val text: UiText = filterSet.difficulty?.difficulties
            ?.mapNotNull { difficulty ->
                when (difficulty) {
                    1 -> ResourceText(2132017698)
                    2 -> ResourceText(2132017699)
                    3 -> ResourceText(2132017697)
                    else -> null
                }
            }
            ?.let { JoinedText(it, ", ") }
            ?: noneText
        binding.difficulty.bindItem(
            RowItem(
                ResourceText(2132019519),
                null,
                false,
                text,
                false,
            ),
        )
    }

    fun updateDistanceText() {
        val binding = binding!!
        val distance = filterSet.distance
        // The formatter's current value is read once per call, so a later formatter change only
        // shows after this method runs again.
        val unitFormatter = viewModel.unitFormatterProvider.formatterFlow().value
        val text: UiText? = if (distance != null) {
            val max = distance.max
            val min = distance.min
            // With both bounds, only the maximum carries the unit, e.g. "2 - 5 km" if the
            // formatter yields those parts. A lone minimum or a lone maximum is prefixed by its
            // own resource text. A range with neither bound falls through to null and then to
            // noneText.
            if (max != null && min != null) {
                StringText(
                    "${unitFormatter.formatDistance(min).amount} - ${unitFormatter.formatDistance(max).withUnit()}",
                )
            } else if (min != null) {
                JoinedText(
                    listOf(ResourceText(2132017929), StringText(unitFormatter.formatDistance(min).withUnit())),
                    " ",
                )
            } else if (max != null) {
                JoinedText(
                    listOf(ResourceText(2132017930), StringText(unitFormatter.formatDistance(max).withUnit())),
                    " ",
                )
            } else {
                null
            }
        } else {
            null
        }
        binding.distance.bindItem(
            RowItem(
                ResourceText(2132019319),
                null,
                false,
                text ?: noneText,
                false,
            ),
        )
    }

    fun updateDurationText() {
        val binding = binding!!
        val duration = filterSet.duration
        val unitFormatter = viewModel.unitFormatterProvider.formatterFlow().value
        val text: UiText? = if (duration != null) {
            val max = duration.max
            val min = duration.min
            if (max != null && min != null) {
                // Numbers go through formatNumber and get a literal " min" suffix, so min 30 and
                // max 90 read "30 - 90 min" given plain number formatting.
                StringText("${unitFormatter.formatNumber(min)} - ${unitFormatter.formatNumber(max)} min")
            } else if (min != null) {
                JoinedText(
                    listOf(ResourceText(2132017929), StringText("${unitFormatter.formatNumber(min)} min")),
                    " ",
                )
            } else if (max != null) {
                JoinedText(
                    listOf(ResourceText(2132017930), StringText("${unitFormatter.formatNumber(max)} min")),
                    " ",
                )
            } else {
                null
            }
        } else {
            null
        }
        binding.duration.bindItem(
            RowItem(
                ResourceText(2132019321),
                null,
                false,
                text ?: noneText,
                false,
            ),
        )
    }

    fun updateAscentText() {
        val binding = binding!!
        val ascent = filterSet.ascent
        val unitFormatter = viewModel.unitFormatterProvider.formatterFlow().value
        val text: UiText? = if (ascent != null) {
            val max = ascent.max
            val min = ascent.min
            // Same bound handling as distance, using formatElevation, so only the upper value of a
            // full range carries the unit.
            if (max != null && min != null) {
                StringText(
                    "${unitFormatter.formatElevation(min).amount} - ${unitFormatter.formatElevation(max).withUnit()}",
                )
            } else if (min != null) {
                JoinedText(
                    listOf(ResourceText(2132017929), StringText(unitFormatter.formatElevation(min).withUnit())),
                    " ",
                )
            } else if (max != null) {
                JoinedText(
                    listOf(ResourceText(2132017930), StringText(unitFormatter.formatElevation(max).withUnit())),
                    " ",
                )
            } else {
                null
            }
        } else {
            null
        }
        binding.ascent.bindItem(
            RowItem(
                ResourceText(2132019305),
                null,
                false,
                text ?: noneText,
                false,
            ),
        )
    }

    fun updateVisibilityText() {
        val binding = binding!!
        // Same hide-then-return rule as the difficulty row; the row starts hidden unless the
        // argument turns it on.
        binding.visibility.container.isVisible = showVisibilityFilter
        if (!showVisibilityFilter) return
        // makes sure the view model is created
        viewModel

        val text1: UiText =
            filterSet.visibility?.visibility?.let { ResourceText(VisibilityLabels.labelRes(it)) } ?: noneText
        binding.visibility.bindItem(
            RowItem(
                ResourceText(2132019962),
                null,
                false,
                text1,
                false,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_filter, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding views
        // that are gone.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val ascent = ViewBindings.findChildViewById<View>(view, R.id.ascent)
        val difficulty = ViewBindings.findChildViewById<View>(view, R.id.difficulty)
        val distance = ViewBindings.findChildViewById<View>(view, R.id.distance)
        val duration = ViewBindings.findChildViewById<View>(view, R.id.duration)
        val header = ViewBindings.findChildViewById<View>(view, R.id.header)
        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.close_button) as MaterialButton?
        val resetButton = ViewBindings.findChildViewById<View>(view, R.id.reset_button) as MaterialButton?
        val category = ViewBindings.findChildViewById<View>(view, R.id.category)
        val visibility = ViewBindings.findChildViewById<View>(view, R.id.visibility)
        // If any lookup failed, the first missing id in the fixed list order is turned into its
        // resource name and thrown as an NPE.
        if (ascent == null || difficulty == null || distance == null || duration == null || header == null || closeButton == null || resetButton == null || category == null || visibility == null) {
            val missingId = listOf(
                ascent to R.id.ascent,
                difficulty to R.id.difficulty,
                distance to R.id.distance,
                duration to R.id.duration,
                header to R.id.header,
                closeButton to R.id.close_button,
                resetButton to R.id.reset_button,
                category to R.id.category,
                visibility to R.id.visibility,
            ).firstOrNull { it.first == null }?.second
            if (missingId != null) {
                val missingIdName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".concat(missingIdName))
            }
            return
        }
        // The root view is cast to LinearLayoutCompat, and each row child is wrapped in its own
        // FilterItemBinding.
        this.binding = FilterBinding(
            view as LinearLayoutCompat,
            FilterItemBinding.bind(ascent),
            FilterItemBinding.bind(difficulty),
            FilterItemBinding.bind(distance),
            FilterItemBinding.bind(duration),
            FilterHeaderBinding.bind(header),
            closeButton,
            resetButton,
            FilterItemBinding.bind(category),
            FilterItemBinding.bind(visibility)
        )
        // Arguments are read after binding but before the rows are rendered, so the first render
        // already shows them; without arguments the field defaults stay.
        arguments?.let {
            titleHeaderRes = it.getInt("titleHeaderRes", 2132019929)
            // A read failure is logged and treated as absent, so filterSet keeps its current
            // value.
            val filterSetParcelable: FilterSetParcelable? = try {
                ParcelableReader.read(it, "filterSet", FilterSetParcelable::class.java)
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "filterSet")
                null
            }
            if (filterSetParcelable != null) {
                filterSet = FilterSetMapper.filterSetToModel(filterSetParcelable)
            }
            showDifficultyFilter = it.getBoolean("showDifficultyFilter", true)
            showVisibilityFilter = it.getBoolean("showVisibilityFilter", false)
        }

        // Listeners are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed; each key gets this fragment and its own integer index.
        parentFragmentManager.setFragmentResultListener(
            "FilterDifficultyFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 6),
        )

        parentFragmentManager.setFragmentResultListener(
            "FilterAscentFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 0),
        )

        parentFragmentManager.setFragmentResultListener(
            "FilterDistanceFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 1),
        )

        parentFragmentManager.setFragmentResultListener(
            "FilterDurationFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 2),
        )

        parentFragmentManager.setFragmentResultListener(
            "FilterVisibilityFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 3),
        )

        parentFragmentManager.setFragmentResultListener(
            "ActivityTypePickerFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 4),
        )

        parentFragmentManager.setFragmentResultListener(
            "TypeOrCategoryPickerFragmentResult",
            viewLifecycleOwner,
            FilterResultListener(this, 5),
        )

        val binding = binding!!
        binding.header.title.applyText(ResourceText(titleHeaderRes))

        // Renders every row once from the state just read from the arguments.
        updateCategoryText()
        updateDistanceText()
        updateDurationText()
        updateAscentText()
        updateDifficultyText()
        updateVisibilityText()

        // The click indices 0 to 7 are numbered separately from the result listener indices; the
        // difficulty row, for example, clicks with 4 but listens with 6.
        binding.category.container.setOnClickListener(FilterClickListener(this, 0))
        binding.distance.container.setOnClickListener(FilterClickListener(this, 1))
        binding.duration.container.setOnClickListener(FilterClickListener(this, 2))
        binding.ascent.container.setOnClickListener(FilterClickListener(this, 3))
        binding.difficulty.container.setOnClickListener(FilterClickListener(this, 4))
        binding.visibility.container.setOnClickListener(FilterClickListener(this, 5))
        binding.closeButton.setOnClickListener(FilterClickListener(this, 6))
        binding.resetButton.setOnClickListener(FilterClickListener(this, 7))
    }
}
