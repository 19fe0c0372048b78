/*
 * One dialog click listener serves many dialogs, and the source byte picks the branch. That byte
 * also decides what host and context are cast to. Branches 7 to 10 and the final branch use n as
 * the index of the chosen item in an array or list held by context, while the other branches
 * ignore it. Only branches 7 and 8 dismiss the dialog themselves.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment
import com.brinefen.tour.settings.ui.SettingsFragment
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity

class DialogClickListener(
    private val host: Any,
    private val context: Any,
    private val source: Byte,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, n: Int) {
        when (source) {
            0.toByte() -> (host as SignatureScheme).isValid(
                context as Activity
            )
            1.toByte() -> {
                val value = (context as EditTextField).text.toString()
                (host as TextCallback)(value)
            }
            // Launches the favorite-entry task in the view model's scope, so it outlives the click
            // and stops when the view model is cleared.
            2.toByte() -> {
                val fragment = host as FavoriteListDetailFragment
                val entry = context as FavoriteEntry
                val viewModel = fragment.getViewModel()
                launchTask(
                    ComposeUtils.getViewModelScope(
                        viewModel
                    ),
                    null,
                    null,
                    FavoriteEntryTask(viewModel, entry, null, 2)
                )
            }
            // Sends an AddEntryOnLongClick for the friend's id to the action handler stored in the
            // state held by context.
            3.toByte() -> {
                val adapter = host as SingletonMarker
                val value = (context as ValueHolder).value
                val addEntryEvent =
                    AddEntryOnLongClick((adapter as FriendEntry).friendId)
                (value as FriendListState).onAction.invoke(addEntryEvent)
            }
            // The keyboard is hidden first, while the field is still attached. Then the navigation
            // delegate completes with null before the activity finishes.
            4.toByte() -> {
                val field = host as EditTextField
                val activity = context as GpxImportActivity
                AppUtils.hideKeyboard(field)
                activity.gpxImportNavigationDelegate.complete(null)
                activity.finish()
            }
            // The flag is set before the stored callback runs, so the callback already sees it as
            // true.
            5.toByte() -> {
                (host as FlagHolder2).value = true
                ((context as StateValueHolder).value as Function0<*>).invoke()
            }
            // Reads the query text from the field before hiding the keyboard. The search task is
            // launched in the view model's scope.
            6.toByte() -> {
                val value = (host as EditText).text.toString()
                val view = context as TourListFragment
                val dialogSearchQueryBuilder =
                    view.viewModel
                launchTask(
                    ComposeUtils.getViewModelScope(
                        dialogSearchQueryBuilder
                    ),
                    null,
                    null,
                    SuspendTaskLambda3(
                        dialogSearchQueryBuilder,
                        value,
                        null,
                        14
                    )
                )
                AppUtils.hideKeyboard(host)
            }
            7.toByte() -> {
                val fragment = host as SettingsFragment
                val startPages = context as Array<MeasurementSystem>
                val viewModel = fragment.getViewModel()
                val selected = startPages[n]
                val settingsStore = viewModel.settingsStore
                val current = settingsStore.startPage().state.value
                // The previous start page only counts while the setting is enabled
                val previous = if (!settingsStore.startPageEnabled().state.value) null else current
                settingsStore.setStartPage(selected)
                // Example: if the setting is disabled and page X is picked, previous is null, so
                // an event is tracked with old_value "default". If it is enabled and X is picked
                // again, nothing is tracked.
                if (previous != selected) {
                    val usageTracker = viewModel.usageTracker
                    val oldValue = if (previous != null) SettingsViewModel.trackingValueOf(previous) else null
                    val newValue = SettingsViewModel.trackingValueOf(selected)
                    val properties = buildMap {
                        put("old_value", if (oldValue != null) oldValue.label else "default")
                        put("new_value", newValue.label)
                    }
                    // Turns each map entry into a tracking parameter, in the map's insertion
                    // order, before building the event.
                    val propertyList = ArrayList<Any>(properties.size)
                    for (entry in properties.entries) {
                        TrackingParameters.addEntry(entry, entry.key, propertyList)
                    }
                    usageTracker.track(TrackingEvent("settings_start_page_changed", propertyList))
                }
                dialog.dismiss()
            }
            8.toByte() -> {
                val fragment = host as SettingsFragment
                val viewModel = fragment.getViewModel()
                val selected = (context as Array<ClickListener>)[n]
                viewModel.settingsStore.updateClickListener(selected)
                dialog.dismiss()
            }
            9.toByte() -> {
                // Branches 9 and 10 pass the item picked at index n to the callback held in host.
                val value = (context as Array<ColorRef>)[n]
                val colorSelectionDialogModel =
                    host as (ColorRef) -> Unit
                colorSelectionDialogModel(value)
            }
            10.toByte() -> {
                val value = (context as Array<TextSize>)[n]
                val textSizeSelectionDialogModel =
                    host as (TextSize) -> Unit
                textSizeSelectionDialogModel(value)
            }
            else -> {
                // Every byte not matched above lands here, and the picked entry is stored as the
                // sensor retention setting.
                val value = (context as EnumList).get(n)
                val viewModel = host as SensorsFragment
                viewModel.getViewModel().settings.update(value as RetentionPolicy2)
            }
        }
    }
}
