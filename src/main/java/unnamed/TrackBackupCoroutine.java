/*
 * Bundles eight small suspend lambdas into one class. The state byte selects the work, and target
 * holds the object it acts on. The jobs are: deleting or checking a track's backup file, moving a
 * backup into place, zipping a backup into a share intent, posting a track id to a view model,
 * selecting a tour by id, or setting a viewport listener. invoke always goes through create, which
 * builds a fresh instance with the same state and target bound to the new completion, and then
 * runs invokeSuspend with Unit. None of the branches suspends, so each run returns its result
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;

public final class TrackBackupCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Not final because states 2, 3 and 5 set it after construction from the lambda's argument;
     * the other states carry it over from the instance that created them.
     */
    public long trackId;
    public final byte state;
    public final Object target;

    /**
     * Always yields state 7, which invokeSuspend handles in its default branch.
     */
    public TrackBackupCoroutine(long trackId, ViewportController viewport, Continuation continuation) {
        super(2, continuation);
        this.state = (byte) 7;
        this.trackId = trackId;
        this.target = viewport;
    }

    /**
     * Leaves trackId at 0; create fills it from the argument for the states that use this
     * constructor.
     */
    public TrackBackupCoroutine(ViewModel viewModel, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.target = viewModel;
    }

    public TrackBackupCoroutine(Object target, long trackId, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.target = target;
        this.trackId = trackId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // States 2, 3 and 5 read the track id from obj, which must be a Number; for example, state
        // 3 given 42L makes a copy whose trackId is 42. The other states ignore obj and copy
        // this.trackId. Any state outside 0 to 6 produces a state-7 copy.
        switch (this.state) {
            case 0:
                return new TrackBackupCoroutine((CaptureSessionRegistry) this.target, this.trackId, completion, (byte) 0);
            case 1:
                return new TrackBackupCoroutine((TrackBackupFile) this.target, this.trackId, completion, (byte) 1);
            case 2: {
                TrackBackupCoroutine coroutine = new TrackBackupCoroutine((LocationPermissionViewModel) this.target, completion, (byte) 2);
                coroutine.trackId = ((Number) obj).longValue();
                return coroutine;
            }
            case 3: {
                TrackBackupCoroutine coroutine = new TrackBackupCoroutine((SearchTourPreviewViewModel) this.target, completion, (byte) 3);
                coroutine.trackId = ((Number) obj).longValue();
                return coroutine;
            }
            case 4:
                return new TrackBackupCoroutine((ValueHolder) this.target, this.trackId, completion, (byte) 4);
            case 5: {
                TrackBackupCoroutine coroutine = new TrackBackupCoroutine((TourDetailViewModel) this.target, completion, (byte) 5);
                coroutine.trackId = ((Number) obj).longValue();
                return coroutine;
            }
            case 6:
                return new TrackBackupCoroutine((TrackStore) this.target, this.trackId, completion, (byte) 6);
            default:
                return new TrackBackupCoroutine(this.trackId, (ViewportController) this.target, completion);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For states 0, 1, 4, 6 and the default, the first argument must be a CoroutineScope or
        // the cast throws ClassCastException; states 2, 3 and 5 take any Number.
        switch (this.state) {
            case 0:
                return ((TrackBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TrackBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TrackBackupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TrackBackupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TrackBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((TrackBackupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((TrackBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch first hands the incoming result to ValueEncoder.throwIfFailure before doing
        // its own work.
        switch (this.state) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                TrackStore callback = (TrackStore) ((CaptureSessionRegistry) this.target).store;
                // Looks up the backup through the registry's store; the result is false when no
                // backup exists, otherwise whatever File.delete reports, boxed to Boolean.
                File existingBackup = callback.getExistingBackup(this.trackId);
                return existingBackup != null ? existingBackup.delete() : false;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                TrackBackupFile trackFileHolder = (TrackBackupFile) this.target;
                // The holder is renamed to "<id>.track-backup" beside it and then points at the new
                // name; a thrown exception is returned as a failed Result instead of propagating.
                Object renameResult = trackFileHolder.moveTo(this.trackId);
                return ResultBoxing.boxResult(renameResult);
            case 2:
                long j2 = this.trackId;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Sends a TrackIdEvent carrying the id to the view model's event channel and
                // completes with Unit.
                ValueEncoder.throwIfFailure(obj);
                ((LocationPermissionViewModel) this.target).eventChannel.trySend(new TrackIdEvent(j2));
                return Unit.INSTANCE;
            case 3:
                long j3 = this.trackId;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                SearchTourPreviewViewModel previewViewModel = (SearchTourPreviewViewModel) this.target;
                Iterator it = previewViewModel.tourList.iterator();
                // Linear search for the first tour whose tourId equals the id; with ids [5, 9, 9]
                // and id 9 the loop stops at 1, and an absent id leaves -1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((BasicTour) it.next()).tourId == j3) {
                        break;
                    }
                    i++;
                }
                // Only a found index updates selectedTour, so an unknown id leaves the current
                // selection as it is.
                if (i >= 0) {
                    previewViewModel.selectedTour.updateState(null, new Integer(i));
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                ValueHolder holder = (ValueHolder) this.target;
                // The holder's value must be a Context and its extra must be a BinarySerialAccess,
                // or the casts throw.
                Context context = (Context) holder.value;
                File filesDir = context.getFilesDir();
                // Builds the backup's relative path from the track id and the two fragments, under
                // the app's files directory.
                String string3 = BuilderUtils.joinLong(this.trackId, "/track_backups/", ".track-backup");
                File target2 = new File(filesDir, string3);
                // A missing backup returns null without creating the zip.
                if (target2.exists()) {
                    File file3 = new File(context.getFilesDir(), "/sharing/track_backup.zip");
                    Object obj2 = holder.extra;
                    List list = CollectionsKt.listOf(target2);
                    // Zips only this one backup into sharing/track_backup.zip; the call returns a
                    // Result-style value whose failure is extracted on the next line.
                    Object zipResult = ((BinarySerialAccess) obj2).createZip(file3, list, null);
                    Throwable error = ResultBoxing.resultExceptionOrNull(zipResult);
                    if (error == null) {
                        Unit unit4 = (Unit) zipResult;
                        // The FileProvider authority is the package name plus .fileprovider, which
                        // must match a provider declared for the app or getUriForFile throws
                        // IllegalArgumentException.
                        String str2 = context.getPackageName() + ".fileprovider";
                        Uri uri = FileProvider.getUriForFile(context, str2, file3);
                        // The subject and the chooser title come from the same string resource.
                        String string4 = context.getString(2132019456);
                        String string5 = context.getString(2132019456);
                        String str3 = string5;
                        String email = "support@app.example";
                        Intent intent = new Intent("android.intent.action.SEND");
                        if (str3 != null) {
                            intent.putExtra("android.intent.extra.SUBJECT", str3);
                        }
                        // The stream extra and the read-permission grant flag are added only when
                        // a URI exists, so that the receiving app can open the shared file.
                        if (uri != null) {
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.addFlags(1);
                        }
                        intent.setType("application/zip");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                        Intent intent2 = Intent.createChooser(intent, string4);
                        return intent2;
                    } else {
                        // A zip failure is logged as a warning with its cause, and the branch
                        // returns null, as it does for a missing backup.
                        Timber.Forest.w(error, "Unable to create zip file for track backup");
                        return null;
                    }
                }
                return null;
            case 5:
                long j4 = this.trackId;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Publishes a TrackBackupEvent carrying the id through tourIdState and completes
                // with Unit.
                ValueEncoder.throwIfFailure(obj);
                ((TourDetailViewModel) this.target).tourIdState.updateState(null, new TrackBackupEvent(j4));
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                // Reports whether the backup file for this id exists, boxed as a Boolean.
                File backupFile = ((TrackStore) this.target).getBackupFile(this.trackId);
                return Boolean.valueOf(backupFile.exists());
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                // The listener is set only for a specified value; the unspecified value leaves the
                // viewport untouched and still completes with Unit.
                long j5 = this.trackId;
                // 9205357640488583168L (0x7FC000007FC00000) is the packed "unspecified" value
                if (j5 != 9205357640488583168L) {
                    long j6 = this.trackId;
                    ((ViewportController) this.target).setListener(j6 == 9205357640488583168L ? NoTimeEvent.INSTANCE : new RelativeContentLocation(j6));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
