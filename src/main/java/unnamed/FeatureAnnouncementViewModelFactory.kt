// Written from its callers (FeatureAnnouncementViewModel.Factory, Hilt's assisted view-model map in
// ScreenViewModelComponent): builds the announcement's view model for its variant with its collaborators from the app
// graph. The settings, repository, preferences and tour source it takes have no implementation in the tree and no
// member of them is read (instances with no members); the app state is the current one, as the settings screen's
// view model builds it (PRO access from the billing stand-in, the signed-in user, the display, unit and start page
// settings); the user session is AppGraph's cast target with no members.
package unnamed

import android.content.Context
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class FeatureAnnouncementViewModelFactory(private val graph: AppGraph, private val context: Context) : FeatureAnnouncementViewModel.Factory {
    override fun create(featureAnnouncementVariant: FeatureAnnouncementVariant): FeatureAnnouncementViewModel {
        val settings = graph.userSettingsRepositoryProvider.get() as UserSettingsRepository
        val paid = graph.billingDelegate().isPaid.value
        val appState = AppState(
            paid, paid, graph.authenticationRepository().userInfo().value != null, runBlocking { settings.settingsChanges().first() },
            runBlocking { settings.measurementSystem.first() }, settings.startPageSetting().state.value,
        )
        return FeatureAnnouncementViewModel(
            featureAnnouncementVariant, graph.featureAnnouncementStateStore(), ServiceFactory.analyticsTracker(), context,
            object : AppSettings {}, object : AnnouncementRepository {}, object : TourPreferencesFlow {}, object : TourSource {},
            appState, object : UserSession {},
        )
    }
}
