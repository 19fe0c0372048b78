/*
 * Shows statistics for a series of periods in a ViewPager2 and keeps a title and a navigation icon
 * in step with the current page. onViewCreated binds the layout by hand, installs a
 * DateRangeAdapter, wires the toolbar, buttons and icons, registers a lazily built page-change
 * callback and sets the first title. onDestroyView undoes the callback, the adapter and the
 * binding, in that order. updateTitle works out the visible period from the view model's date and
 * filter, shifted back by the page position. Hilt injection uses a wrapped context and a lazily
 * created component manager.
 */
package com.brinefen.tour.statistic.ui

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import timber.log.Timber
import unnamed.BottomSheetFragment
import unnamed.ContentLayoutBinding
import unnamed.DateRangeAdapter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.LazyLoader
import unnamed.LazyThreadMode
import unnamed.PageCallbackProvider
import unnamed.PagerNavigationListener
import unnamed.StatisticComponent
import unnamed.TimePeriod
import unnamed.StatisticRangeClickListener
import unnamed.StatisticViewModel
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ViewModelLazy
import unnamed.ViewModelOwnerSelector
import unnamed.endOfDay
import unnamed.shift
import unnamed.startOfDay
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class StatisticFragment : BottomSheetFragment(2131558514), GeneratedComponentManager<Any> {

    /**
     * Built on the first attach and kept afterwards, and read by both getContext and onAttach.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Non-null only from a successful onViewCreated until onDestroyView, and updateTitle throws if
     * it runs outside that window.
     */
    @JvmField
    var binding: ContentLayoutBinding? = null

    var disableGetContextFix = false

    val componentManagerLock = Any()

    /**
     * Shared by both onAttach overloads so that the component is requested at most once.
     */
    var injected = false

    val viewModelLazy = viewModels<StatisticViewModel>()

    /**
     * The same pageChangeCallback.value is passed to register in onViewCreated and to unregister
     * in onDestroyView, so both calls have to see one instance.
     */
    val pageChangeCallback = LazyLoader.createSynchronized(PageCallbackProvider(this))

    // Wraps the fragment context once so that Hilt can resolve the fragment's component.
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Shows the period lying `position` pages back from the selected date.
    fun updateTitle(position: Int) {
        val viewModel = viewModelLazy.value
        val date = viewModel.date
        // Pages count backwards in time. For example, position 2 becomes a shift of -2 periods and
        // position 0 keeps the selected date.
        val posInverse = (position * -1)
        val title = when (viewModel.filterType) {
            TimePeriod.LAST_WEEK -> {
                // For example, position 1 moves the date back one week. The start is then set to
                // the locale's first day of that week, and the end is six days later, so the range
                // covers the whole week that holds the shifted date.
                val weekDate = date.shift(Calendar.WEEK_OF_MONTH, posInverse)
                val dateStart =
                    Calendar.getInstance().apply {
                        time = weekDate
                        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    }.time.startOfDay()
                val dateEnd =
                    Calendar.getInstance().apply {
                        time = weekDate
                        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                        add(Calendar.DAY_OF_YEAR, 6)
                    }.time.endOfDay()

                // The start and end use different view-model formats and are joined with a hyphen.
                val dateStartStr = viewModel.weekDayFormat.format(dateStart)
                val dateEndStr = viewModel.monthDayFormat.format(dateEnd)

                "$dateStartStr-$dateEndStr"
            }

            TimePeriod.LAST_MONTH -> {
                // Month and year titles format only the shifted date, with no range.
                viewModel.monthFormat.format(date.shift(Calendar.MONTH, posInverse))
            }

            TimePeriod.LAST_YEAR -> {
                viewModel.yearFormat.format(date.shift(Calendar.YEAR, posInverse))
            }

            TimePeriod.LAST_4_WEEKS -> {
                // LAST_4_WEEKS always throws here, so this screen must never be given that filter.
                error("4 weeks is not supported for this filter")
            }
        }
        // Throws IllegalStateException if updateTitle runs while no view binding exists.
        val binding = checkNotNull(binding)
        binding.titleView.text = title
        (binding.iconView as ImageView).isClickable = position > 0
        binding.iconView.isEnabled = position > 0
    }

    /**
     * Double-checked locking builds the manager only once, even when threads race.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // After detach this returns null, unless disableGetContextFix keeps the wrapper in use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails fast if a fragment that still holds a wrapper for another activity is attached
        // again.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Asking for the component here is what creates it on the first attach.
            generatedComponent() as StatisticComponent
        }
    }

    /**
     * The adapter and the callback were both built with this fragment. They are detached from the
     * pager before binding is cleared, and binding!! would throw after that.
     */
    override fun onDestroyView() {
        Timber.Forest.d("onDestroyView StatisticFragment")

        (binding!!.pager as ViewPager2).unregisterOnPageChangeCallback(
            pageChangeCallback.value
        )
        (binding!!.pager as ViewPager2).adapter = null
        binding = null

        // super runs last so that the cleanup above runs while the view still exists.
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // missingId is moved forward before each lookup, so if a lookup returns null the message
        // names exactly the view that was missing.
        var missingId = 2131361877
        // A view that exists but has a different type makes this cast throw ClassCastException
        // instead of falling through to the missing-view error.
        val firstButton = ViewBindings.findChildViewById<View>(view, 2131361877) as MaterialButton?
        if (firstButton != null) {
            missingId = 2131362209
            val secondButton = ViewBindings.findChildViewById<View>(view, 2131362209) as MaterialButton?
            if (secondButton != null) {
                missingId = 2131362745
                val firstImage = ViewBindings.findChildViewById<View>(view, 2131362745) as ImageView?
                if (firstImage != null) {
                    missingId = 2131362924
                    val secondImage = ViewBindings.findChildViewById<View>(view, 2131362924) as ImageView?
                    if (secondImage != null) {
                        missingId = 2131363178
                        val pager = ViewBindings.findChildViewById<View>(view, 2131363178) as ViewPager2?
                        if (pager != null) {
                            missingId = 2131363247
                            val titleText = ViewBindings.findChildViewById<View>(view, 2131363247) as TextView?
                            if (titleText != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    // Reached only when all seven child views were found, and the
                                    // root has to be a LinearLayout or this cast throws.
                                    val binding = ContentLayoutBinding(
                                        view as LinearLayout, firstButton, secondButton, firstImage,
                                        secondImage, pager, titleText, toolbar
                                    )
                                    this.binding = binding

                                    val dateRangeAdapter = DateRangeAdapter(this)
                                    // updateTitle reads the view model's filterType, not this
                                    // adapter period.
                                    dateRangeAdapter.period = TimePeriod.LAST_MONTH

                                    (binding.toolbar as Toolbar).apply {
                                        setNavigationIcon(2131231091)
                                        setNavigationOnClickListener(PagerNavigationListener(this@StatisticFragment, 0))
                                    }

                                    (binding.secondaryButton as MaterialButton).setOnClickListener(
                                        StatisticRangeClickListener(this, dateRangeAdapter, 0)
                                    )
                                    (binding.primaryButton as MaterialButton).setOnClickListener(
                                        StatisticRangeClickListener(this, dateRangeAdapter, 1)
                                    )

                                    (binding.iconView as ImageView).setOnClickListener(PagerNavigationListener(this, 1))
                                    (binding.closeButton as ImageView).setOnClickListener(
                                        PagerNavigationListener(this, dateRangeAdapter)
                                    )

                                    (binding.pager as ViewPager2).adapter = dateRangeAdapter
                                    // Keeps three pages laid out on each side of the current one,
                                    // so nearby periods are ready while paging.
                                    binding.pager.offscreenPageLimit = 3
                                    binding.pager.registerOnPageChangeCallback(
                                        pageChangeCallback.value
                                    )
                                    // In RTL layout, page 0 sits at the right edge and higher
                                    // positions, which updateTitle treats as earlier periods, lie
                                    // to its left.
                                    binding.pager.layoutDirection = View.LAYOUT_DIRECTION_RTL

                                    // Sets the title for position 0, the unshifted date, since
                                    // nothing has reported a page yet.
                                    updateTitle(0)
                                    // Returning here skips the missing-view exception below.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns missingId into a
        // readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Uses the same injected flag as the Activity overload, so the component is created only
        // once.
        if (!injected) {
            injected = true
            generatedComponent() as StatisticComponent
        }
    }
}
