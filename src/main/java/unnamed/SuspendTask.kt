/*
 * Suspend lambda that runs one of eighteen unrelated jobs on target, chosen by variant. The jobs
 * clear or toggle state, drop a database file whose header does not match, and replay cached
 * interactions. They also sum or list files, close a session, reset a registry, and launch further
 * coroutines. create makes a fresh copy with target cast to the type its branch expects, and
 * invoke runs that copy's single step with a successful Unit. Each branch first rethrows any
 * failed resumption. It then works without suspending and returns Unit or a computed value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.brinefen.tour.search.ui.preview.SearchPreviewViewModel
import com.brinefen.tour.tracking.ui.TrackingFragment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Arrays
import kotlin.io.FileWalkDirection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Suspend block whose work is selected by [variant]; [target] is the object the block acts on.
 */
class SuspendTask(
    @JvmField val target: Any,
    completion: Continuation<*>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = this.target
        return when (variant.toInt()) {
            // The cast here makes a wrong target type fail with ClassCastException at creation,
            // before any work; every variant above 16 maps to 17.
            0 -> SuspendTask(target as ValueStateOwner, completion, 0)
            1 -> SuspendTask(target as SdkDatabaseHolder, completion, 1)
            2 -> SuspendTask(target as SdkInstance, completion, 2)
            3 -> SuspendTask(target as SearchPreviewViewModel, completion, 3)
            4 -> SuspendTask(target as StorageSizeCalculator, completion, 4)
            5 -> SuspendTask(target as ActionHolder, completion, 5)
            6 -> SuspendTask(target as TrackingFragment, completion, 6)
            7 -> SuspendTask(target as TrackSnapshot, completion, 7)
            8 -> SuspendTask(target as TimestampSource, completion, 8)
            9 -> SuspendTask(target as ScopedLauncher, completion, 9)
            10 -> SuspendTask(target as Function0<*>, completion, 10)
            11 -> SuspendTask(target as RefreshingScreen, completion, 11)
            12 -> SuspendTask(target as RefreshingSheet, completion, 12)
            13 -> SuspendTask(target as RotatingFileStore, completion, 13)
            14 -> SuspendTask(target as ToggleStateModel, completion, 14)
            15 -> SuspendTask(target as SessionOwner, completion, 15)
            16 -> SuspendTask(target as ResetCoordinator, completion, 16)
            else -> SuspendTask(target as LaunchingViewModel, completion, 17)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The fresh copy's step runs at once; no branch suspends, so the result is the branch's
        // value.
        return (create(value, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        return when (variant.toInt()) {
            0 -> {
                // Variant 0 clears the owner's state by setting its value to null.
                ResultChecks.throwOnFailure(result)
                (target as ValueStateOwner).state.value = null
                Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                val holder = target as SdkDatabaseHolder
                // The check and the delete both happen under SdkDatabaseHolder.LOCK, so other code
                // synchronized on it cannot run between them.
                synchronized(SdkDatabaseHolder.LOCK) {
                    val context = holder.context
                    // Header of an unencrypted SQLite file: "SQLite format 3" followed by a zero byte
                    val header = byteArrayOf(83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51, 0)
                    // A file shorter than 16 bytes leaves trailing zeros in the buffer, and the
                    // comparison includes those zeros.
                    val buffer = ByteArray(16)
                    // Starts true; only a read whose full 16-byte buffer equals the header clears
                    // it.
                    var encrypted = true
                    try {
                        val databasePath = context.getDatabasePath("reteno.db")
                        val stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(databasePath), databasePath)
                        // use closes the stream even when read throws, and the IOException is then
                        // caught below.
                        val matches = stream.use {
                            it.read(buffer)
                            Arrays.equals(buffer, header)
                        }
                        encrypted = !matches
                    } catch (e: IOException) {
                        // A file that cannot be read is treated as encrypted
                    }
                    if (encrypted) {
                        SdkLogger.info("bsf", "dropDatabaseIfEncrypted(): ", "Database was encrypted. Dropping database...")
                        // The database is deleted by name through the context, removing the file
                        // checked above.
                        holder.context.deleteDatabase("reteno.db")
                        SdkLogger.info("bsf", "dropDatabaseIfEncrypted(): ", "Database deleted.")
                    }
                }
                Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                // Reading value forces the lazily created controller.
                val controller = (target as SdkInstance).interactionController.value as InteractionController
                SdkLogger.info("xs8", "processCachedInteractions(): ")
                val store = controller.store
                for (interaction in store.getAll() as ArrayList<CachedInteraction>) {
                    try {
                        val instance = SdkInstances.current()
                        val interactionId = interaction.interactionId
                        // The stored status maps by ordinal to delivered, clicked or opened; any
                        // other ordinal throws, and the catch logs it and leaves the entry cached.
                        val status = when (interaction.status.ordinal) {
                            0 -> InteractionStatus.DELIVERED
                            1 -> InteractionStatus.CLICKED
                            2 -> InteractionStatus.OPENED
                            else -> throw UnmatchedBranchException(0)
                        }
                        instance.recordInteraction(interactionId, status, false)
                        // Removal follows a successful recordInteraction only, so failed
                        // interactions stay in the store for a later pass.
                        store.remove(interaction)
                    } catch (e: Exception) {
                        SdkLogger.info("xs8", "processCachedInteractions(): ",
                            "processing cached request failed. Interaction: " + interaction)
                    }
                }
                Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                val expanded = (target as SearchPreviewViewModel).expanded
                // Sets the preview's expanded flow to false.
                expanded.compareAndUpdate(null, false)
                Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                val directory = (target as StorageSizeCalculator).storage.getRootDirectory()
                // Sums the lengths of regular files anywhere under the root, skipping directories;
                // nested files of 100 and 250 bytes return 350 as a Long.
                var totalSize = 0L
                for (file in directory.walk(FileWalkDirection.TOP_DOWN)) {
                    if (file.isFile) {
                        totalSize = file.length() + totalSize
                    }
                }
                totalSize
            }
            5 -> {
                // Runs the holder's action directly on this coroutine's thread.
                ResultChecks.throwOnFailure(result)
                ((target as ActionHolder).action as RunnableAction).run()
                Unit
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                val fragment = target as TrackingFragment
                // Navigation happens only while the tracking view model has an active track;
                // otherwise nothing is done.
                val reference: ElevationGraphSource.CurrentTrackingReference? =
                    if (fragment.trackingViewModel.activeTrack.value as TrackSnapshot? != null) {
                        ElevationGraphSource.CurrentTrackingReference
                    } else {
                        null
                    }
                if (reference != null) {
                    fragment.trackingNavigationDelegate.navigate(reference)
                }
                Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                // Returns the target snapshot itself as the result.
                target as TrackSnapshot
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                // Wraps the source's current timestamp in a TimestampResult.
                val timestamp = (target as TimestampSource).timestamp
                TimestampResult(timestamp)
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                val launcher = target as ScopedLauncher
                // Starts LauncherTask variant 16 in the launcher's scope and returns without
                // waiting for it.
                CoroutineLauncher.launchTask(launcher.scope as CoroutineScope, null, null, LauncherTask(launcher, null, 16), 3)
                Unit
            }
            10 -> {
                // Invokes the function and drops its return value.
                ResultChecks.throwOnFailure(result)
                (target as Function0<*>).invoke()
                Unit
            }
            11 -> {
                // Forces the lazy refresher and refreshes the screen.
                ResultChecks.throwOnFailure(result)
                ((target as RefreshingScreen).refresher.value as Refresher).refresh()
                Unit
            }
            12 -> {
                // Same as variant 11, for the sheet's refresher.
                ResultChecks.throwOnFailure(result)
                ((target as RefreshingSheet).refresher.value as Refresher).refresh()
                Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                val store = target as RotatingFileStore
                // listFiles returns null when the path is not a readable directory, which yields
                // an empty list.
                val files = ((store.directory as LazyValue).value as File).listFiles()
                if (files != null) {
                    val kept = ArrayList<File>()
                    for (file in files) {
                        // Excludes the file named like store.fileFor(Long.MIN_VALUE), recomputed
                        // per file; the rest are returned as a new list sorted by
                        // SortingComparator(10).
                        if (file.name != store.fileFor(Long.MIN_VALUE).name) {
                            kept.add(file)
                        }
                    }
                    kept.sortedWith(SortingComparator(10))
                } else {
                    emptyList<File>()
                }
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                val model = target as ToggleStateModel
                val mutableEnabled = model.mutableEnabled
                // The new value is the negation of enabled's current value, so true becomes false.
                val toggled = !(model.enabled.value as Boolean)
                mutableEnabled.compareAndUpdate(null, toggled)
                // After disabling, the selection is emptied and the active flag is set to false;
                // enabling leaves both untouched.
                if (!(mutableEnabled.value as Boolean)) {
                    model.selection.value = EmptyContainer.INSTANCE
                    val mutableActive = model.mutableActive
                    mutableActive.compareAndUpdate(null, false)
                }
                Unit
            }
            15 -> {
                ResultChecks.throwOnFailure(result)
                val owner = target as SessionOwner
                val session = owner.session
                // Closes any open session; the reference is cleared in both cases, so a second run
                // does nothing.
                if (session != null) {
                    session.close()
                }
                owner.session = null
                Unit
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                val coordinator = target as ResetCoordinator
                val registry = coordinator.registry as ResettableRegistry
                // Clears the current item first, then resets every registered item, then clears
                // the selected flow.
                registry.current = null
                val iterator = registry.items.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as Resettable).reset()
                }
                (coordinator.selected as MutableStateFlow<Any?>).value = null
                Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val viewModel = target as LaunchingViewModel
                // Starts ViewModelTask variant 20 in viewModelScope, so it is cancelled with the
                // view model, and returns immediately.
                CoroutineLauncher.launchTask(viewModel.viewModelScope, null, null, ViewModelTask(viewModel, null, 20), 3)
                Unit
            }
        }
    }
}
