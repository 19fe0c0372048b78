/*
 * Shows the settings screen inside a bottom sheet as a set of row groups, each group a
 * RecyclerView backed by a SettingsGroupAdapter. onViewCreated binds the layout, then collects the
 * view model's state and rebuilds every group's rows on each emission, so labels, badges and click
 * branches always use the latest isPro, login, unit and start-page values. Tapping a row either
 * starts an activity, navigates with the nav controller, or stacks a child screen in the settings
 * container. The toolbar title and back arrow follow that child back stack through
 * backStackListener. One-off share events from the view model are handled by a separate collector.
 */
package com.brinefen.tour.screen.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import appsettings.SettingsPageEnums
import applinks.AppInstalledChecker
import applinks.PlayStore
import authnavigation.AuthNavigationAction
import bottomsheet.BottomSheetSettings
import clickactions.ClickAction
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventAuthentication
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import com.brinefen.tour.screen.main.settings.about.AboutFragment
import com.brinefen.tour.screen.offlinemaps.OfflineMapsActivity
import com.brinefen.tour.screen.rating.RatingActivity
import databinding.ProUserBinding
import databinding.SettingsBinding
import deletedactivities.DeletedActivitiesFragment
import dialogs.DialogBuilder
import gpximport.GpxImportAction
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapappearance.MapAppearanceFragment
import maplegend.MapLegendFragment
import mybergfex.MyBrinefenSettingsFragment
import navhelpers.NavigationHelper
import notifications.NotificationsFragment
import purchasenavigation.PurchaseDirections
import result.SyncResult
import settingsui.AccountClickListener
import settingsui.BackNavigationClickListener
import settingsui.BottomSheetBaseFragment
import settingsui.BottomSheetConfig
import settingsui.NoOpNavigationClickListener
import settingsui.StartPageSelectListener
import settingsui.UnitSystemSelectListener
import timber.log.Timber
import trackingsettings.TrackingFragment
import uikit.ErrorDisplay
import uikit.LifecycleExtensions
import uikit.ToolbarTitleState
import uikit.TourTypeIcon
import units.UnitSystem
import usagetracking.TrackingEvent
import viewlookup.ViewLookup

class SettingsFragment : BottomSheetBaseFragment(R.layout.fragment_settings) {

    /**
     * Held weakly so the fragment does not keep the toolbar view alive; updateToolbar does nothing
     * once the reference is unset or cleared.
     */
    private var toolbarRef: WeakReference<Toolbar>? = null
    override val bottomSheetConfig: (BottomSheetSettings.Config) -> Unit = BottomSheetConfig(0)

    private val settingsViewModel: SettingsViewModel by viewModels()

    // Restore the settings title once all child screens are popped. Added with each view and
    // removed in onDestroyView.
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) {
            updateToolbar(title = getString(R.string.title_settings), showBackButton = false)
        }
    }

    /**
     * With a back button, the toolbar gets the arrow icon and a BackNavigationClickListener bound
     * to this fragment. Without one, the icon is removed and a no-op listener replaces any earlier
     * back listener, so a tap on the now hidden icon area does nothing.
     */
    fun updateToolbar(
        title: String,
        showBackButton: Boolean,
    ) {
        toolbarRef?.get()?.apply {
            this.title = title
            if (showBackButton) {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener(BackNavigationClickListener(this@SettingsFragment))
            } else {
                navigationIcon = null
                setNavigationOnClickListener(NoOpNavigationClickListener())
            }
        }
    }

    /**
     * Steps run in a set order: bind and check views, set the root toolbar state, register the
     * back stack listener, attach empty adapters, then start the state and event collectors that
     * fill and drive them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds an exception whose message carries the resource name of the missing ID, looked up
        // through the given root's resources.
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Bind the layout's views, failing fast if a required one is missing
        val about = ViewLookup.findChildView(R.id.about, view) as RecyclerView?
            ?: throw missingView(view, R.id.about)
        val aboutHeader = ViewLookup.findChildView(R.id.aboutHeader, view) as TextView?
            ?: throw missingView(view, R.id.aboutHeader)
        val deletedActivities = ViewLookup.findChildView(R.id.deletedActivities, view) as RecyclerView?
            ?: throw missingView(view, R.id.deletedActivities)
        val importGpx = ViewLookup.findChildView(R.id.importGpx, view) as RecyclerView?
            ?: throw missingView(view, R.id.importGpx)
        val isNotProUser = ViewLookup.findChildView(R.id.isNotProUser, view) as CardView?
            ?: throw missingView(view, R.id.isNotProUser)
        // This view is the pro card's root; the two icon lookups below only confirm those children
        // exist, and their results are discarded. ProUserBinding then wraps the root, which throws
        // ClassCastException if it is not a ConstraintLayout.
        val isProUserView = ViewLookup.findChildView(R.id.isProUser, view)
            ?: throw missingView(view, R.id.isProUser)
        ViewLookup.findChildView(R.id.settingsItemIcon, isProUserView) as ImageView?
            ?: throw missingView(isProUserView, R.id.settingsItemIcon)
        ViewLookup.findChildView(R.id.settingsItemIconArrow, isProUserView) as ImageView?
            ?: throw missingView(isProUserView, R.id.settingsItemIconArrow)
        val isProUser = ProUserBinding(isProUserView as ConstraintLayout)
        val mapAppearance = ViewLookup.findChildView(R.id.mapAppearance, view) as RecyclerView?
            ?: throw missingView(view, R.id.mapAppearance)
        val moreApps = ViewLookup.findChildView(R.id.moreApps, view) as RecyclerView?
            ?: throw missingView(view, R.id.moreApps)
        val myBrinefen = ViewLookup.findChildView(R.id.myBrinefen, view) as RecyclerView?
            ?: throw missingView(view, R.id.myBrinefen)
        // The scroll view and the fragment container are only checked for presence and are not put
        // into the binding; openScreen later uses the container by its ID.
        ViewLookup.findChildView(R.id.scrollView, view) as NestedScrollView?
            ?: throw missingView(view, R.id.scrollView)
        val settings = ViewLookup.findChildView(R.id.settings, view) as RecyclerView?
            ?: throw missingView(view, R.id.settings)
        ViewLookup.findChildView(R.id.settingsFragmentContainer, view) as FragmentContainerView?
            ?: throw missingView(view, R.id.settingsFragmentContainer)
        val toolbar = ViewLookup.findChildView(R.id.toolbar, view) as Toolbar?
            ?: throw missingView(view, R.id.toolbar)

        // The fragment's root view must itself be a ConstraintLayout, or this cast throws.
        val binding = SettingsBinding(
            view as ConstraintLayout,
            about,
            aboutHeader,
            deletedActivities,
            importGpx,
            isNotProUser,
            isProUser,
            mapAppearance,
            moreApps,
            myBrinefen,
            settings,
            toolbar,
        )
        // The toolbar reference is set before the first updateToolbar call; otherwise that call
        // would find no toolbar and leave the title unset.
        toolbarRef = WeakReference(toolbar)
        updateToolbar(title = getString(R.string.title_settings), showBackButton = false)
        // Registered once per view; onDestroyView removes it, so a recreated view does not stack a
        // second listener.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        // The GPX import row depends on no state, so it is set once here and never rebuilt by the
        // state collector.
        binding.importGpx.adapter = SettingsGroupAdapter(
            arrayOf(
                SettingsGroupAdapter.ActionItem(
                    title = ToolbarTitleState.Resource(R.string.title_import_gpx),
                    imageRes = R.drawable.ic_tray_and_arrow_down_fill,
                    action = GpxImportAction(2, this),
                ),
            )
        )

        // The other groups start empty and are filled by the state collector. Their item animators
        // are removed because every emission replaces all rows, and change animations would replay
        // on each update.
        binding.mapAppearance.adapter = SettingsGroupAdapter(arrayOf())
        binding.mapAppearance.itemAnimator = null
        binding.settings.adapter = SettingsGroupAdapter(arrayOf())
        binding.settings.itemAnimator = null
        binding.myBrinefen.adapter = SettingsGroupAdapter(arrayOf())
        binding.myBrinefen.itemAnimator = null
        binding.about.adapter = SettingsGroupAdapter(arrayOf())
        binding.about.itemAnimator = null
        binding.moreApps.adapter = SettingsGroupAdapter(arrayOf())
        binding.moreApps.itemAnimator = null
        binding.deletedActivities.adapter = SettingsGroupAdapter(arrayOf())
        binding.deletedActivities.itemAnimator = null

        // The pro card opens the account screen; the non-pro card gets a generic ClickAction bound
        // to this fragment.
        binding.isProUser.root.setOnClickListener(AccountClickListener(this))
        binding.isNotProUser.setOnClickListener(ClickAction(1, this))
        binding.aboutHeader.text =
            getString(R.string.title_about, getString(R.string.app_name))

        val stateFlow = settingsViewModel.state
        // Each state emission rebuilds all six groups from scratch. Click lambdas capture that
        // emission's state, so a tap acts on the values shown when the rows were built.
        LifecycleExtensions.launchOnLifecycle(this, Lifecycle.State.STARTED) {
            stateFlow.collectLatest { state ->
                binding.isProUser.root.isVisible = state.isPro
                binding.isNotProUser.isVisible = !state.isPro

                (binding.mapAppearance.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_map_appearance),
                            imageRes = R.drawable.ic_map_fill,
                            action = { openScreen(MapAppearanceFragment()) },
                        ),
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.map_legend_title),
                            imageRes = R.drawable.ic_mappin_circle,
                            action = { openScreen(MapLegendFragment()) },
                        ),
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_offline_maps),
                            imageRes = R.drawable.ic_cloud_and_arrow_down,
                            shouldShowProBadge = !state.isPro,
                            action = {
                                if (state.isPro) {
                                    // Pro users open the offline maps activity directly. Others
                                    // are sent to the purchase flow, tagged with the offline-maps
                                    // feature and the settings referrer for usage tracking.
                                    startActivity(OfflineMapsActivity.createIntent(requireContext()))
                                } else {
                                    val navController = findNavController()
                                    val trackingOptions = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                                        UsageTrackingEventPurchase.Feature.OFFLINE_MAPS,
                                        UsageTrackingEventPurchase.Referrer.SETTINGS,
                                    )
                                    // navigateSafe is given the nav controller and a purchase
                                    // direction, with a null third argument.
                                    NavigationHelper.navigateSafe(
                                        navController,
                                        PurchaseDirections.create(
                                            trackingOptions,
                                            "trackingOptions",
                                            trackingOptions,
                                            null,
                                        ),
                                        null,
                                    )
                                }
                            },
                        ),
                    )
                )

                (binding.settings.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_tracking),
                            imageRes = R.drawable.ic_arrow_fill,
                            action = { openScreen(TrackingFragment()) },
                        ),
                        SettingsGroupAdapter.ToggleItem(
                            title = ToolbarTitleState.Resource(R.string.label_keep_your_display_turned_on),
                            iconRes = R.drawable.ic_sun_max,
                            subtitle = ToolbarTitleState.Resource(R.string.hint_keep_your_display_turned_on),
                            checked = state.keepDisplayOn,
                            onCheckedChange = { checked: Boolean ->
                                settingsViewModel.keepDisplayOn.update(checked)
                            },
                        ),
                        SettingsGroupAdapter.ValueItem(
                            title = ToolbarTitleState.Resource(R.string.title_unit_system),
                            action = this@SettingsFragment::selectSystemOfMeasurement,
                            imageRes = R.drawable.ic_ruler_fill,
                            value = ToolbarTitleState.Text(getUnitSystemTitle(state.unitSystem)),
                        ),
                        SettingsGroupAdapter.ValueItem(
                            title = ToolbarTitleState.Resource(R.string.title_start_page),
                            action = this@SettingsFragment::selectPagePage,
                            imageRes = R.drawable.ic_house_fill,
                            value = ToolbarTitleState.Text(getStartPageTitle(state.startPage)),
                            valueIcon = when (state.startPage) {
                                // This when is exhaustive over StartPage. A new start page
                                // therefore needs a case here and in getStartPageTitle before this
                                // compiles.
                                SettingsPageEnums.StartPage.Search -> TourTypeIcon.Drawable(res = R.drawable.ic_material_search)
                                SettingsPageEnums.StartPage.Planning -> TourTypeIcon.Drawable(res = R.drawable.ic_material_routes)
                                SettingsPageEnums.StartPage.Tracking -> TourTypeIcon.Drawable(res = R.drawable.ic_material_location)
                                SettingsPageEnums.StartPage.Dashboard -> TourTypeIcon.Drawable(res = R.drawable.ic_material_profile)
                            },
                        ),
                    )
                )

                (binding.myBrinefen.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_my_brinefen),
                            imageRes = R.drawable.ic_person_circle_fill,
                            action = {
                                if (state.isLoggedIn) {
                                    // Logged-in users get the account settings as a child screen.
                                    // Otherwise the auth flow is opened through the nav
                                    // controller, with Settings as its tracking source.
                                    openScreen(MyBrinefenSettingsFragment())
                                } else {
                                    // The nav controller here is found from this fragment, so the
                                    // auth and purchase flows open in the enclosing navigation
                                    // graph, not in the child container.
                                    val navController = findNavController()
                                    val args = AuthNavHostArgs(UsageTrackingEventAuthentication.Source.Settings)
                                    NavigationHelper.navigateSafe(navController, AuthNavigationAction(args), null)
                                }
                            },
                        ),
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_notifications),
                            imageRes = R.drawable.ic_bell_badge_fill,
                            action = { openScreen(NotificationsFragment()) },
                        ),
                    ),
                )

                (binding.about.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Text(getString(R.string.title_about, getString(R.string.app_name))),
                            imageRes = R.drawable.ic_brinefen_mountains,
                            action = { openScreen(AboutFragment()) },
                        ),
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.button_rate_this_app),
                            imageRes = R.drawable.ic_star_fill,
                            action = {
                                activity?.let { activity ->
                                    activity.startActivity(RatingActivity.createIntent(activity, null))
                                }
                            },
                        ),
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_recommend_app),
                            imageRes = R.drawable.ic_heart_fill,
                            action = {
                                val viewModel = settingsViewModel
                                viewModel.usageTracker.track(TrackingEvent("invite_users", null))
                                viewModel.navigationEventSink.post(SettingsViewModel.Event.Share())
                            },
                        ),
                    ),
                )

                // Install checks run again on every state emission, so a companion app installed
                // while the sheet is open shows as installed after the next update. Each row's
                // link opens the store only when its app was not found.
                val isWeatherInstalled =
                    AppInstalledChecker.isInstalled(view.context, "com.brinefen.mobile.weather")
                val isSkiInstalled =
                    AppInstalledChecker.isInstalled(view.context, "com.brinefen.mobile.android")
                (binding.moreApps.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.AppLinkItem(
                            title = ToolbarTitleState.Resource(R.string.app_name_brinefen_weather),
                            imageRes = R.drawable.ic_brinefen_weather,
                            isInstalled = isWeatherInstalled,
                            action = {
                                openApp(
                                    this@SettingsFragment,
                                    "com.brinefen.mobile.weather",
                                    !isWeatherInstalled
                                )
                            },
                        ),
                        SettingsGroupAdapter.AppLinkItem(
                            title = ToolbarTitleState.Text("Summitly/Snow"),
                            imageRes = R.drawable.ic_brinefen_ski,
                            isInstalled = isSkiInstalled,
                            action = {
                                openApp(
                                    this@SettingsFragment,
                                    "com.brinefen.mobile.android",
                                    !isSkiInstalled
                                )
                            },
                        ),
                    )
                )

                (binding.deletedActivities.adapter as SettingsGroupAdapter).setRows(
                    listOf(
                        SettingsGroupAdapter.ActionItem(
                            title = ToolbarTitleState.Resource(R.string.title_deleted_activities),
                            imageRes = R.drawable.ic_trash_fill_red_background,
                            action = { openScreen(DeletedActivitiesFragment()) },
                        ),
                    ),
                )

            }
        }

        // Runs in the view lifecycle scope, so the collector is cancelled with the view and
        // restarted for each new one. Each Share event posted by the recommend row ends up here.
        settingsViewModel.navigationEvents.onEach { event ->
            when (event) {
                is SettingsViewModel.Event.Share -> {
                    // Builds a plain-text ACTION_SEND intent carrying the event's text, with a
                    // null subject and a null chooser title, and shows it in the system chooser.
                    requireActivity().run {
                        startActivity(Intent.createChooser(Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, null as String?)
                            putExtra(Intent.EXTRA_TEXT, event.text)
                        }, null))
                    }
                }
            }.let { }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The listener is removed before the base class tears down the view, so no back stack change
     * can reach updateToolbar for a view that is already gone.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * The dialog lists UnitSystem entries in declaration order, and the listener gets the same
     * array. A tapped index therefore maps to the entry that was shown at that position; for
     * example, index 1 is the second declared system.
     */
    private fun selectSystemOfMeasurement() {
        val unitSystems = UnitSystem.entries.toTypedArray()
        DialogBuilder(requireContext()).apply {
            setTitle(R.string.title_unit_system)
            setItems(
                unitSystems
                    .map { getUnitSystemTitle(it) }
                    .toTypedArray(),
                UnitSystemSelectListener(this@SettingsFragment, unitSystems),
            )
            show()
        }
    }

    /**
     * Works like selectSystemOfMeasurement, but for start pages. The labels and the listener share
     * one entries array, so the chosen index resolves to the right StartPage.
     */
    private fun selectPagePage() {
        val startPages: Array<SettingsPageEnums.StartPage> =
            SettingsPageEnums.StartPage.entries.toTypedArray()
        DialogBuilder(requireContext()).apply {
            setTitle(R.string.title_start_page)
            setItems(
                startPages.map { getStartPageTitle(it) }.toTypedArray(),
                StartPageSelectListener(this@SettingsFragment, startPages),
            )
            show()
        }
    }

    /**
     * Exhaustive over UnitSystem, so a new unit system needs a string here. The same text feeds
     * both the settings row value and the picker dialog.
     */
    fun getUnitSystemTitle(unitSystem: UnitSystem): String = getString(
        when (unitSystem) {
            UnitSystem.METRIC -> R.string.title_metric
            UnitSystem.IMPERIAL -> R.string.title_imperial
        }
    )

    /**
     * Shared by the start-page row and its picker dialog, so both always show the same label for a
     * page.
     */
    fun getStartPageTitle(startPage: SettingsPageEnums.StartPage): String = getString(
        when (startPage) {
            SettingsPageEnums.StartPage.Search -> R.string.title_search
            SettingsPageEnums.StartPage.Planning -> R.string.title_track_type_planning_track
            SettingsPageEnums.StartPage.Tracking -> R.string.title_tracking
            // Dashboard is shown with the "my brinefen" title string, not a dashboard-specific one.
            SettingsPageEnums.StartPage.Dashboard -> R.string.title_my_brinefen
        }
    )

    /**
     * Stacks the screen over earlier ones in the settings container, using add, not replace. Each
     * call adds one back stack entry; popping them all back to zero lets backStackListener restore
     * the settings title.
     */
    private fun openScreen(screen: Fragment) {
        // allowStateLoss lets the commit go ahead even after state has been saved. In that case
        // the added screen may be missing after the fragment is restored.
        childFragmentManager.commit(allowStateLoss = true) {
            // The four animations are enter, exit, pop-enter and pop-exit in that order. Screens
            // slide in from the right when added and slide out to the right when popped.
            setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
            )
            addToBackStack(null)
            add(
                R.id.settingsFragmentContainer,
                screen,
                null,
            )
        }
    }

    companion object {

        /**
         * run yields the result of the if. For the store branch that is PlayStore.open's return
         * value; otherwise it is a SyncResult. With no attached activity, run yields null. The let
         * block reacts only to a SyncResult.Error, so null, success or a store result pass
         * silently.
         */
        fun openApp(fragment: Fragment, packageName: String, showPlayStore: Boolean) {
            fragment.activity?.run {
                if (showPlayStore) {
                    PlayStore.open(this, packageName)
                } else {
                    try {
                        // getLaunchIntentForPackage returns null when the package is not found or
                        // has no launchable activity. That case becomes an Error carrying the
                        // package name.
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        if (intent == null) SyncResult.Error(
                            IllegalArgumentException("Could not find app with package $packageName")
                        ) else SyncResult.Success(
                            startActivity(intent)
                        )
                    } catch (e: Exception) {
                        // Any exception from the lookup or from startActivity is turned into an
                        // Error, not rethrown, so a failed launch reaches the logging and display
                        // step below.
                        SyncResult.Error(e)
                    }
                }
            }.let {
                if (it is SyncResult.Error) {
                    val error = it.throwable
                    // The log line records which branch was taken. The error is then shown to the
                    // user through the fragment that asked for the launch.
                    Timber.e(error, "appLink showPlayStore = $showPlayStore")
                    ErrorDisplay.showError(fragment, error, null)
                }
            }
        }
    }
}
