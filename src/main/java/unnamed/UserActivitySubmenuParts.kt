// Written from its callers (the activity detail's submenu: UserActivitySubmenuFragment and its opener
// OpenActivityDetailsAction): the submenu's Hilt base (its content layout and its view model from the app graph), the
// system bars' insets it pads by, the tour types by id as its model reads them, the detail's settings header
// (HeaderWithTitleAndSetting, the list's sticky first row) with the menu button that opens the submenu, and the
// "added to my activities" state the opener reads.
package unnamed

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope

/**
 * What Hilt generates for the submenu (an entry point DialogFragment): its content is the submenu's layout, and its
 * view model is built from the app graph, with the detail's view model when the detail (its parent) opened it.
 */
abstract class UserActivitySubmenuBase : DialogFragment(R.layout.fragment_user_activity_submenu) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val graph = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
                val activities = UserActivityRepository().apply { userActivityDao = graph.getUserActivityDao() }
                UserActivityDetailSubmenuViewModel(createSavedStateHandle(), graph.tourCatalogProvider.get(), graph.authenticationRepository(), activities,
                    (parentFragment as? UserActivityDetailFragment)?.viewModel)
            }
        }
}

fun Fragment.systemWindowInsets(): Insets =
    ViewCompat.getRootWindowInsets(requireActivity().window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE

/** The tour types by id (the catalogue's). */
fun FormatterProvider.getTourTypes(): Map<Long, TourTypeEntity> = typeMap

/** The state of a friend's activity added to the user's own activities ([UserActivityDetailViewModel.myActivitiesState]). */
object AddedActivityState

/**
 * The detail's settings header for [activity]: its title (else its place), its type, whose it is; no server elevation
 * action or recalculation is offered (the detail has none: see README) and no track backup is sent from it (assumed).
 */
fun settingsHeader(activity: UserActivityDetail, isOwn: Boolean) = HeaderWithTitleAndSetting(
    OverlayTitle(activity.title ?: activity.locationName), null, null, activity.tourTypeId, OverlayTitle(null), isOwn, false,
    activity.id.takeIf { it != activity.localId }, activity.localId, activity.userId, null, false, false, null, null, false,
    null, false,
)

/** The header row: its title, and its menu button opening the submenu for it. */
fun bindSettingsHeader(adapter: UserActivityDetailAdapter, binding: SettingsHeaderBinding, item: HeaderWithTitleAndSetting) {
    binding.headerTitle.text = item.title.resolve(binding.root.context)
    binding.settingsButton.setOnClickListener { adapter.fragment?.openSubmenu(item) }
}

/** The submenu over the detail, for the activity of [header] (OpenActivityDetailsAction builds and shows it). */
fun UserActivityDetailFragment.openSubmenu(header: HeaderWithTitleAndSetting) {
    val action = OpenActivityDetailsAction(
        header.activityUUID, header.userActivityId, header.userId, header.userActivityImage, header.title.resolve(requireContext()),
        header.tourTypeId, false, header.recalculateStatsPossible, header.serverElevationAction, this, header.isLiveActivity,
        header.isFriendActivity, null,
    )
    @Suppress("UNCHECKED_CAST")
    CoroutineLauncher.launch(lifecycleScope, null, null, action as suspend CoroutineScope.() -> Unit)
}
