// Written from its caller (SettingsFragment, mode 24): ContinuationTask's mode 24 collects the settings flow latest-first
// into CollectorBlock mode 5, whose body StateSuspendLambda's mode 5 holds for an older binding of the same screen (its six
// lists in the order this fragment sets their adapters: general, preferences, account, legal, other apps, licences).
// Here each list gets the rows of that body whose screens compile, with the first commit's click action of the settings
// rows (SettingsClickAction) where that body has one: the cache settings (mode 4), the map layers (mode 5), offline maps;
// the tracking settings (SensorsFragment, mode 6), keep display on, unit system and start page; the account (the account
// sheet, or a signed-out user's login), and its events (ListInjectTarget, mode 7); about (mode 0), rate this app (mode 1)
// and recommend (mode 2); the two other apps; the deleted activities (mode 3). The debug menu waits on its screen (its
// fragment doesn't compile).
package unnamed

import android.content.pm.PackageManager
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.maps.ui.offline.OfflineMapsActivity
import com.brinefen.tour.settings.ui.SettingsFragment
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SettingsStateCollector(
    private val flow: Flow<AppState>,
    completion: Continuation<*>?,
    private val binding: SettingsBinding,
    private val fragment: SettingsFragment,
    private val view: View,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { state -> bind(state) }
    }

    private fun RecyclerView.submit(items: List<SettingsItem>) = (adapter as SettingsItemAdapter).submit(items)

    private fun bind(state: AppState) {
        // The PRO header and the card offering PRO are shown exclusively, never both.
        binding.headerBinding.root.isVisible = state.isProUser
        binding.customerSupportCard.isVisible = !state.isProUser

        binding.navigationStatistics.submit(
            listOf(
                ClickableSettingItem(TextResource(2132019661), SettingsClickAction(fragment, 4), 2131231272),
                ClickableSettingItem(TextResource(2132018523), SettingsClickAction(fragment, 5), 2131231405),
                ClickableSettingItem(TextResource(2132019720), { openOfflineMaps(state.isProUser) }, 2131231165),
            )
        )
        binding.navigationDashboard.submit(
            listOf(
                ClickableSettingItem(TextResource(2132019941), SettingsClickAction(fragment, 6), 2131231094),
                SwitchSettingItem(TextResource(2132018244), 2131231612, TextResource(2132018049), state.isKeepDisplayOn) {
                    fragment.viewModel.setKeepDisplayOn(it)
                },
                ValueSettingItem(TextResource(2132019950), { fragment.selectSystemOfMeasurement() }, 2131231567,
                    OverlayTitle(fragment.getLabelForType(state.measurementSystem))),
                ValueSettingItem(TextResource(2132019885), { fragment.selectPagePage() }, 2131231240,
                    OverlayTitle(fragment.getLabelForKind(state.startPage))),
            )
        )
        // Signed in, the account sheet opens (MyBrinefenBottomSheetFragment);
        // signed out, the login flow, with the settings as its source (as the older settings screen's account row).
        binding.navigationAppearance.submit(
            listOf(
                ClickableSettingItem(TextResource(2132019692), {
                    if (state.isLoggedIn) {
                        NavigationExtensions.navigateSafe(fragment.findNavController(), ActionOnlyNavDirections(R.id.open_my_account), null)
                    } else {
                        fragment.viewModel.authenticationNavigationDelegate.launch(AuthenticationArgs(AuthenticationEvents.Source.Settings))
                    }
                }, 2131231527),
                ClickableSettingItem(TextResource(2132019713), SettingsClickAction(fragment, 7), 2131231132),
            )
        )
        binding.navigationLegal.submit(
            listOf(
                ClickableSettingItem(OverlayTitle(fragment.getString(2132019410, fragment.getString(2132017388))),
                    SettingsClickAction(fragment, 0), 2131231137),
                ClickableSettingItem(TextResource(2132017511), SettingsClickAction(fragment, 1), 2131231586),
                ClickableSettingItem(TextResource(2132019805), SettingsClickAction(fragment, 2), 2131231238),
            )
        )
        // An app that is not installed reads as disabled, and a tap opens its store page instead of the app.
        val weatherEnabled = isEnabled(state.packageNameWeather)
        val skiEnabled = isEnabled(state.packageNameSki)
        binding.navigationInfo.submit(
            listOf(
                ClickableSettingItem(TextResource(2132017389),
                    { fragment.openAppOrStore(state.packageNameWeather, !weatherEnabled) }, 2131231140),
                ClickableSettingItem(OverlayTitle("Snowline App"),
                    { fragment.openAppOrStore(state.packageNameSki, !skiEnabled) }, 2131231138),
            )
        )
        // The older binding's last list: the deleted activities.
        binding.navigationMore.submit(
            listOf(ClickableSettingItem(TextResource(2132019514), SettingsClickAction(fragment, 3), 2131231679)),
        )
    }

    private fun isEnabled(packageName: String): Boolean = try {
        view.context.packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** With PRO the offline maps open; without it the purchase screen, for the offline maps feature. */
    private fun openOfflineMaps(isPro: Boolean) {
        val activity = fragment.requireActivity()
        if (isPro) {
            activity.startActivity(Intent(activity, OfflineMapsActivity::class.java))
        } else {
            (activity as MainActivity).billingNavigationDelegate
                .openPurchase(PurchaseTrackingOptions("offline_maps", "settings"))
        }
    }
}
