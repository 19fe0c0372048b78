// Written from their callers (DeletedActivitiesFragment, its view model DatePickerViewModel, the dialog that
// ActionDispatcher3's kind 14 showed) and from the steps of ActivityRestoreSync.restore (whose TrackDownloadState is a
// merged shrunk type): the deleted activities are the track backups (TrackStore, "<id>.track-backup", one a recording)
// whose activity is no longer in TourenDatabase's UserActivity table or is marked deleted there. Restoring one builds its
// track again from the backup (RecordedTrackProcessor, FilterAndSmoothen) and stores it under its id as the recording's
// activity was stored (TrackedActivityStore, the signed-in user's); an activity still marked deleted comes back with what
// its row keeps (title, place, visibility); deleting one removes its backup (TrackBackupCoroutine's kind 0).
// Assumed, as no file shows them: the sport of the processing (hiking, as the GPX import's), the label (the backup's
// start as a medium date and short time, else the file's time, as the older view model fell back to it).
package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** A deleted activity: its id (the recording's), the label of its start, its backup file. */
data class DeletedActivity(val id: Long, val timeString: UiText, val file: File)

/** The track backups of the deleted activities, their restore and their removal. */
class DeletedActivityStore(
    private val backups: TrackStore,
    private val activities: UserActivityDao,
    private val store: TrackedActivityStore = TrackedActivityStore(activities),
) {

    /** Newest first; the temporary file of a cut (Long.MIN_VALUE) and the backups of stored activities not marked deleted are left out. */
    suspend fun deletedActivities(): List<DeletedActivity> = withContext(Dispatchers.IO) {
        val folder = backups.getBackupFile(0L).parentFile
        folder?.listFiles().orEmpty()
            .mapNotNull { file -> file.name.removeSuffix(".track-backup").takeIf { it != file.name }?.toLongOrNull()?.let { it to file } }
            .filter { (id, _) -> id != Long.MIN_VALUE && (activities.getUserActivityById(id) as UserActivityEntity?)?.syncState.let { it == null || it == SyncState.DELETED } }
            .sortedByDescending { it.first }
            .map { (id, file) ->
                val seconds = DatePickerViewModel.filterValidDate(abs(id) / 1000) ?: (file.lastModified() / 1000)
                val label = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(seconds * 1000))
                DeletedActivity(id, OverlayTitle(label), file)
            }
    }

    /** Stores the backup's track again as the activity [id]; the backup's activity type, else 14. */
    suspend fun restore(id: Long): Result<Long> = runCatching {
        val backup = backups.readBackup(id).getOrThrow()
        val activityTypeId = backup.activityTypeEvent?.activityTypeId ?: 14L
        val points = TrackPointConversions.toTrackPoints(backup.toTrackpointRecords()).orEmpty()
        val track = RecordedTrackProcessor().process(points, SportType.HIKING, TrackProcessingMode.FilterAndSmoothen,
            backup.metadataEvent?.timestamp?.toLong(), TrackType.ACTIVITY).getOrThrow()
        val marked = activities.getUserActivityById(id) as UserActivityEntity?
        // A row marked deleted is taken back as it is, to be uploaded again (as new where the backend never had it).
        if (marked == null) store.updateTrack(id, activityTypeId).getOrThrow()
        else store.rewrite(marked.copy(syncState = if (marked.lastSyncedTimestamp == null) SyncState.CREATED else SyncState.UPDATED))
        store.saveTrack(id, TrackUpdate(track, null, null, 0)).getOrThrow()
        id
    }

    /** Removes the backup of [id]: false when there is none. */
    suspend fun delete(id: Long): Boolean = withContext(Dispatchers.IO) { backups.getExistingBackup(id)?.delete() ?: false }
}

/** The deleted activities' rows: each its start's label; a tap hands the activity to [onClick]. */
class DeletedActivityAdapter(private val onClick: (DeletedActivity) -> Any?) :
    ListAdapter<DeletedActivity, DeletedActivityAdapter.Holder>(Diff) {

    class Holder(val binding: ConstraintViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDeletedBindingInflater.INSTANCE.invoke(LayoutInflater.from(parent.context), parent, false) as ConstraintViewBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.titleView.text = item.timeString.resolve(holder.itemView.context)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<DeletedActivity>() {
        override fun areItemsTheSame(oldItem: DeletedActivity, newItem: DeletedActivity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DeletedActivity, newItem: DeletedActivity) = oldItem == newItem
    }
}

/** ActionDispatcher3's kind 14, moved here: a tap on a deleted activity asks whether to restore or delete it. */
class DeletedActivityClickAction(private val receiver: DeletedActivitiesFragment) : (DeletedActivity) -> Unit {
    override fun invoke(deletedActivity: DeletedActivity) {
        val context = receiver.requireActivity()
        val builder = MaterialAlertDialogBuilder(context, 0)
        builder.setTitle(2132019070)
        // The positive and negative buttons share the same deleted activity and are told
        // apart by mode 0 and mode 1.
        val s1 = builder.setPositiveButton(2132019806, DeletedActivityDialogAction(receiver, deletedActivity, 0.toByte()))
            .setNegativeButton(2132017455, DeletedActivityDialogAction(receiver, deletedActivity, 1.toByte()))
        // The neutral button only closes the dialog (the merged DialogClickListener's kind 0 does nothing).
        s1.setNeutralButton(2132017443, null)
        s1.show()
    }
}

/** The dialog's buttons: mode 0 restores the activity, mode 1 deletes its backup. */
class DeletedActivityDialogAction(
    private val fragment: DeletedActivitiesFragment,
    private val activity: DeletedActivity,
    private val mode: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        if (mode.toInt() == 0) viewModel.restore(activity) else viewModel.delete(activity)
    }
}

/**
 * The screen's collectors (the merged CoroutineTask's kinds 18 to 20): 19 shows the list, or the empty note when it is
 * empty; 20 shows a progress dialog while the view model works; 18 shows an error event's message.
 */
class DeletedActivitiesCollector(
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val first: Any,
    private val second: Any,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            19 -> flow.collect { items ->
                val binding = first as DeletedActivitiesBinding
                val list = items as List<DeletedActivity>
                (second as DeletedActivityAdapter).submitList(list)
                binding.recyclerView.isVisible = list.isNotEmpty()
                binding.res2131362132.isVisible = list.isEmpty()
                binding.image.isVisible = list.isEmpty()
                binding.res2131362134.isVisible = list.isEmpty()
            }
            20 -> flow.collect { loading ->
                val fragment = first as DeletedActivitiesFragment
                if (loading == true) {
                    if (fragment.progressDialog == null) {
                        fragment.progressDialog = android.app.ProgressDialog.show(fragment.requireContext(), null, null, true)
                    }
                } else {
                    fragment.progressDialog?.dismiss()
                    fragment.progressDialog = null
                }
            }
            else -> flow.collect { event ->
                if (event is Throwable) ToastUtils.showError(first as DeletedActivitiesFragment, event, null)
            }
        }
    }
}
