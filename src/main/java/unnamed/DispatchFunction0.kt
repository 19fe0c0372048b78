/*
 * Packs a target object and a byte tag into one zero-argument function; invoke casts the target to
 * the type its tag expects and runs that single action. Results differ by tag: files and
 * directories, fragment managers, label arrays, a bitmap, an SQLite helper, creation extras, or
 * Unit for branches run only for their side effects.
 */
package unnamed

import android.app.Activity
import androidx.core.graphics.drawable.toBitmap
import android.database.sqlite.SQLiteOpenHelper
import android.os.FileObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brinefen.shared.geo.impl.db.GeoIdCorrectionDatabase_Impl
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.picker.DistanceFilterPickerFragment
import com.brinefen.tour.common.ui.picker.DurationFilterPickerFragment
import com.brinefen.tour.common.ui.view.FeelingSelectionView
import com.brinefen.tour.discovery.ui.DiscoveryFragment
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import com.brinefen.tour.routing.ui.EditRoutingFragment
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment
import com.google.accompanist.drawablepainter.DrawablePainter
import timber.log.Timber
import java.io.File
import java.util.Locale

// Runs one of several small actions, picked by [tag], on [target].
class DispatchFunction0(val target: Any?, val tag: Byte) : () -> Any? {

    /**
     * Tag selects the action (tag 19 moved to AscentPickerLabels); any tag other than 0 to 28 falls to the last branch. A target of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(): Any? {
        // Branches run only for side effects end with Unit so every branch yields a value for the
        // Any? result. Tag 19 has no branch here and reaches the else branch, the same as an
        // out-of-range tag.
        return when (tag.toInt()) {
            0 -> (target as DataSource).load()
            1 -> {
                // The Boolean from popBackStack is dropped, so callers get Unit whether or not
                // anything was popped.
                androidx.navigation.fragment.NavHostFragment.findNavController(target as CutTrackFragment).popBackStack()
                Unit
            }
            2 -> {
                // The holder's value must already be a File, and the subdirectory is made beneath
                // it.
                val obj2 = (target as CaptureSessionBase).value as File
                val file = File(obj2, "cut_track_sources")
                // mkdirs also creates missing parents. Its result is ignored, so an existing
                // directory is returned as is, and a failed creation still returns the File.
                file.mkdirs()
                file
            }
            3 -> {
                (target as Disposable).close()
                Unit
            }
            4 -> {
                val provider = target as LocaleTagProvider
                // For example, a default language of en and a country code of US give en-US.
                Locale.getDefault().language + "-" + provider.countrySource.countryCode()
            }
            5 -> {
                val filesDir = (target as LogExporter).context.filesDir
                val file = File(filesDir, "logsZip")
                // The check limits the log line to calls that find the directory missing.
                if (!file.exists()) {
                    Timber.Forest.d("Diagnostics directory does not exist, creating …")
                    file.mkdirs()
                }
                file
            }
            // Returns the fragment's manager for its children, while tag 7 returns the
            // activity-wide manager instead.
            6 -> (target as Fragment).childFragmentManager
            7 -> (target as FragmentActivity).supportFragmentManager
            8 -> {
                (target as DiscoveryFragment).discoveryNavigationDelegate.navigateUp()
                Unit
            }
            9 -> PainterLambda(target as DrawablePainter, 1)
            10 -> {
                val fragment = target as ViewModelHostFragment
                // Tags 10, 14 and 16 each return the host's default creation extras with a
                // creation callback bound to that same host.
                fragment.defaultViewModelCreationExtras.withCreationCallback(HostFragmentLambda(fragment, 0))
            }
            11 -> {
                (target as ItemBinder).invoke(null)
                Unit
            }
            12 -> {
                (target as EditRoutingFragment).viewModel.events.tryEmit(NavigateBackEvent)
                Unit
            }
            13 -> FileUtils.resolve((target as FileStorage).root, "entitlements.json")
            14 -> {
                val dialog = target as ViewModelHostDialog
                dialog.defaultViewModelCreationExtras.withCreationCallback(HostDialogLambda(dialog, 1))
            }
            15 -> ConverterUtils.create((target as SearchNavigator).activity)
            16 -> {
                val fragment: Fragment = target as FeatureAnnouncementBottomSheetFragment
                fragment.defaultViewModelCreationExtras.withCreationCallback(FragmentLambda(fragment, 12))
            }
            17 -> FeelingClickListener(target as FeelingSelectionView)
            18 -> {
                val fileObserverRegistry = target as FileObserverRegistry
                // Locking the shared map makes the lookup, removal and cleanup below atomic with
                // respect to other code synchronizing on it.
                synchronized(FileObserverRegistry.observers) {
                    val pair = FileObserverRegistry.observers[fileObserverRegistry.path]
                    // With no entry for the path there is nothing to detach, and the branch does
                    // nothing.
                    if (pair != null) {
                        val fileObserver: FileObserver = pair.first
                        val set = pair.second
                        set.remove(fileObserverRegistry)
                        // One observer is shared per path. It stops, and its map entry is dropped,
                        // only when the last registry for that path is removed.
                        if (set.isEmpty()) {
                            fileObserver.stopWatching()
                            FileObserverRegistry.observers.remove(fileObserverRegistry.path)
                        }
                    }
                }
                Unit
            }
            20 -> {
                val distanceFilterPickerFragment = target as DistanceFilterPickerFragment
                val arrayList2 = ArrayList<String?>()
                // Labels follow the order of values. A null value becomes the localized all label,
                // and that entry is null if the fragment has no context.
                for (number2 in distanceFilterPickerFragment.values) {
                    val str: String?
                    if (number2 != null) {
                        str = distanceFilterPickerFragment.unitFormatterProvider.formatter().value.formatDistance(number2).text()
                    } else {
                        str = distanceFilterPickerFragment.context?.getString(R.string.all)
                    }
                    arrayList2.add(str)
                }
                arrayList2.toTypedArray()
            }
            21 -> {
                val durationFilterPickerFragment = target as DurationFilterPickerFragment
                val arrayList3 = ArrayList<String?>()
                for (number3 in durationFilterPickerFragment.values) {
                    val str2: String?
                    if (number3 != null) {
                        // This branch has the same shape as tag 20. Durations are formatted as
                        // hours and minutes, with a literal min suffix added.
                        str2 = durationFilterPickerFragment.unitFormatterProvider.formatter().value.formatHoursMinutes(number3) + " min"
                    } else {
                        str2 = durationFilterPickerFragment.context?.getString(R.string.all)
                    }
                    arrayList3.add(str2)
                }
                arrayList3.toTypedArray()
            }
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
            22 -> (target as AppResources).context.getSharedPreferences("force_update", 0)
            23 -> ContextFactory((target as MapLegendFragment).context, 0)
            24 -> {
                val databaseConfig = target as DatabaseConfig
                val str3 = databaseConfig.name
                val helper: SQLiteOpenHelper
                // Only a named database can go to the no-backup directory, and it then gets an
                // absolute path there. Otherwise the name, possibly null, is passed on unchanged.
                // The !! throws if the context reports no such directory.
                if (str3 != null && databaseConfig.useNoBackupDirectory) {
                    val file = File(databaseConfig.context.noBackupFilesDir!!, str3)
                    helper = CustomSQLiteOpenHelper(databaseConfig.context, file.absolutePath, TypedWrapper(24), databaseConfig.callback, databaseConfig.allowDataLoss)
                } else {
                    helper = CustomSQLiteOpenHelper(databaseConfig.context, databaseConfig.name, TypedWrapper(24), databaseConfig.callback, databaseConfig.allowDataLoss)
                }
                // Write-ahead logging is set on the helper before it is returned, so the setting
                // is already in place when the caller first uses it.
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled)
                helper
            }
            25 -> {
                // The !! turns a failed drawable load into a NullPointerException. The bitmap is
                // then drawn at the drawable's intrinsic width and height.
                val mapPinDrawable = DrawableLoader.load((target as TourThumbnailRenderer).activity, R.drawable.ic_map_pin_for_map_generation)!!
                val width = mapPinDrawable.intrinsicWidth
                val height = mapPinDrawable.intrinsicHeight
                mapPinDrawable.toBitmap(width, height)
            }
            26 -> (target as AppComponentHolder).component.current().scope
            27 -> ConverterUtils.create((target as FriendNavigator).activity)
            28 -> {
                (target as Activity?)?.finish()
                Unit
            }
            else -> {
                // Each call builds a new DAO over the given database.
                val dB = target as GeoIdCorrectionDatabase_Impl
                GeoIdCorrectionDao(dB)
            }
        }
    }
}
