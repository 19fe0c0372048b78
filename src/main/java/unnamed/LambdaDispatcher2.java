/*
 * A single Function0 class serving many unrelated zero-argument callbacks. The constructor stores
 * an untyped receiver and a kind byte, and invoke switches on kind, casts the receiver to the type
 * that branch expects and performs its action. A kind paired with a receiver of another type fails
 * with ClassCastException when invoked. Branches include building view model factories for
 * fragments, forwarding sheet events, starting an activity, compiling a database statement, making
 * file paths and content URIs, and draining a change notifier's pending scopes. Any kind without
 * its own case falls to the default branch, which treats the receiver as a MapView2.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Shader;

import androidx.core.content.FileProvider;

import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment;
import com.brinefen.tour.settings.ui.SettingsFragment;
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.Modifier;

public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;

    public LambdaDispatcher2(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public final Object receiver;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Builds a factory from the fragment's default creation extras, with a
            // DispatchFunction1 of kind 9 bound to the fragment; cases 6 and 17 follow the same
            // pattern with kinds 14 and 21.
            case 0:
                androidx.fragment.app.Fragment previewFragment = (SearchTourPreviewFragment) this.receiver;
                int expandedHeight = SearchTourPreviewFragment.EXPANDED_HEIGHT;
                CreationExtras previewExtras = previewFragment.getDefaultViewModelCreationExtras();
                previewExtras.getClass();
                return ExtrasFactory.create(previewExtras, new DispatchFunction1(previewFragment, (byte) 9));
            // Forwards FilterSheetClosed to the filter bottom sheet's event handler.
            case 1:
                ((SearchTourPreviewState) this.receiver).tourFilterBottomSheetState.onEvent.invoke(FilterSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            // Runs the pending action and reports true to the caller.
            case 2:
                ((PendingAction) this.receiver).invoke();
                return Boolean.TRUE;
            case 3:
                // Copies the player's current position into the progress state, or 0 when no
                // player is set.
                PlayerProgressState progressState = (PlayerProgressState) this.receiver;
                StateKey stateKey = progressState.player;
                progressState.position = stateKey != null ? ((Number) stateKey.currentPosition.getValue()).longValue() : 0L;
                return Unit.INSTANCE;
            case 4:
                // Returns the session's current state value, cast to Constraints.
                return (Constraints) ((TrackingSession) this.receiver).state.value;
            case 5:
                // The getClass call turns a null flow value into NullPointerException rather than
                // returning null.
                Boolean value = (Boolean) ((MutableStateFlow) this.receiver).getValue();
                value.getClass();
                return value;
            case 6:
                androidx.fragment.app.Fragment permissionFragment = (BluetoothPermissionFragment) this.receiver;
                CreationExtras permissionExtras = permissionFragment.getDefaultViewModelCreationExtras();
                permissionExtras.getClass();
                return ExtrasFactory.create(permissionExtras, new DispatchFunction1(permissionFragment, (byte) 14));
            case 7:
                return this.receiver;
            case 8:
                DescriptorSource descriptorSource = (DescriptorSource) this.receiver;
                // Hashes the source together with its own descriptor.
                return ValueEncoder.computeDescriptorHash(descriptorSource, descriptorSource.descriptor);
            case 9:
                // Only the first type argument's classifier is used. An empty list throws IndexOutOfBoundsException.
                return ((kotlin.reflect.KType) ((ArrayList) this.receiver).get(0)).getClassifier();
            case 10:
                androidx.fragment.app.Fragment settingsFragment = (SettingsFragment) this.receiver;
                int defaultValue = GpxImportActivity.DEFAULT_VALUE;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity; otherwise an explicit intent starts GpxImportActivity.
                androidx.fragment.app.FragmentActivity activity = settingsFragment.requireActivity();
                activity.getClass();
                settingsFragment.startActivity(new Intent(activity, GpxImportActivity.class));
                return Unit.INSTANCE;
            case 11:
                return ConverterUtils.convert(((ValueWrapper) this.receiver).value);
            case 12:
                ShaderBrushState brushState = (ShaderBrushState) this.receiver;
                // Creates a shader only when the stored size is specified and non-empty; in any
                // other case, null is returned.
                StateHolder size = brushState.size;
                // 9205357640488583168L is the packed "unspecified" size
                Shader shader = ((PackedSize) size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) size.getValue()).packed) ? brushState.brush.createShader(((PackedSize) size.getValue()).packed) : null;
                return shader;
            case 13:
                ZoneRepository repository = (ZoneRepository) this.receiver;
                String query = repository.getQuery();
                // Compiles the repository's query against the writable database; the two
                // assertions run first, so this happens neither on the main thread nor inside a
                // suspending transaction.
                AppDatabase database = (AppDatabase) repository.source;
                database.getClass();
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().getWritableDatabase().compileStatement(query);
            case 14:
                return ((ModalBottomSheetState) this.receiver).currentAnimation;
            case 15:
                ((Boolean) ((ScrollState2) this.receiver).scrollInProgress.getValue()).booleanValue();
                return Unit.INSTANCE;
            case 16:
                // Drains the notifier. Under notifier.lock, when no other send is running, it
                // marks sending and walks every pending ObservedScope, calls the scope's listener
                // for each value in changedValues, then clears that set. sending is reset in
                // finally even if a listener throws. After the lock is released, the loop repeats
                // while hasPending reports more work, so changes queued during delivery are sent
                // as well.
                ChangeNotifier notifier = (ChangeNotifier) this.receiver;
                while (true) {
                    synchronized (notifier.lock) {
                        if (!notifier.sending) {
                            notifier.sending = true;
                            try {
                                ItemVector pending = (ItemVector) notifier.pending;
                                Object[] data = pending.content;
                                int count = pending.size;
                                for (int i4 = 0; i4 < count; i4++) {
                                    ObservedScope scope = (ObservedScope) data[i4];
                                    ObjectSet objectSet = scope.changedValues;
                                    Function1 listener = scope.listener;
                                    // changedValues is an open-addressing set: control holds one
                                    // byte per slot, eight per long, and slots holds the value at
                                    // the matching index.
                                    Object[] objArr = objectSet.slots;
                                    long[] jArr = objectSet.control;
                                    // Groups 0 through length are scanned, so the final long of
                                    // control is never visited.
                                    int length = jArr.length - 2;
                                    if (length >= 0) {
                                        int i6 = 0;
                                        while (true) {
                                            long j = jArr[i6];
                                            // at least one slot in this group of eight is occupied
                                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Below the last group, i6 - length is negative, its
                                                // complement is non-negative and the shift gives 0,
                                                // so groupSize is 8. At i6 == length the complement
                                                // of 0 is -1, the shift gives 1 and groupSize is 7,
                                                // which also ends the scan.
                                                int groupSize = 8 - ((~(i6 - length)) >>> 31);
                                                for (int i7 = 0; i7 < groupSize; i7++) {
                                                    // A control byte below 128 marks an occupied slot
                                                    // whose value is at slots[i6 * 8 + i7]; for example,
                                                    // byte 5 of group 2 is slots[21].
                                                    if ((j & 255) < 128) {
                                                        listener.invoke(objArr[(i6 << 3) + i7]);
                                                    }
                                                    j >>= 8;
                                                }
                                                if (groupSize != 8) {
                                                    break;
                                                }
                                            }
                                            if (i6 == length) {
                                                break;
                                            }
                                            i6++;
                                        }
                                    }
                                    // The set is cleared once its values are delivered, so each
                                    // value is sent once per drain.
                                    objectSet.clear();
                                }
                            } finally {
                                notifier.sending = false;
                            }
                        }
                    }
                    if (!notifier.hasPending()) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                androidx.fragment.app.Fragment sheetFragment = (SheetFragment) this.receiver;
                CreationExtras sheetExtras = sheetFragment.getDefaultViewModelCreationExtras();
                sheetExtras.getClass();
                return ExtrasFactory.create(sheetExtras, new DispatchFunction1(sheetFragment, (byte) 21));
            // Sends SpeedSheetEvent through the speed sheet's event sink.
            case 18:
                ((SpeedSelectionBottomSheetState) this.receiver).eventSink.invoke(SpeedSheetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Returns the offlineSprites directory under the app's files directory, calling
                // mkdirs first so that it and its parents are created when absent.
                File file = new File(((Context) ((TypedHolder3) this.receiver).value).getFilesDir(), "offlineSprites");
                file.mkdirs();
                return file;
            case 20:
                StatPickerState pickerState = (StatPickerState) this.receiver;
                // A null state is accepted here and does nothing.
                if (pickerState != null) {
                    pickerState.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                return (String) AuthSessionKt.asPagingFlow((Repository) this.receiver).valueProvider.invoke();
            case 23:
                // Mode 0 opens the OverallSyncTimestamp preferences as private to the app.
                return ((SyncPreferences) this.receiver).context.getSharedPreferences("OverallSyncTimestamp", 0);
            case 24:
                WorkScheduler scheduler = WorkScheduler.getInstance(((SchedulerProvider) this.receiver).context);
                // Throws NullPointerException if no WorkScheduler instance is returned.
                scheduler.getClass();
                return scheduler;
            case 25:
                PhotoPickerFiles photoPickerFiles = (PhotoPickerFiles) this.receiver;
                Context context = photoPickerFiles.context;
                // Ensures cache/photo_picker exists and returns a content URI for camera_photo.jpg
                // inside it. FileProvider only issues the URI when a provider with the package
                // name plus .photopicker.fileprovider as its authority is declared and its paths
                // cover this file.
                File photoDir = new File(context.getCacheDir(), "photo_picker");
                photoDir.mkdirs();
                File file2 = new File(photoDir, "camera_photo.jpg");
                return FileProvider.getUriForFile(context, context.getPackageName() + ".photopicker.fileprovider", file2);
            case 26:
                InvalidatingNode invalidatingNode = (InvalidatingNode) this.receiver;
                // Drops the cached layout, then tells the owner that semantics and layout changed
                // and requests a new layout; the branch returns true.
                invalidatingNode.cachedLayout = null;
                NullableSerializers.requireOwner(invalidatingNode).onSemanticsChanged();
                NullableSerializers.requireOwner(invalidatingNode).onLayoutChanged();
                AuthSessionKt.requestLayoutIfNeeded(invalidatingNode);
                return Boolean.TRUE;
            case 27:
                RemoteAction remoteAction = (RemoteAction) this.receiver;
                return RemoteActions.wrap(remoteAction);
            case 28:
                Modifier.Node anchorNode = (AnchorNode) this.receiver;
                // Resolves only while the node is attached; a detached node yields
                // AnchorDefaults.NONE.
                return anchorNode.isAttached ? TourMapper.resolve(anchorNode) : AnchorDefaults.NONE;
            default:
                MapView2 mapView2 = (MapView2) this.receiver;
                // Computes an offset only when the view is visible or the current input source is
                // Touch; otherwise the result wraps the same packed unspecified value that case 12
                // checks for.
                return new Offset3(mapView2.visible || ((InputSource) mapView2.selectionState.inputSource.getValue()) == InputSource.Touch ? WorkSupport.computeOffset(mapView2.textLayout, mapView2.selectionState, mapView2.anchor, ((LayoutSize) mapView2.layoutSize.getValue()).packed) : 9205357640488583168L);
        }
    }
}
