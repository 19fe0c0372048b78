/*
 * Hosts the settings screen, which shows groups of rows and opens each detail page as a child
 * fragment stacked inside this fragment with its own back stack. Every emission of the view
 * model's state rebuilds the row lists, so each click handler captures the values of that one
 * state snapshot. Child pages are pushed by showChildFragment, the toolbar's back icon pops them,
 * and the back-stack listener restores the root title once the stack is empty. A second flow
 * carries one-off events from the view model, used here to open the system share sheet.
 */
package com.brinefen.tour.app.screen.main.settings

import about.AboutFragment
import account.AccountFragment
import analytics.UsageEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apps.AppLinks
import apps.isAppInstalled
import base.BaseFragment
import bottomsheet.BottomSheetHost.BottomSheetConfig
import com.brinefen.shared.authentication.domain.analytics.AuthenticationEvents
import com.brinefen.shared.authentication.ui.login.AuthNavHostArgs
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.settings.SettingsGroupAdapter.ActionItem
import com.brinefen.tour.app.screen.main.settings.SettingsGroupAdapter.AppItem
import com.brinefen.tour.app.screen.main.settings.SettingsGroupAdapter.ToggleItem
import com.brinefen.tour.app.screen.main.settings.SettingsGroupAdapter.ValueItem
import com.brinefen.tour.app.screen.offlinemaps.OfflineMapsActivity
import com.brinefen.tour.app.screen.rating.RatingActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import databinding.FragmentSettingsBinding
import deletedactivities.DeletedActivitiesFragment
import dialog.DialogBuilder
import directions.AuthDirections
import directions.PurchaseDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapappearance.MapAppearanceFragment
import maplegend.MapLegendFragment
import measurement.UnitSystem
import navigation.navigateSafe
import notifications.NotificationSettingsFragment
import preferences.UserPreferences.StartPage
import timber.log.Timber
import trackingsettings.TrackingSettingsFragment
import utils.UiIcon
import utils.UiText
import utils.launchAndCollectLatestIn
import utils.showError
import java.lang.ref.WeakReference

/**
 * The toolbar belongs to this fragment's view, while detail pages live in its child fragment
 * manager, so title and back-icon changes go through updateToolbar instead of each child owning a
 * toolbar.
 */
class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    /**
     * The override applies no changes to the BottomSheetConfig receiver.
     */
    override val bottomSheetConfig: BottomSheetConfig.() -> Unit = {}

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Set in onViewCreated and null before that, in which case updateToolbar does nothing. The
     * weak reference lets the fragment outlive its view without holding the toolbar.
     */
    private var toolbarRef: WeakReference<Toolbar>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once when the fragment is created. When the last child screen is popped, this
        // restores the root title and removes the back icon.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                updateToolbar(getString(R.string.title_settings), false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding stays a local; the state collector and click handlers below capture it, so
        // they must not run after the view is gone.
        val binding = FragmentSettingsBinding.bind(view).also {
            toolbarRef = WeakReference(it.toolbar)
        }
        // Child fragments restored after recreation are not considered here; the root title and no
        // back icon are always set first.
        updateToolbar(getString(R.string.title_settings), false)

        // Unlike the groups below, this adapter gets its single row at construction and is never
        // passed to update by the state collector.
        binding.importGpx.adapter = SettingsGroupAdapter(
            ActionItem(
                title = UiText.Resource(R.string.title_import_gpx),
                onClick = { },
                icon = R.drawable.ic_tray_and_arrow_down_fill,
            ),
        )

        // Each group's adapter is created empty and filled on every state emission. Turning off
        // the item animator keeps those full list replacements from playing change animations. The
        // casts in the collector depend on these adapters being SettingsGroupAdapter.
        binding.mapAppearance.adapter = SettingsGroupAdapter()
        binding.mapAppearance.itemAnimator = null
        binding.settings.adapter = SettingsGroupAdapter()
        binding.settings.itemAnimator = null
        binding.myBrinefen.adapter = SettingsGroupAdapter()
        binding.myBrinefen.itemAnimator = null
        binding.about.adapter = SettingsGroupAdapter()
        binding.about.itemAnimator = null

        binding.moreApps.adapter = SettingsGroupAdapter()
        binding.moreApps.itemAnimator = null
        binding.deletedActivities.adapter = SettingsGroupAdapter()
        binding.deletedActivities.itemAnimator = null

        binding.isProUser.root.setOnClickListener {
        }

        binding.isNotProUser.setOnClickListener {
        }

        // The header text uses the same formatted string as the About row's title in the
        // collector.
        binding.aboutHeader.text = getString(R.string.title_about, getString(R.string.app_name))

        // Every group is rebuilt from scratch for each state. Lambdas inside read that snapshot,
        // not the current state. The keep-display toggle writes straight to settingsRepository,
        // and its shown isChecked comes only from state.keepDisplayOn.
        viewModel.state.launchAndCollectLatestIn(this) { state ->
            binding.isProUser.root.isVisible = state.isPro
            // Exactly one of the two pro views is visible at a time.
            binding.isNotProUser.isVisible = !state.isPro

            (binding.mapAppearance.adapter as SettingsGroupAdapter).update(
                listOf(
                    ActionItem(
                        title = UiText.Resource(R.string.title_map_appearance),
                        onClick = { showChildFragment(MapAppearanceFragment()) },
                        icon = R.drawable.ic_map_fill,
                    ),
                    ActionItem(
                        title = UiText.Resource(R.string.map_legend_title),
                        onClick = { showChildFragment(MapLegendFragment()) },
                        icon = R.drawable.ic_mappin_circle,
                    ),
                    ActionItem(
                        title = UiText.Resource(R.string.title_offline_maps),
                        onClick = {
                            if (state.isPro) {
                                // Pro users open offline maps directly. Others go through the
                                // purchase flow, and the Pro badge on this row is shown under the
                                // same condition.
                                startActivity(OfflineMapsActivity.createIntent(requireContext()))
                            } else {
                                // The options tag the purchase with the feature asked for and the
                                // screen it came from, here offline maps from settings.
                                val options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                                    UsageTrackingEventPurchase.Feature.OFFLINE_MAPS,
                                    UsageTrackingEventPurchase.Referrer.SETTINGS,
                                )
                                // navigateSafe receives null as its second argument, the same form
                                // used for the auth flow below.
                                findNavController().navigateSafe(PurchaseDirections(options, null), null)
                            }
                        },
                        icon = R.drawable.ic_cloud_and_arrow_down,
                        showProBadge = !state.isPro,
                    ),
                )
            )

            (binding.settings.adapter as SettingsGroupAdapter).update(
                listOf(
                    ActionItem(
                        title = UiText.Resource(R.string.title_tracking),
                        onClick = { showChildFragment(TrackingSettingsFragment()) },
                        icon = R.drawable.ic_arrow_fill,
                    ),
                    ToggleItem(
                        title = UiText.Resource(R.string.label_keep_your_display_turned_on),
                        icon = R.drawable.ic_sun_max,
                        subtitle = UiText.Resource(R.string.hint_keep_your_display_turned_on),
                        isChecked = state.keepDisplayOn,
                        onCheckedChange = { checked: Boolean ->
                            viewModel.settingsRepository.setKeepDisplayOn(checked)
                        },
                    ),
                    ValueItem(
                        title = UiText.Resource(R.string.title_unit_system),
                        onClick = ::selectSystemOfMeasurement,
                        icon = R.drawable.ic_ruler_fill,
                        value = UiText.Plain(unitSystemTitle(state.unitSystem)),
                    ),
                    ValueItem(
                        title = UiText.Resource(R.string.title_start_page),
                        onClick = ::selectPagePage,
                        icon = R.drawable.ic_house_fill,
                        value = UiText.Plain(startPageTitle(state.startPage)),
                        valueIcon = UiIcon.Resource(
                            when (state.startPage) {
                                // This when has no else branch, so a new StartPage entry must be
                                // handled here and in startPageTitle before the code compiles.
                                StartPage.Search -> R.drawable.ic_material_search
                                StartPage.Planning -> R.drawable.ic_material_routes
                                StartPage.Tracking -> R.drawable.ic_material_location
                                StartPage.Dashboard -> R.drawable.ic_material_profile
                            }
                        ),
                    ),
                )
            )

            (binding.myBrinefen.adapter as SettingsGroupAdapter).update(
                listOf(
                    ActionItem(
                        title = UiText.Resource(R.string.title_my_brinefen),
                        onClick = {
                            if (state.isLoggedIn) {
                                // A logged-in user gets the account page as a child screen.
                                // Otherwise the auth flow is opened through the nav controller,
                                // with Settings as the reported source.
                                showChildFragment(AccountFragment())
                            } else {
                                val args = AuthNavHostArgs(AuthenticationEvents.Source.Settings.raw)
                                findNavController().navigateSafe(AuthDirections(args), null)
                            }
                        },
                        icon = R.drawable.ic_person_circle_fill,
                    ),
                    ActionItem(
                        title = UiText.Resource(R.string.title_notifications),
                        onClick = { showChildFragment(NotificationSettingsFragment()) },
                        icon = R.drawable.ic_bell_badge_fill,
                    ),
                )
            )

            (binding.about.adapter as SettingsGroupAdapter).update(
                listOf(
                    ActionItem(
                        title = UiText.Plain(getString(R.string.title_about, getString(R.string.app_name))),
                        onClick = { showChildFragment(AboutFragment()) },
                        icon = R.drawable.ic_brinefen_mountains,
                    ),
                    ActionItem(
                        title = UiText.Resource(R.string.button_rate_this_app),
                        onClick = {
                            activity?.let { activity ->
                                activity.startActivity(RatingActivity.createIntent(activity, null))
                            }
                        },
                        icon = R.drawable.ic_star_fill,
                    ),
                    ActionItem(
                        title = UiText.Resource(R.string.title_recommend_app),
                        onClick = {
                            viewModel.usageTracker.track(UsageEvent("invite_users", null))
                            viewModel.eventChannel.trySend(SettingsViewModel.Event.ShareApp())
                        },
                        icon = R.drawable.ic_heart_fill,
                    ),
                )
            )

            // Installation is checked again on each state emission, not when the screen resumes.
            // Each flag sets both the row's installed look and whether a tap opens the store or
            // launches the app.
            val isWeatherInstalled = isAppInstalled(view.context, "com.brinefen.mobile.weather")
            val isSkiInstalled = isAppInstalled(view.context, "com.brinefen.mobile.android")
            (binding.moreApps.adapter as SettingsGroupAdapter).update(
                listOf(
                    AppItem(
                        title = UiText.Resource(R.string.app_name_brinefen_weather),
                        onClick = { openExternalApp("com.brinefen.mobile.weather", !isWeatherInstalled) },
                        icon = R.drawable.ic_brinefen_weather,
                        isInstalled = isWeatherInstalled,
                    ),
                    AppItem(
                        title = UiText.Plain("Snowline"),
                        onClick = { openExternalApp("com.brinefen.mobile.android", !isSkiInstalled) },
                        icon = R.drawable.ic_brinefen_ski,
                        isInstalled = isSkiInstalled,
                    ),
                )
            )

            (binding.deletedActivities.adapter as SettingsGroupAdapter).update(
                listOf(
                    ActionItem(
                        title = UiText.Resource(R.string.title_deleted_activities),
                        onClick = { showChildFragment(DeletedActivitiesFragment()) },
                        icon = R.drawable.ic_trash_fill_red_background,
                    )
                )
            )

        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // The recommend row tracks invite_users and sends ShareApp to eventChannel; this collector
        // handles ShareApp values from events.
        viewModel.events.onEach { event ->
            when (event) {
                is SettingsViewModel.Event.ShareApp -> {
                    // requireActivity throws if the fragment is detached when the event arrives.
                    val activity: Activity = requireActivity()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    // The subject extra is deliberately set to a null String, and the chooser
                    // title is null, so only the event's text is shared.
                    intent.putExtra(Intent.EXTRA_SUBJECT, null as String?)
                    intent.putExtra(Intent.EXTRA_TEXT, event.text)
                    activity.startActivity(Intent.createChooser(intent, null))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Used for both the row's value label and the dialog's item labels, so the two always show
     * matching text.
     */
    private fun unitSystemTitle(unitSystem: UnitSystem): String {
        return when (unitSystem) {
            UnitSystem.Metric -> getString(R.string.title_metric)
            UnitSystem.Imperial -> getString(R.string.title_imperial)
        }
    }

    /**
     * StartPage.Dashboard is labelled with the same string as the My account row's title.
     */
    private fun startPageTitle(startPage: StartPage): String {
        return when (startPage) {
            StartPage.Search -> getString(R.string.title_search)
            StartPage.Planning -> getString(R.string.title_track_type_planning_track)
            StartPage.Tracking -> getString(R.string.title_tracking)
            StartPage.Dashboard -> getString(R.string.title_my_brinefen)
        }
    }

    /**
     * Items are listed in UnitSystem.entries order, and the tapped index maps back into that same
     * array; with entries Metric and Imperial, tapping index 1 sets Imperial.
     */
    private fun selectSystemOfMeasurement() {
        val unitSystems = UnitSystem.entries.toTypedArray()
        val builder = DialogBuilder(requireContext())
        builder.setTitle(R.string.title_unit_system)
        builder.setItems(unitSystems.map { unitSystemTitle(it) }.toTypedArray()) { _, which ->
            viewModel.setUnitSystem(unitSystems[which])
        }
        builder.show()
    }

    /**
     * Same index mapping as for units: the dialog's position selects from StartPage.entries in
     * declaration order, and the view model saves the choice.
     */
    private fun selectPagePage() {
        val startPages = StartPage.entries.toTypedArray()
        val builder = DialogBuilder(requireContext())
        builder.setTitle(R.string.title_start_page)
        builder.setItems(startPages.map { startPageTitle(it) }.toTypedArray()) { _, which ->
            viewModel.setStartPage(startPages[which])
        }
        builder.show()
    }

    /**
     * Public, so code outside this class can set the title and back icon. Does nothing once the
     * toolbar has been released.
     */
    fun updateToolbar(title: String, showBackIcon: Boolean) {
        val toolbar = toolbarRef?.get() ?: return
        toolbar.title = title
        if (showBackIcon) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            // The back icon pops one child screen. When that empties the stack, the listener from
            // onCreate restores the root title.
            toolbar.setNavigationOnClickListener {
                childFragmentManager.popBackStack()
            }
        } else {
            toolbar.navigationIcon = null
            // The navigation listener is replaced with a no-op, so a leftover pop handler cannot
            // run from the root screen.
            toolbar.setNavigationOnClickListener { }
        }
    }

    /**
     * Both branches yield a Result, so failures are handled in one place and never thrown. Returns
     * early if the fragment has no activity.
     */
    private fun openExternalApp(appLink: String, showPlayStore: Boolean) {
        val activity = activity ?: return
        val result = if (showPlayStore) {
            AppLinks.openPlayStore(activity, appLink)
        } else {
            // The app may have been removed since the installed check. getLaunchIntentForPackage
            // then returns null, which becomes an IllegalArgumentException and ends up in
            // showError instead of a crash.
            runCatching {
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(appLink)
                    ?: throw IllegalArgumentException("Could not find app with package $appLink")
                activity.startActivity(launchIntent)
            }
        }
        // Errors are logged together with which branch failed, then shown to the user.
        result.exceptionOrNull()?.let { error ->
            Timber.c("appLink showPlayStore = $showPlayStore", error)
            showError(error, null)
        }
    }

    /**
     * The page is added on top, not swapped in, so the settings list stays beneath it. The four
     * animations are enter, exit, pop-enter and pop-exit, so popping slides the page back out to
     * the right.
     */
    private fun showChildFragment(fragment: Fragment) {
        // allowStateLoss lets a tap that arrives after state is saved still commit without
        // throwing, at the cost of that transaction possibly being lost on recreation.
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
            )

            // Putting each page on the back stack is what lets the toolbar icon pop it and makes
            // backStackEntryCount reach zero afterwards.
            addToBackStack(null)
            add(R.id.settingsFragmentContainer, fragment)
        }
    }
}
