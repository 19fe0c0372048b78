/*
 * Shows one page of tour statistics for a period: four rows (moving time, distance, ascent,
 * descent) filled from matching view model flows, plus four charts held in the binding. The page
 * index, period type and unit system come from fragment arguments and go to loadStatistics once
 * the view is bound. Hilt wiring wraps the context and layout inflater, and the component manager
 * is created lazily under a lock. The binding exists from a successful onViewCreated to
 * onDestroyView, and every row update checks it first.
 */
package unnamed

import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.common.ui.view.StatsGraphView
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class StatisticFragmentPage :
    Fragment(R.layout.statistic_page),
    GeneratedComponentManager<Any> {
    /**
     * Built once by ensureContextWrapper from the host context and returned by getContext; this
     * class never clears it.
     */
    private var contextWrapper: ContextWrapper? = null
    /**
     * Set only after every required row and chart is found in onViewCreated and cleared in
     * onDestroyView, so flow emissions that arrive afterwards see null and skip their row.
     */
    private var binding: StatisticPageBinding? = null

    /**
     * Holds the FragmentGetContextFix check taken when the wrapper is created; while false,
     * getContext reports null whenever the platform context is null.
     */
    private var injected: Boolean = false
    /**
     * Guards creation of componentManager in generatedComponent.
     */
    private val componentLock = Any()
    /**
     * Both onAttach overloads can run for one attach; this flag limits the component request to
     * the first of them.
     */
    private var componentInjected: Boolean = false

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Argument reads are lazy because requireArguments throws until arguments are set; each read
     * also throws if its key is missing or holds another type.
     */
    private val periodIndex by lazy { requireArguments().getInt("ARG_PERIOD_INDEX") }
    private val statisticType by lazy { requireArguments().getSerializable("ARG_STATISTIC_TYPE") as Period2 }
    private val unitType by lazy { requireArguments().getSerializable("ARG_UNIT") as MeasurementSystem }

    /**
     * Resolved on first access to value, through the factory returned by
     * defaultViewModelProviderFactory.
     */
    private val viewModelDelegate: Lazy<TourStatsViewModel> = viewModels()

    /**
     * Row resource IDs are read from arguments on first access, the same way as the fields above.
     */
    private val rowValueLazy by lazy { requireArguments().getInt("ARG_ROW_VALUE_ID") }
    private val rowTitleLazy by lazy { requireArguments().getInt("ARG_ROW_TITLE_ID") }
    private val rowChartLazy by lazy { requireArguments().getInt("ARG_ROW_CHART_ID") }
    private val rowSummaryLazy by lazy { requireArguments().getInt("ARG_ROW_SUMMARY_ID") }
    /**
     * Positive and negative colors that bindRow uses to tint a row's difference texts and arrow
     * icon.
     */
    private val positiveColorLazy by lazy { ColorResourceColorRes(R.color.chart_positive) }
    private val negativeColorLazy by lazy { ColorResourceColorRes(R.color.chart_negative) }

    /**
     * Returns null only while the platform has no context and the fix flag is false; otherwise it
     * returns the wrapper, building it first if needed.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !injected) {
            null
        } else {
            ensureContextWrapper()
            contextWrapper
        }

    /**
     * Later calls see a non-null wrapper and do nothing, so the injected flag reflects the first
     * host context only.
     */
    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Passes the fragment and the platform default factory to FragmentViewModelFactories.create;
     * viewModels() resolves through the result.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        FragmentViewModelFactories.create(this, super.defaultViewModelProviderFactory)

    /**
     * The check rejects attaching to a different activity, because the wrapper built on the first
     * attach is never rebuilt and would keep the old one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        if (!componentInjected) {
            componentInjected = true
            (generatedComponent() as StatisticFragmentPageInjector)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        timber.log.Timber.Forest.d("onCreate StatisticFragmentPage $bundle")
    }

    /**
     * Dropping the binding lets the old views be freed and makes collectors that are still running
     * skip their updates.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The inflater is cloned onto a component context wrapper, so views inflated for this fragment
     * see that context instead of the plain one.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Looks up the four rows and then the four charts, storing each ID in missingId before its
     * lookup so the exception at the end names the first view not found. Only when all eight exist
     * does it build the binding, start the collectors and request loading.
     */
    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        timber.log.Timber.Forest.d(
            "onViewCreated StatisticFragmentPage $bundle ($periodIndex, ${statisticType.name}, $unitType)",
        )
        var missingId = R.id.row_moving_time
        val movingTimeRowView = ViewBindings.findChildViewById<View>(view, R.id.row_moving_time)
        if (movingTimeRowView != null) {
            val movingTimeRow = ContentLayoutBinding.bind(movingTimeRowView)
            missingId = R.id.row_distance
            val distanceRowView = ViewBindings.findChildViewById<View>(view, R.id.row_distance)
            if (distanceRowView != null) {
                val distanceRow = ContentLayoutBinding.bind(distanceRowView)
                missingId = R.id.row_ascent
                val ascentRowView = ViewBindings.findChildViewById<View>(view, R.id.row_ascent)
                if (ascentRowView != null) {
                    val ascentRow = ContentLayoutBinding.bind(ascentRowView)
                    missingId = R.id.row_descent
                    val descentRowView = ViewBindings.findChildViewById<View>(view, R.id.row_descent)
                    if (descentRowView != null) {
                        val descentRow = ContentLayoutBinding.bind(descentRowView)
                        missingId = R.id.chart_moving_time
                        val movingTimeChart = ViewBindings.findChildViewById<StatsGraphView>(view, R.id.chart_moving_time)
                        if (movingTimeChart != null) {
                            missingId = R.id.chart_distance
                            val distanceChart = ViewBindings.findChildViewById<StatsGraphView>(view, R.id.chart_distance)
                            if (distanceChart != null) {
                                missingId = R.id.chart_ascent
                                val ascentChart = ViewBindings.findChildViewById<StatsGraphView>(view, R.id.chart_ascent)
                                if (ascentChart != null) {
                                    missingId = R.id.chart_descent
                                    val descentChart = ViewBindings.findChildViewById<StatsGraphView>(view, R.id.chart_descent)
                                    if (descentChart != null) {
                                        // The root view must be a NestedScrollView; any other root
                                        // fails this cast.
                                        binding =
                                            StatisticPageBinding(
                                                view as NestedScrollView,
                                                movingTimeRow,
                                                distanceRow,
                                                ascentRow,
                                                descentRow,
                                                movingTimeChart,
                                                distanceChart,
                                                ascentChart,
                                                descentChart,
                                            )
                                        androidx.core.view.ViewCompat.setLayoutDirection(view, 0)
                                        // Each of the four flows is collected through
                                        // repeatOnViewLifecycle with STARTED, and each emission is
                                        // written to its row only while the binding is still set.
                                        val state = Lifecycle.State.STARTED
                                        val movingTimeFlow = viewModelDelegate.value.movingTimeStats
                                        repeatOnViewLifecycle(state) {
                                            movingTimeFlow.collect { result ->
                                                binding?.let { bindRow(it.movingTimeRow, result) }
                                            }
                                        }
                                        val distanceFlow = viewModelDelegate.value.distanceStats
                                        repeatOnViewLifecycle(state) {
                                            distanceFlow.collect { result ->
                                                binding?.let { bindRow(it.distanceRow, result) }
                                            }
                                        }
                                        val ascentFlow = viewModelDelegate.value.ascentStats
                                        repeatOnViewLifecycle(state) {
                                            ascentFlow.collect { result ->
                                                binding?.let { bindRow(it.ascentRow, result) }
                                            }
                                        }
                                        val descentFlow = viewModelDelegate.value.descentStats
                                        repeatOnViewLifecycle(state) {
                                            descentFlow.collect { result ->
                                                binding?.let { bindRow(it.descentRow, result) }
                                            }
                                        }
                                        // The arguments are read into locals here so the lazy
                                        // reads happen on this thread rather than inside the
                                        // coroutine. viewModelScope is tied to the view model, so
                                        // loading is not cancelled when this view is destroyed.
                                        val viewModel = viewModelDelegate.value
                                        val page = periodIndex
                                        val type = statisticType
                                        val unit = unitType
                                        viewModel.viewModelScope.launch {
                                            viewModel.loadStatistics(page, type, unit)
                                        }
                                        // Returning here skips the missing-view exception below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID, e.g. a
        // layout without row_ascent reports row_ascent's resource name.
        throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(
                    missingId,
                )
            }",
        )
    }

    /**
     * Same wrapper setup and one-time component request as the Activity overload, without the
     * same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!componentInjected) {
            componentInjected = true
            (generatedComponent() as StatisticFragmentPageInjector)
        }
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Writes one StatisticResult into a row: value into valueView, comparisonValue into the view
     * named toolbar, differencePercentage into secondaryButton and differenceValue into
     * closeButton, then sets the title by period and the tint and arrow direction by increase.
     */
    private fun bindRow(
        binding: ContentLayoutBinding,
        data: StatisticResult,
    ) {
        val value = binding.valueView as UnitFormattingTextView
        val icon = binding.iconView as ImageView
        val formattedValue = data.value
        val increase = data.increase
        value.setFormattedValue(formattedValue)
        val secondaryButton = binding.toolbar as UnitFormattingTextView
        secondaryButton.setFormattedValue(data.comparisonValue)
        val primaryValue = binding.secondaryButton as UnitFormattingTextView
        val difference = data.differencePercentage
        primaryValue.setFormattedValue(difference)
        val secondaryValue = binding.closeButton as UnitFormattingTextView
        val differenceValue = data.differenceValue
        secondaryValue.setFormattedValue(differenceValue)
        // With no percentage, both the percentage text and the arrow icon are hidden; the
        // difference value text is not hidden here.
        primaryValue.isGone = difference == null
        icon.isGone = difference == null
        // The hint is hidden on every bind.
        binding.hintView.isGone = true
        val title = binding.titleView
        // The title follows the period's ordinal: 0 is the last 30 days, 1 the calendar year (also
        // passing 4 to ResourceRef2), 2 the last year and 3 the total.
        val titleRes =
            when (statisticType.ordinal) {
                0 -> ResourceRef2(R.string.stats_last_30_days)

                1 -> ResourceRef2(R.string.stats_calendar_year, 4)

                2 -> ResourceRef2(R.string.stats_last_year)
                3 -> ResourceRef2(R.string.stats_total)
                else -> {
                    Unreachable.throwUnsupported()
                    return
                }
            }
        TextHelpers.setText(title, titleRes)

        // An increase tints both difference texts and the icon with the positive color and keeps
        // the icon at 0 degrees; a decrease uses the negative color and turns the icon 180
        // degrees.
        val iconColor =
            if (increase) {
                positiveColorLazy
            } else {
                negativeColorLazy
            }
        val rotation = if (increase) 0f else 180f
        TintHelpers.applyTextColor(secondaryValue, iconColor)
        TintHelpers.applyTextColor(primaryValue, iconColor)
        TintHelpers.applyImageTint(icon, iconColor)
        icon.rotation = rotation
    }
}
