/*
 * Reacts to detail-screen events according to the kind byte: 0 handles offline maps, 1 notices, 2
 * photo permissions, and anything else a detail update. Each branch casts the value to its
 * stream's event type. It then calls into the fragment's billing delegate, view models, picker
 * launcher or message helpers. Only the last branch hands its work off asynchronously.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.LinkedHashMap

// One collector class serves four event streams of the detail screen; `kind` selects which one is handled.
class UserActivityEventCollector(
    val helper: CoroutineScope,
    val fragment: UserActivityDetailFragment,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val fragment: UserActivityDetailFragment = fragment
        when (this.kind.toInt()) {
            // A purchase requirement opens the purchase flow with tracking options built from
            // offline_maps, activity_details and the event's value; the other two events show
            // text.
            0 -> {
                val event = value as OfflineMapsEvent
                when (event) {
                    is OfflineMapsPurchaseRequired -> BillingNavigationDelegate.openPurchase(
                        fragment.billingNavigationDelegate,
                        PurchaseTrackingOptions(
                            "offline_maps",
                            "activity_details",
                            event.value,
                            null,
                        ),
                    )
                    OfflineMapsMessage -> FragmentMessages.showText(fragment, fragment.getString(2132019052))
                    is OfflineMapsNotice -> FragmentMessages.show(fragment, event.value, null)
                }
            }
            // NoticeHidden does nothing here.
            1 -> {
                val value = value as NoticeEvent
                when (value) {
                    is NoticeShown -> FragmentMessages.show(fragment, value.value, null)
                    is NoticeHidden -> {}
                }
            }
            2 -> {
                val value = value as PhotoPermissionEvent
                Timber.Forest.d("photo-permission-required-box.on-event: %s", *arrayOf<Any?>(value))
                when (value) {
                    OpenSettings -> {
                        // The view model is told first, so it is notified even when no settings
                        // screen opens.
                        fragment.detailViewModel.onOpenSettings()
                        val intent = Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + fragment.requireContext().getPackageName()),
                        )
                        // A null resolveActivity means nothing can handle the intent, so
                        // startActivity is skipped rather than throwing ActivityNotFoundException.
                        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                            fragment.startActivity(intent)
                        }
                    }
                    is RequestPermissions -> {
                        val permissions: Array<String> = value.permissions
                        // LinkedHashMap keeps the given order, and a repeated name overwrites its
                        // earlier entry. Two permissions mean two check calls, each with a
                        // one-element array. An empty array still sends an empty map to request.
                        val linkedHashMap: MutableMap<String, Any?> = LinkedHashMap()
                        for (str in permissions) {
                            val strArr = arrayOf(str)
                            linkedHashMap.put(str, PermissionChecks.check(fragment, strArr))
                        }
                        fragment.mapViewModel
                            .request(PermissionRequests.create(linkedHashMap, fragment))
                    }
                    is LaunchPicker -> fragment.pickerLauncher.a(value.input)
                }
            }
            else -> {
                // launch returns at once, so emit does not wait for the update, and the work is
                // tied to the view model's scope.
                val update = value as DetailUpdate
                val viewModel = fragment.detailViewModel
                viewModel.viewModelScope.launch(
                    block = ViewModelBlock(viewModel, update, null, 10.toByte()),
                )
            }
        }
    }
}
