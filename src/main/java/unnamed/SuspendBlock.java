/*
 * Bundles thirty small coroutine bodies into one class, picking which body runs from the kind byte
 * fixed at construction. A caller invokes the block with an argument and a continuation. invoke
 * casts the argument to the type that kind expects, and create builds a fresh instance carrying
 * the same captured objects. For most kinds, create also stores the argument in value.
 * invokeSuspend then runs the chosen body once, with no suspension point, and returns its result
 * directly. The three object fields are the only shared state, so create must run before
 * invokeSuspend for any kind whose body reads value.
 */
package unnamed;

import org.maplibre.android.annotations.MarkerOptions;
import android.content.ContentResolver;
import android.net.Uri;
import android.util.AtomicFile;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.R;
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionEvents;
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;
import com.brinefen.tour.discovery.ui.collection.ErrorEvent;
import com.brinefen.tour.discovery.ui.collection.NavigateEvent;
import com.brinefen.tour.discovery.ui.collection.OpenDetailEvent;
import com.brinefen.tour.discovery.ui.collection.OpenListEvent;
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment;
import com.brinefen.tour.routing.ui.EditRoutingFragment;
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.time.TimeMark;

import kotlinx.serialization.json.Json;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

/**
 * Suspend block whose work is selected by {@link #kind}; each kind keeps its captured
 * arguments in {@link #value}, {@link #first} and {@link #second}.
 */
public final class SuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 28 have their own branch,
     * and any other value, including 29, takes the default branch.
     */
    public final byte kind;
    /**
     * Not final because create assigns it after construction for every kind except 1, 2, 3, 4, 6,
     * 9 and 11. For those seven kinds it holds an object captured at construction instead of the
     * invoke argument.
     */
    public Object value;
    /**
     * First captured object. Its runtime type depends on kind and is only checked by the casts in
     * create and invokeSuspend.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind in the same way as first.
     */
    public final Object second;

    /**
     * Used only for kind 4, where value holds the object to write and is captured here rather than
     * taken from the invoke argument.
     */
    public SuspendBlock(File file, ComponentCache componentCache, Object obj, Continuation continuation2) {
        super(2, continuation2);
        this.kind = (byte) 4;
        this.first = file;
        this.second = componentCache;
        this.value = obj;
    }

    /**
     * Leaves value null. create fills it for every kind built through this constructor, all of
     * which put a coroutine scope in first.
     */
    public SuspendBlock(CoroutineScope coroutineScope2, Continuation continuation2, Object obj, byte b2) {
        super(2, continuation2);
        this.kind = b2;
        this.second = obj;
        this.first = coroutineScope2;
    }

    /**
     * Captures all three slots at once. Kinds 1, 2, 3, 6, 9 and 11 use this form, so their invoke
     * argument is never stored.
     */
    public SuspendBlock(byte b2, Continuation continuation2, Object obj, Object obj2, Object obj3) {
        super(2, continuation2);
        this.kind = b2;
        this.value = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Leaves value null until create assigns the invoke argument. Kinds 0, 5, 7, 8, 10, 12, 15, 16
     * and 22 to 24 and 26 to 27 are built this way.
     */
    public SuspendBlock(Object obj, Object obj2, Continuation continuation2, byte b2) {
        super(2, continuation2);
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a new instance for each call, so repeated invocations never share value. Each branch
     * casts first and second back to the types its body expects, so a wrongly typed capture fails
     * here with ClassCastException rather than later.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SuspendBlock suspendBlock;
        switch (this.kind) {
            case 0:
                suspendBlock = new SuspendBlock((ContentResolver) this.first, (Uri) this.second, continuation2, (byte) 0);
                suspendBlock.value = obj;
                return suspendBlock;
            case 1:
                return new SuspendBlock((byte) 1, continuation2, (LabelGroupsHolder) this.value, (List) this.first, (MutableState) this.second);
            case 2:
                return new SuspendBlock((byte) 2, continuation2, (TabRow) this.value, (TabRow) this.first, (DimensHolder) this.second);
            case 3:
                return new SuspendBlock((byte) 3, continuation2, (UserActivityTrackPointStore) this.value, (Long) this.first, (ValueSource) this.second);
            case 4:
                return new SuspendBlock((File) this.first, (ComponentCache) this.second, this.value, continuation2);
            case 5:
                suspendBlock = new SuspendBlock((OptionalStrings) this.first, (UserEntity) this.second, continuation2, (byte) 5);
                suspendBlock.value = obj;
                return suspendBlock;
            case 6:
                return new SuspendBlock((byte) 6, continuation2, (ComposeSheetHolder) this.value, (QuestionValue) this.first, (MutableState) this.second);
            case 7:
                suspendBlock = new SuspendBlock((PhotoAddingModeRepository) this.first, (OrientationMode) this.second, continuation2, (byte) 7);
                suspendBlock.value = obj;
                return suspendBlock;
            case 8:
                suspendBlock = new SuspendBlock((SetKeyHolder) this.first, (List) this.second, continuation2, (byte) 8);
                suspendBlock.value = obj;
                return suspendBlock;
            case 9:
                return new SuspendBlock((byte) 9, continuation2, (Function1) this.value, (GattConnection) this.first, (BooleanFlag) this.second);
            case 10:
                suspendBlock = new SuspendBlock((AttributeKey) this.first, this.second, continuation2, (byte) 10);
                suspendBlock.value = obj;
                return suspendBlock;
            case 11:
                return new SuspendBlock((byte) 11, continuation2, (MutableState) this.value, (EntryNavigator) this.first, (ItemFactory) this.second);
            case 12:
                suspendBlock = new SuspendBlock((Lammergeier) this.first, (LocationRoot) this.second, continuation2, (byte) 12);
                suspendBlock.value = obj;
                return suspendBlock;
            case 13:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (CollectionAdapter) this.second, (byte) 13);
                suspendBlock.value = obj;
                return suspendBlock;
            case 14:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (DiscoveryCollectionFragment) this.second, (byte) 14);
                suspendBlock.value = obj;
                return suspendBlock;
            case 15:
                suspendBlock = new SuspendBlock((View) this.first, (EditRoutingFragment) this.second, continuation2, (byte) 15);
                suspendBlock.value = obj;
                return suspendBlock;
            case 16:
                suspendBlock = new SuspendBlock((ArrayList) this.first, (LinkedHashSet) this.second, continuation2, (byte) 16);
                suspendBlock.value = obj;
                return suspendBlock;
            case 17:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (MessageBinding) this.second, (byte) 17);
                suspendBlock.value = obj;
                return suspendBlock;
            case 18:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (ItemListAdapter) this.second, (byte) 18);
                suspendBlock.value = obj;
                return suspendBlock;
            case 19:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (FavoriteListAdapter) this.second, (byte) 19);
                suspendBlock.value = obj;
                return suspendBlock;
            case 20:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (SensorSettingsBinding) this.second, (byte) 20);
                suspendBlock.value = obj;
                return suspendBlock;
            case 21:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (EntryListAdapter) this.second, (byte) 21);
                suspendBlock.value = obj;
                return suspendBlock;
            case 22:
                suspendBlock = new SuspendBlock((FlagKeys) this.first, (FlagType) this.second, continuation2, (byte) 22);
                suspendBlock.value = obj;
                return suspendBlock;
            case 23:
                suspendBlock = new SuspendBlock((InAppFileManager) this.first, (String) this.second, continuation2, (byte) 23);
                suspendBlock.value = obj;
                return suspendBlock;
            case 24:
                suspendBlock = new SuspendBlock((StateFlowHolder) this.first, (Function1) this.second, continuation2, (byte) 24);
                suspendBlock.value = obj;
                return suspendBlock;
            case 25:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (FriendsUserActivityOverviewFragment) this.second, (byte) 25);
                suspendBlock.value = obj;
                return suspendBlock;
            case 26:
                suspendBlock = new SuspendBlock((AppSettingsStore) this.first, (StringListSetting) this.second, continuation2, (byte) 26);
                suspendBlock.value = obj;
                return suspendBlock;
            case 27:
                suspendBlock = new SuspendBlock((AppSettingsStore) this.first, (SettingsSnapshot) this.second, continuation2, (byte) 27);
                suspendBlock.value = obj;
                return suspendBlock;
            case 28:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (GeoObjectDetailFragment) this.second, (byte) 28);
                suspendBlock.value = obj;
                return suspendBlock;
            default:
                suspendBlock = new SuspendBlock((CoroutineScope) this.first, continuation2, (CardBinding) this.second, (byte) 29);
                suspendBlock.value = obj;
                return suspendBlock;
        }
    }

    /**
     * Each branch casts the first argument to the type its kind reads: for example OutputStream
     * for kind 0, UserEntity for kind 5 and TimeMark for kind 24. The cast only checks the type.
     * Kinds 1 to 4, 6, 9, 11 and 23 cast to CoroutineScope, yet all of them except 23 discard the
     * argument, and 23 stores it without reading it. Passing Unit as the resume value makes the
     * throwOnFailure check in each body a no-op on this path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        switch (b2) {
            case 0:
                return ((SuspendBlock) create((OutputStream) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendBlock) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendBlock) create((InsetsValues) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendBlock) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendBlock) create((TimeMark) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendBlock) create((AnalyticsUploader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch calls throwOnFailure first, so a failed Result passed in as the resume
        // value is rethrown before any work is done.
        try {
            switch (this.kind) {
                case 0: {
                    OutputStream outputStream = (OutputStream) this.value;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ContentResolver contentResolver = (ContentResolver) this.first;
                    Uri uri = (Uri) this.second;
                    // openInputStream can return null for some providers. That case goes through
                    // Failures.fail with the URI instead of copying.
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    if (inputStream == null) {
                        Failures.fail(uri, "Cannot read the image at ");
                        return null;
                    }
                    // On a copy failure the input stream is closed with the original throwable
                    // kept as the primary error, then rethrown. The output stream is the caller's
                    // invoke argument and is not closed here in either case.
                    try {
                        StreamUtils.copy(inputStream, outputStream);
                    } catch (Throwable th) {
                        ThrowableUtils.closeFinally(inputStream, th);
                        throw th;
                    }
                    // Reached only after a successful copy, so the input stream is closed exactly
                    // once on each path.
                    inputStream.close();
                    return Unit.INSTANCE;
                }
                // value holds the label group holder, first holds the incoming pin states and
                // second holds the state map keyed by entry id. Existing label group states are
                // updated first, then the map is rebuilt only if its keys differ from the list.
                case 1: {
                    MutableState mutableState = (MutableState) this.second;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    LabelGroupsHolder labelGroupsHolder = (LabelGroupsHolder) this.value;
                    List list = (List) this.first;
                    // These getClass calls act only as null checks, throwing NullPointerException
                    // before the loop touches either object.
                    labelGroupsHolder.getClass();
                    list.getClass();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PinState2 pinState2 = (PinState2) it.next();
                        // Pins whose id has no label group state are skipped here, but they still
                        // count when the map is compared and rebuilt below.
                        LabelGroupState labelGroupState = (LabelGroupState) labelGroupsHolder.states().get(pinState2.entry.id);
                        if (labelGroupState != null) {
                            labelGroupState.pinState = pinState2;
                            // The freshly supplied pin state replaces the stored one, so the group
                            // is no longer marked dirty.
                            labelGroupState.dirty = false;
                        }
                    }
                    // A size mismatch skips the key check and goes straight to rebuilding. An
                    // empty list with an empty map returns early without writing the state.
                    if (list.size() == ((Map) mutableState.getValue()).size()) {
                        if (list.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        // Nothing to rebuild when every pin is already keyed in the state.
                        boolean allKnown = true;
                        // For example, a list with ids A and B against a map with keys A and B
                        // returns early. With ids A and C, C is missing, so the map is rebuilt as
                        // A then C.
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (!((Map) mutableState.getValue()).containsKey(((PinState2) it2.next()).entry.id)) {
                                allKnown = false;
                                break;
                            }
                        }
                        if (allKnown) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The capacity is floored at 16, so small lists still get the map's usual
                    // default capacity.
                    int capacity = MapCapacity.compute(Iterables.sizeOrDefault(list, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // LinkedHashMap keeps list order. If an id repeats, the entry stays at its
                    // first position but holds the last pin with that id.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object item = it3.next();
                        linkedHashMap.put(((PinState2) item).entry.id, item);
                    }
                    // Assigning a new map instance, not mutating the old one, is what lets
                    // observers of the state see a change.
                    mutableState.setValue(linkedHashMap);
                    return Unit.INSTANCE;
                }
                // value and first are the old and new tab rows, and the dimensions come from the
                // holder in second. The diff result is returned together with whether any old tab
                // survives.
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    TabRow tabRow = (TabRow) this.value;
                    TabRow tabRow2 = (TabRow) this.first;
                    Dimens2 dimens2 = ((DimensHolder) this.second).dimens;
                    tabRow.getClass();
                    int oldCount = tabRow.count();
                    int newCount = tabRow2.count();
                    // Both counts are read once and passed into the callback, so the diff works on
                    // the sizes as they were at this moment.
                    DiffOutcome diffOutcome = DiffSupport.calculate(new TabDiffCallback(tabRow, tabRow2, dimens2, oldCount, newCount));
                    kotlin.ranges.a range = Ranges.until(0, tabRow.count());
                    // True when at least one old position still exists after the diff.
                    boolean anyKept = false;
                    // An empty range means the old row had no tabs. The loop is skipped and
                    // anyKept stays false.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator iterator = range.iterator();
                        while (((RangeIterator) iterator).hasMore) {
                            // A result of -1 means the old position has no match in the new row.
                            // The first match found stops the scan. For example, with three old
                            // tabs that are all replaced, every lookup gives -1 and anyKept is
                            // false.
                            if (diffOutcome.oldToNewPosition(((IntCursor) iterator).nextInt()) != -1) {
                                anyKept = true;
                                break;
                            }
                        }
                    }
                    return new GatedValue(diffOutcome, anyKept);
                }
                // Reads a stored file for the id in first, passing the open stream to the reader
                // in second, and returns whatever that reader returns.
                case 3: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    UserActivityTrackPointStore userActivityTrackPointStore = (UserActivityTrackPointStore) this.value;
                    Long l = (Long) this.first;
                    // The second argument to fileFor is null here, so only the id selects the
                    // file.
                    File fileN = userActivityTrackPointStore.fileFor(l, null);
                    // A missing file is reported through ConverterUtils2.fail with the id, and the
                    // reader is never called.
                    if (!fileN.exists()) {
                        ConverterUtils2.fail(l, "No file found for ");
                        return null;
                    }
                    Closeable closeableC = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(fileN), fileN);
                    ValueSource valueSource = (ValueSource) this.second;
                    Object result3;
                    // If the reader throws, the stream is closed with that throwable kept as the
                    // primary error. On success it is closed before the reader's result is
                    // returned.
                    try {
                        result3 = valueSource.invoke(closeableC);
                    } catch (Throwable th) {
                        ThrowableUtils.closeFinally(closeableC, th);
                        throw th;
                    }
                    closeableC.close();
                    return result3;
                }
                // Writes value to the file in first through the writer in second, so readers see
                // either the old file or the complete new one.
                case 4: {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    File file = (File) this.first;
                    // Missing parent directories are created first, because AtomicFile cannot
                    // create its temporary file in a directory that does not exist. The mkdirs
                    // result is not checked.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    AtomicFile atomicFile = new AtomicFile(file);
                    FileOutputStream fileOutputStreamStartWrite = null;
                    try {
                        // startWrite returns a stream to a temporary file. finishWrite replaces
                        // the real file only once the writer in second has returned normally.
                        fileOutputStreamStartWrite = atomicFile.startWrite();
                        fileOutputStreamStartWrite.getClass();
                        ((ComponentCache) this.second).write(fileOutputStreamStartWrite, this.value);
                        atomicFile.finishWrite(fileOutputStreamStartWrite);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        // Any Exception from startWrite, the writer or finishWrite discards the
                        // partial write through failWrite and is then rethrown. The stream is
                        // still null if startWrite itself threw.
                        atomicFile.failWrite(fileOutputStreamStartWrite);
                        throw e;
                    }
                }
                // value is the invoke argument and second supplies fallback texts. A null argument
                // returns null, so nothing is copied.
                case 5: {
                    UserEntity fallback = (UserEntity) this.second;
                    UserEntity userEntity = (UserEntity) this.value;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    if (userEntity == null) {
                        return null;
                    }
                    OptionalStrings trackStore = (OptionalStrings) this.first;
                    // Each of the three optional strings in first overrides the matching field. A
                    // null one falls back to the text from second. For example, first holding a
                    // title and two nulls gives that title plus the second entity's secondary and
                    // tertiary texts.
                    String str = (String) trackStore.first;
                    if (str == null) {
                        str = fallback.primaryText;
                    }
                    String str2 = (String) trackStore.second;
                    if (str2 == null) {
                        str2 = fallback.secondaryText;
                    }
                    String str3 = (String) trackStore.third;
                    if (str3 == null) {
                        str3 = fallback.tertiaryText;
                    }
                    // Builds the result through UserEntity.copy with the three resolved strings.
                    // The original argument is not modified here.
                    return UserEntity.copy(userEntity, null, str, str2, str3, 1935);
                }
                // Shows the question sheet at most once. The flag in second records that it was
                // shown, and the holder in value can also block it.
                case 6: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState2 = (MutableState) this.second;
                    int sheetDefault = SheetDefaults.value;
                    // Both conditions must be false. Either an earlier show recorded in the state
                    // or the holder's own shown flag suppresses the call.
                    if (!((Boolean) mutableState2.getValue()).booleanValue() && !((ComposeSheetHolder) this.value).shown) {
                        QuestionValue.show((QuestionValue) this.first);
                        // Set only after show returns, so if show throws, the next run tries
                        // again.
                        mutableState2.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                // Stores the number for the orientation mode in second under the repository's key.
                // When toNumber gives null, the store in value is left unchanged.
                case 7: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    PhotoAddingModeRepository photoAddingModeRepository = (PhotoAddingModeRepository) this.first;
                    Number numberC = PhotoAddingModeRepository.toNumber((OrientationMode) this.second);
                    if (numberC != null) {
                        // Only the integer part of the number is stored.
                        analyticsUploader.set(photoAddingModeRepository.key, new Integer(numberC.intValue()));
                    }
                    return Unit.INSTANCE;
                }
                // Adds one entry to the string set stored under the holder's key. The entry is the
                // list in second, sorted and joined with commas.
                case 8: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    AttributeKey attributeKey = ((SetKeyHolder) this.first).key;
                    // An absent set is treated as empty, and the copy to a mutable set leaves the
                    // stored instance untouched.
                    Set set = (Set) analyticsUploader.get(attributeKey);
                    // The join uses no prefix or suffix and a limit of -1, so every element is
                    // included. Sorted items x, y and z give the single entry "x,y,z". Because the
                    // result is a set, an identical joined string does not add a second entry.
                    analyticsUploader.put(attributeKey, SetOps.plus(CollectionsKt.toMutableSet((Iterable) (set == null ? EmptySets.INSTANCE : set)), CollectionsKt.joinToString(CollectionsKt.sortedWith((List) this.second, new SortComparator((byte) 14)), ",", "", "", -1, "...", new DispatchingFunction1((byte) 25))));
                    return Unit.INSTANCE;
                }
                // Passes the connection's payload to the callback in value, then sets the flag in
                // second. If the callback throws, the flag stays false.
                case 9: {
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.value).invoke(((GattConnection) this.first).payload);
                    ((BooleanFlag) this.second).value = true;
                    return Unit.INSTANCE;
                }
                // Stores the captured value in second under the key in first, using the store
                // passed to invoke.
                case 10: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    analyticsUploader.set((AttributeKey) this.first, this.second);
                    return Unit.INSTANCE;
                }
                // Marks finished every entry in the state set of value that is neither in the
                // navigator's current back stack nor held by the item factory.
                case 11: {
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Iterable iterable = (Iterable) (Set) ((MutableState) this.value).getValue();
                    EntryNavigator entryNavigator = (EntryNavigator) this.first;
                    ItemFactory itemFactory = (ItemFactory) this.second;
                    for (Object obj2 : iterable) {
                        BackStackEntry backStackEntry = (BackStackEntry) obj2;
                        // The back stack is read from its flow on every iteration, so each check
                        // uses the latest list at that moment.
                        if (!((List) entryNavigator.state().backStack.flow.getValue()).contains(backStackEntry) && !itemFactory.contains(backStackEntry)) {
                            entryNavigator.state().markComplete(backStackEntry);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // A non-null object in first is stored as JSON under LocationRoot.key. A null one
                // removes that key, so stale data is not left behind.
                case 12: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Lammergeier lammergeier = (Lammergeier) this.first;
                    if (lammergeier != null) {
                        AttributeKey attributeKey = LocationRoot.key;
                        Json json = ((LocationRoot) this.second).json;
                        // The serializers module is read but its result is not used. Encoding goes
                        // through the explicit serializer on the next line.
                        json.getSerializersModule();
                        analyticsUploader.set(attributeKey, json.encodeToString(Lammergeier.Companion.serializer(), lammergeier));
                    } else {
                        analyticsUploader.remove(LocationRoot.key);
                    }
                    return Unit.INSTANCE;
                }
                // Hands the list received through invoke to the adapter in second unchanged.
                case 13: {
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    List list = (List) this.value;
                    ((CollectionAdapter) this.second).submitItems(list);
                    return Unit.INSTANCE;
                }
                // Turns each collection event received through invoke into a fragment action. The
                // four event types are checked in turn.
                case 14: {
                    DiscoveryCollectionFragment fragment = (DiscoveryCollectionFragment) this.second;
                    CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    DiscoveryCollectionEvents.Event event = (DiscoveryCollectionEvents.Event) this.value;
                    if (event instanceof ErrorEvent) {
                        String string = fragment.getString(R.string.error);
                        // getString's result is null-checked before it is shown as an error.
                        string.getClass();
                        FragmentMessages.showError(fragment, string);
                    } else if (event instanceof OpenDetailEvent) {
                        GeoMath.openDetail(((OpenDetailEvent) event).target, ItemType.Tours, fragment);
                    } else if (event instanceof NavigateEvent) {
                        FragmentMessages.navigate(fragment, ((NavigateEvent) event).target, null);
                    } else {
                        // Any event that is none of the four known types goes to
                        // noWhenBranchMatched, and null is returned instead of Unit.
                        if (!(event instanceof OpenListEvent)) {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        GeoMath.openList(((OpenListEvent) event).target, ItemType.Tours, fragment);
                    }
                    return Unit.INSTANCE;
                }
                // Applies the bottom inset from the invoke argument as the view's bottom padding,
                // keeping the other three padding values as they are.
                case 15: {
                    InsetsValues insetsValues = (InsetsValues) this.value;
                    CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    View view = (View) this.first;
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insetsValues.bottom);
                    ((EditRoutingFragment) this.second).bottomSheet(new InsetsAction(insetsValues, (byte) 6));
                    return Unit.INSTANCE;
                }
                // Appends to the list in first the received bookmarks whose id is not in the set
                // in second, returning a new combined list.
                case 16: {
                    List bookmarks = (List) this.value;
                    CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ArrayList arrayList2 = (ArrayList) this.first;
                    Set set2 = (Set) this.second;
                    ArrayList value2 = new ArrayList();
                    // For example, with first holding x, the set holding id 2 and bookmarks with
                    // ids 1, 2 and 3, the result is x followed by bookmarks 1 and 3. The relative
                    // order of the kept bookmarks is preserved.
                    for (Object obj7 : bookmarks) {
                        if (!set2.contains(((Bookmark) obj7).id)) {
                            value2.add(obj7);
                        }
                    }
                    return CollectionsKt.plus(arrayList2, value2);
                }
                // Shows the message view only when the received text is non-null.
                case 17: {
                    CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    UiText uiText = (UiText) this.value;
                    MessageBinding messageBinding = (MessageBinding) this.second;
                    // 8 is View.GONE and 0 is View.VISIBLE, so a null text collapses the view
                    // instead of leaving empty space.
                    int i = 8;
                    if (uiText != null) {
                        i = 0;
                    }
                    TextView textView = (TextView) messageBinding.message;
                    textView.setVisibility(i);
                    // The text is bound even when null, after visibility has already been set.
                    TextViews.bind(textView, uiText);
                    return Unit.INSTANCE;
                }
                // A null list from invoke leaves the adapter as it is.
                case 18: {
                    CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    List list2 = (List) this.value;
                    if (list2 != null) {
                        ItemListAdapter itemListAdapter = (ItemListAdapter) this.second;
                        // The diff compares the adapter's current items with the new list and
                        // sends the changes through the wrapper. The items field is replaced only
                        // afterwards, so the diff sees the old contents.
                        DiffSupport.calculate(new ListDiffCallback(itemListAdapter.items, list2, (byte) 0)).dispatchTo(new TaggedWrapper(itemListAdapter, (byte) 20));
                        itemListAdapter.items = list2;
                    }
                    return Unit.INSTANCE;
                }
                // Same diff-then-replace order as kind 18, but for the favourites adapter, with a
                // different mode byte passed to the diff callback.
                case 19: {
                    CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    List list3 = (List) this.value;
                    if (list3 != null) {
                        FavoriteListAdapter favoriteListAdapter = (FavoriteListAdapter) this.second;
                        DiffSupport.calculate(new ListDiffCallback((List) favoriteListAdapter.items, list3, (byte) 1)).dispatchTo(new TaggedWrapper(favoriteListAdapter, (byte) 20));
                        favoriteListAdapter.items = list3;
                    }
                    return Unit.INSTANCE;
                }
                // A single boolean from invoke toggles three controls together.
                case 20: {
                    CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    boolean zBooleanValue = ((Boolean) this.value).booleanValue();
                    SensorSettingsBinding sensorSettingsBinding = (SensorSettingsBinding) this.second;
                    ((Toolbar) sensorSettingsBinding.toolbar).getMenu().findItem(R.id.menu_edit_sensor_save).setVisible(!zBooleanValue);
                    ((Toolbar) sensorSettingsBinding.toolbar).getMenu().findItem(R.id.menu_edit_sensor_delete).setVisible(zBooleanValue);
                    ((SwipeRefreshLayout) sensorSettingsBinding.swipeRefresh).setEnabled(!zBooleanValue);
                    return Unit.INSTANCE;
                }
                // Hands the received list to the entry adapter unchanged, as kind 13 does for its
                // adapter.
                case 21: {
                    CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    List list = (List) this.value;
                    ((EntryListAdapter) this.second).submitItems(list);
                    return Unit.INSTANCE;
                }
                // Marks the flag type in second as set by storing true under its derived key.
                case 22: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    analyticsUploader.put(FlagKeys.keyFor((FlagType) this.second), Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // Writes the string in second to a fixed HTML file under the app's files
                // directory. The outcome is returned as a Result instead of being thrown.
                case 23: {
                    CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.value;
                    InAppFileManager inAppFileManager = (InAppFileManager) this.first;
                    String str4 = (String) this.second;
                    Object result;
                    try {
                        ResultCompanion resultCompanion = Result.Companion;
                        File file2 = new File(inAppFileManager.context.getFilesDir(), "reteno/inapp");
                        // The directory and file are created when absent, and the results of
                        // mkdirs and createNewFile are ignored.
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        File file3 = new File(file2, "inapp_base.html");
                        if (!file3.exists()) {
                            file3.createNewFile();
                        }
                        // A FileOutputStream opened this way truncates the file, so each call
                        // replaces the whole previous content.
                        FileOutputStream outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file3), file3);
                        try {
                            // The text is encoded as UTF-8 before writing.
                            byte[] bytes = str4.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            outputStream.write(bytes);
                        } catch (Throwable th2) {
                            ThrowableUtils.closeFinally(outputStream, th2);
                            throw th2;
                        }
                        outputStream.close();
                        result = Unit.INSTANCE;
                    } catch (Throwable th3) {
                        ResultCompanion resultCompanion2 = Result.Companion;
                        result = ResultFailures.create(th3);
                    }
                    // Only a failure is logged. Success and failure both come back boxed from the
                    // same return.
                    Throwable th4 = ResultBoxing.resultExceptionOrNull(result);
                    if (th4 != null) {
                        ErrorLogger.log("FileManager", "saveBaseHtmlContent()", th4);
                    }
                    return ResultBoxing.boxResult(result);
                }
                // Sets the state holder in first from null to true, then passes the callback in
                // second a DurationHelper wrapping the received time mark's b() result.
                case 24: {
                    TimeMark timeMark = (TimeMark) this.value;
                    CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ((StateFlowHolder) this.first).compareAndSet(null, Boolean.TRUE);
                    ((Function1) this.second).invoke(new DurationHelper(timeMark.b()));
                    return Unit.INSTANCE;
                }
                // Logs the refresh state received through invoke, then drives the swipe refresh
                // indicator from it.
                case 25: {
                    CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    RefreshState refreshState = (RefreshState) this.value;
                    Timber.Forest.d("friends user activity refresh state " + refreshState, new Object[0]);
                    BalloonBinding balloonBinding = ((FriendsUserActivityOverviewFragment) this.second).binding;
                    // The binding is null-checked first, so a missing binding throws before the
                    // view is touched.
                    balloonBinding.getClass();
                    ((SwipeRefreshLayout) balloonBinding.swipeRefresh).setRefreshing(refreshState.loadState instanceof androidx.paging.LoadState.Loading);
                    return Unit.INSTANCE;
                }
                // Serializes the string list held in second as JSON and stores it under the
                // settings store's list key.
                case 26: {
                    AnalyticsUploader analyticsUploader = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    AppSettingsStore appSettingsStore = (AppSettingsStore) this.first;
                    AttributeKey attributeKey2 = appSettingsStore.listKey;
                    Json json2 = appSettingsStore.json;
                    List list4 = ((StringListSetting) this.second).values;
                    json2.getSerializersModule();
                    // The serializer is built for a list of strings, so the stored value is a JSON
                    // array.
                    analyticsUploader.set(attributeKey2, json2.encodeToString(BuiltinSerializers.wrap(new TaggedWrapper2(StringSerializers.INSTANCE, (byte) 0)), list4));
                    return Unit.INSTANCE;
                }
                // Serializes the snapshot in second with its own serializer and stores it under
                // the store's snapshot key, overwriting any earlier value.
                case 27: {
                    AnalyticsUploader analyticsUploader2 = (AnalyticsUploader) this.value;
                    CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    AppSettingsStore appSettingsStore2 = (AppSettingsStore) this.first;
                    AttributeKey attributeKey3 = appSettingsStore2.snapshotKey;
                    Json json3 = appSettingsStore2.json;
                    SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.second;
                    json3.getSerializersModule();
                    analyticsUploader2.set(attributeKey3, json3.encodeToString(SettingsSnapshot.Companion.serializer(), settingsSnapshot));
                    return Unit.INSTANCE;
                }
                // Updates the detail fragment's map with the received content: one replaced
                // waypoint marker plus the track.
                case 28: {
                    CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MapContent mapContent = (MapContent) this.value;
                    GeoObjectDetailFragment geoObjectDetailFragment = (GeoObjectDetailFragment) this.second;
                    LazyValue lazyValue = MarkerColors.cache;
                    Marker marker = mapContent.marker;
                    // The marker colour depends on both the marker's kind and its state.
                    int color = MarkerColors.colorFor(marker.kind, marker.state);
                    // Markers that match the filter are replaced with a single marker at the
                    // content's position. The map content is read from and written back to the
                    // same fragment.
                    geoObjectDetailFragment.setMapContent(NodeUtils.replaceMarkers(geoObjectDetailFragment.getMapContent(), new MarkerFilter((byte) 1), new MarkerOptions("waypointPosition", new IconDescriptor(color), mapContent.marker.position, null, null, null, 0.0f, null, 248)));
                    List list5 = mapContent.track;
                    // A null track is shown as an empty list rather than skipped.
                    SnackbarHelper.showTrack(geoObjectDetailFragment, "geoObjectDetailTrack", list5 == null ? EmptyLists.INSTANCE : list5, MapStyleType.General, null, 120);
                    return Unit.INSTANCE;
                }
                // Serves kind 29 and any kind above it. The received boolean shows or hides the
                // progress indicator and the label together.
                default: {
                    CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    boolean zBooleanValue2 = ((Boolean) this.value).booleanValue();
                    CardBinding cardBinding = (CardBinding) this.second;
                    ((CircularProgressIndicator) cardBinding.progress).setVisibility(zBooleanValue2 ? 0 : 8);
                    ((TextView) cardBinding.label).setVisibility(zBooleanValue2 ? 0 : 8);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Unchecked exceptions and errors pass through unchanged. Because sneakyThrow itself
            // throws, the outer throw only exists to meet Java's rule that the method must end in
            // a return or throw.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows a checked exception without declaring it, as the Kotlin caller expects. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable is rethrown as it is, without wrapping, and
        // keeps its original type and stack trace.
        throw (T) thrown;
    }
}
