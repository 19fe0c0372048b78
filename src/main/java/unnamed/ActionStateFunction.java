package unnamed;

import com.google.android.material.badge.BadgeState;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

/**
 * Remembers the UI state of one of several screens, chosen by {@link #kind}.
 */
public final class ActionStateFunction implements Function2 {

    public final byte kind;
    public final PeakLogViewModel target;

    public ActionStateFunction(PeakLogViewModel target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        byte kind = this.kind;
        boolean hasTarget = true;
        Object empty = Composer.Companion.getEmpty();
        PeakLogViewModel target = this.target;
        switch (kind) {
            case 0: {
                Composer taskHost = (Composer) obj0;
                ((Integer) obj1).getClass();
                taskHost.startReplaceGroup(-1876647776);
                MultiStateHolder multiStateHolder = target.tracksFlow;
                StatusProvider statusProvider = (StatusProvider) multiStateHolder.primary;
                ItemSource itemSource = (ItemSource) multiStateHolder.secondary;
                PositionSource positionSource = (PositionSource) multiStateHolder.tertiary;
                statusProvider.getClass();
                itemSource.getClass();
                positionSource.getClass();
                Object current = taskHost.rememberedValue();
                if (current == empty) {
                    current = AppUtils3.createSharedFlowDefaults(20, 5, null);
                    taskHost.updateRememberedValue(current);
                }
                ResultChannel resultChannel = (ResultChannel) current;
                State composeState = ComposeStateKt.collectAsStateWithInitial(statusProvider.getStatus(), IdleStatus.INSTANCE, null, taskHost, 48, 2);
                State composeState2 = ComposeStateKt.collectAsState(positionSource.isAvailable(), taskHost, 0);
                State composeState3 = ComposeStateKt.collectAsState(positionSource.getAccuracy(), taskHost, 0);
                State composeState4 = ComposeStateKt.collectAsState(positionSource.getProvider(), taskHost, 0);
                State composeState5 = ComposeStateKt.collectAsState(positionSource.getLabel(), taskHost, 0);
                TrackingStatus selection2 = (TrackingStatus) composeState.getValue();
                boolean available = (Boolean) composeState2.getValue();
                long accuracy = ((Number) composeState3.getValue()).longValue();
                String value = (String) composeState4.getValue();
                String value2 = (String) composeState5.getValue();
                boolean matchesObject = taskHost.changedInstance(resultChannel) | taskHost.changedInstance(itemSource);
                Object current2 = taskHost.rememberedValue();
                if (matchesObject || current2 == empty) {
                    current2 = new DispatchingFunction3(resultChannel, itemSource, (byte) 17);
                    taskHost.updateRememberedValue(current2);
                }
                Function1 function = (Function1) current2;
                BadgeState badgeState = new BadgeState(selection2, available, accuracy, value, value2, resultChannel, function);
                taskHost.endReplaceGroup();
                return badgeState;
            }
            case 1: {
                Composer taskHost2 = (Composer) obj0;
                ((Integer) obj1).getClass();
                taskHost2.startReplaceGroup(-1293898798);
                Tuple tuple = target.activityLauncher;
                PreferenceStore preferenceStore = (PreferenceStore) tuple.second;
                StatusProvider statusProvider2 = (StatusProvider) tuple.third;
                SearchResultsRepository searchResultsRepository = (SearchResultsRepository) tuple.fourth;
                TrackCache trackCache = (TrackCache) tuple.fifth;
                TimestampProvider timestampProvider = (TimestampProvider) tuple.sixth;
                Callback callback = (Callback) tuple.seventh;
                TimeSource timeSource = (TimeSource) tuple.eighth;
                AppDependencies appDependencies = (AppDependencies) tuple.ninth;
                boolean matchesObject2 = taskHost2.changedInstance(tuple);
                Object current4 = taskHost2.rememberedValue();
                if (matchesObject2 || current4 == empty) {
                    current4 = new DispatchingLambda2(tuple, (byte) 16);
                    taskHost2.updateRememberedValue(current4);
                }
                Function1 function = (Function1) current4;
                DateDisplayState dateState = (DateDisplayState) ComposeStateKt.collectAsState(((LocationFlow) tuple.tenth).getLocations(), taskHost2, 0).getValue();
                DateTimeFormatter formatter = DateDisplayState.FORMATTER;
                ActivityInfo activityInfo = ActivityInfoKt.rememberActivityInfo(preferenceStore, statusProvider2, searchResultsRepository, trackCache, timestampProvider, callback, timeSource, appDependencies, function, dateState, taskHost2);
                taskHost2.endReplaceGroup();
                return activityInfo;
            }
            case 2: {
                Composer taskHost3 = (Composer) obj0;
                ((Integer) obj1).getClass();
                taskHost3.startReplaceGroup(-547869100);
                MultiStateHolder multiStateHolder2 = target.settingsFlow;
                ItemSource itemSource2 = (ItemSource) multiStateHolder2.primary;
                ActivitySource activitySource = (ActivitySource) multiStateHolder2.secondary;
                PreferenceStore preferenceStore2 = (PreferenceStore) multiStateHolder2.tertiary;
                itemSource2.getClass();
                preferenceStore2.getClass();
                Object current5 = taskHost3.rememberedValue();
                if (current5 == empty) {
                    current5 = DurationFactory.createBuffer(1, OverflowPolicy.DROP_OLDEST, null, 4);
                    taskHost3.updateRememberedValue(current5);
                }
                ObservableCollection2 observableCollection = (ObservableCollection2) current5;
                Object current6 = taskHost3.rememberedValue();
                if (current6 == empty) {
                    current6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost3.updateRememberedValue(current6);
                }
                MutableState composeDataState = (MutableState) current6;
                Unit unit = Unit.INSTANCE;
                boolean changed = taskHost3.changedInstance(itemSource2) | taskHost3.changedInstance(activitySource) | taskHost3.changedInstance(observableCollection) | taskHost3.changedInstance(preferenceStore2);
                Object current7 = taskHost3.rememberedValue();
                if (changed || current7 == empty) {
                    ContinuationTask continuationTask = new ContinuationTask(itemSource2, activitySource, observableCollection, preferenceStore2, composeDataState, null);
                    taskHost3.updateRememberedValue(continuationTask);
                    current7 = continuationTask;
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) current7, taskHost3, 0);
                FileList fileList = FileFactory.asListFlow(observableCollection);
                boolean matchesObject3 = taskHost3.changedInstance(activitySource);
                Object current8 = taskHost3.rememberedValue();
                if (matchesObject3 || current8 == empty) {
                    current8 = new DispatchingFunction3(activitySource, composeDataState, (byte) 18);
                    taskHost3.updateRememberedValue(current8);
                }
                Function1 function = (Function1) current8;
                ListState listState = new ListState(fileList, function);
                taskHost3.endReplaceGroup();
                return listState;
            }
            case 3: {
                Composer taskHost4 = (Composer) obj0;
                ((Integer) obj1).getClass();
                taskHost4.startReplaceGroup(1099076984);
                AddPoiBottomSheetState addPoiBottomSheetState = target.store.createState(taskHost4);
                taskHost4.endReplaceGroup();
                return addPoiBottomSheetState;
            }
            default: {
                Composer taskHost5 = (Composer) obj0;
                ((Integer) obj1).getClass();
                taskHost5.startReplaceGroup(1498583320);
                State composeState8 = ComposeStateKt.collectAsState(target.statusFlow, taskHost5, 0);
                Tuple tuple = target.permissionLauncher;
                // The target is only passed on while its status flow reports true
                if (!(Boolean) composeState8.getValue()) {
                    target = null;
                }
                Store store = (Store) tuple.fifth;
                AppDependencies appDependencies2 = (AppDependencies) tuple.second;
                PositionSource positionSource2 = (PositionSource) tuple.third;
                Object current9 = taskHost5.rememberedValue();
                if (current9 == empty) {
                    current9 = AppUtils3.createSharedFlowDefaults(20, 5, null);
                    taskHost5.updateRememberedValue(current9);
                }
                ResultChannel resultChannel2 = (ResultChannel) current9;
                Object current10 = taskHost5.rememberedValue();
                if (current10 == empty) {
                    current10 = CoroutineScopeUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, taskHost5);
                    taskHost5.updateRememberedValue(current10);
                }
                CoroutineScope coroutineScope2 = (CoroutineScope) current10;
                Object current11 = taskHost5.rememberedValue();
                if (current11 == empty) {
                    current11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost5.updateRememberedValue(current11);
                }
                MutableState composeDataState2 = (MutableState) current11;
                State composeState9 = ComposeStateKt.collectAsState(positionSource2.getUpdates(), taskHost5, 0);
                State value3 = ComposeStateKt.collectAsState(OffsetUtils.getSettingsFlow(appDependencies2), taskHost5, 0);
                State value4 = ComposeStateKt.collectAsState(OffsetUtils.getDownloadFlow(appDependencies2), taskHost5, 0);
                Object current14 = taskHost5.rememberedValue();
                if (current14 == empty) {
                    store.getClass();
                    current14 = store.getSession();
                    taskHost5.updateRememberedValue(current14);
                }
                State value5 = ComposeStateKt.collectAsStateWithInitial((Flow) current14, PeakFinderTeaserCounter.getPeakFinderCount(store), null, taskHost5, 0, 2);
                State composeState10 = ComposeStateKt.collectAsState(positionSource2.getLocation(), taskHost5, 0);
                State composeState11 = ComposeStateKt.collectAsState(ComposerException.asPagingFlowAlt((Repository) tuple.first), taskHost5, 0);
                Object current15 = taskHost5.rememberedValue();
                if (current15 == empty) {
                    DropFlow retryFlow = ((TrackRepository) tuple.seventh).getRetryFlow();
                    RetryLambda retryLambda = new RetryLambda(retryFlow, (byte) 17);
                    taskHost5.updateRememberedValue(retryLambda);
                    current15 = retryLambda;
                }
                State value6 = ComposeStateKt.collectAsStateWithInitial((Flow) current15, null, null, taskHost5, 48, 2);
                LocationBundle locationBundle = (LocationBundle) ((BundleHolder) tuple.eighth).bundle;
                Object current16 = taskHost5.rememberedValue();
                if (current16 == empty) {
                    current16 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost5.updateRememberedValue(current16);
                }
                MutableState composeDataState3 = (MutableState) current16;
                PositionSource positionSource3 = (PositionSource) locationBundle.source;
                TrackRepository trackRepository = (TrackRepository) locationBundle.repository;
                positionSource3.getClass();
                trackRepository.getClass();
                Object current17 = taskHost5.rememberedValue();
                if (current17 == empty) {
                    current17 = CoroutineScopeUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, taskHost5);
                    taskHost5.updateRememberedValue(current17);
                }
                CoroutineScope coroutineScope3 = (CoroutineScope) current17;
                State composeState12 = ComposeStateKt.collectAsState(positionSource3.getLocation(), taskHost5, 0);
                State value7 = ComposeStateKt.collectAsStateWithInitial(trackRepository.getRetryFlow(), null, null, taskHost5, 48, 2);
                Option option = (Option) composeState12.getValue();
                boolean pickerChanged = taskHost5.changedInstance(positionSource3) | taskHost5.changed(value7) | taskHost5.changedInstance(coroutineScope3) | taskHost5.changedInstance(trackRepository);
                Object current18 = taskHost5.rememberedValue();
                if (pickerChanged || current18 == empty) {
                    current18 = new SwitchingLambda(positionSource3, value7, coroutineScope3, trackRepository, (byte) 0);
                    taskHost5.updateRememberedValue(current18);
                }
                Function1 selectFunction = (Function1) current18;
                ActivityVisibilityPickerState pickerState = new ActivityVisibilityPickerState(option, selectFunction);
                boolean isAvailable = (Boolean) composeDataState3.getValue();
                boolean matchesObject4 = taskHost5.changedInstance(pickerState);
                Object current19 = taskHost5.rememberedValue();
                if (matchesObject4 || current19 == empty) {
                    current19 = new ToggleLambda(pickerState, composeDataState3, (byte) 1);
                    taskHost5.updateRememberedValue(current19);
                }
                Function1 toggleFunction = (Function1) current19;
                VisibilityPickerState visibilityPickerState = new VisibilityPickerState(isAvailable, option, toggleFunction);
                FormBundle formBundle = (FormBundle) tuple.ninth;
                LocationFormBuilder builder = (LocationFormBuilder) formBundle.builder;
                FormBuilderHolder typed = (FormBuilderHolder) formBundle.typed;
                Object current20 = taskHost5.rememberedValue();
                if (current20 == empty) {
                    current20 = AppUtils3.createSharedFlowDefaults(20, 5, null);
                    taskHost5.updateRememberedValue(current20);
                }
                ResultChannel resultChannel3 = (ResultChannel) current20;
                Object current21 = taskHost5.rememberedValue();
                if (current21 == empty) {
                    current21 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost5.updateRememberedValue(current21);
                }
                State composeState13 = (MutableState) current21;
                LocationFormBuilder typed2 = (LocationFormBuilder) typed.target;
                Object current22 = taskHost5.rememberedValue();
                if (current22 == empty) {
                    current22 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost5.updateRememberedValue(current22);
                }
                MutableState composeDataState4 = (MutableState) current22;
                Object current23 = taskHost5.rememberedValue();
                if (current23 == empty) {
                    current23 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    taskHost5.updateRememberedValue(current23);
                }
                MutableState composeDataState5 = (MutableState) current23;
                LocationSelection value10 = (LocationSelection) composeDataState4.getValue();
                LocationFormState state;
                if (value10 == null) {
                    taskHost5.startReplaceGroup(556759775);
                    taskHost5.endReplaceGroup();
                    state = null;
                } else {
                    taskHost5.startReplaceGroup(555281572);
                    taskHost5.setItemAt(1403434049, value10);
                    state = typed2.createState(value10.location, taskHost5, 64);
                    taskHost5.pauseSession();
                    taskHost5.endReplaceGroup();
                }
                boolean isAvailable2 = (Boolean) composeDataState5.getValue();
                Object current24 = taskHost5.rememberedValue();
                if (current24 == empty) {
                    current24 = new ResultStateUpdater(composeDataState4, composeDataState5, (byte) 0);
                    taskHost5.updateRememberedValue(current24);
                }
                Function1 updaterFunction = (Function1) current24;
                LocationFormInput locationFormInput = new LocationFormInput(isAvailable2, state, updaterFunction);
                boolean matchesObject7 = taskHost5.changedInstance(locationFormInput);
                Object current25 = taskHost5.rememberedValue();
                if (matchesObject7 || current25 == empty) {
                    current25 = new SwitchLambda3(locationFormInput, (byte) 18);
                    taskHost5.updateRememberedValue(current25);
                }
                Function1 inputFunction = (Function1) current25;
                boolean matchesObject8 = taskHost5.changedInstance(resultChannel3);
                Object current26 = taskHost5.rememberedValue();
                if (matchesObject8 || current26 == empty) {
                    current26 = new DismissLambda(resultChannel3, (byte) 0);
                    taskHost5.updateRememberedValue(current26);
                }
                PresetsState listState = builder.createListState(inputFunction, (Function0) current26, taskHost5, 512);
                boolean isAvailable3 = (Boolean) composeState13.getValue();
                boolean matchesObject9 = taskHost5.changedInstance(resultChannel3);
                Object current27 = taskHost5.rememberedValue();
                if (matchesObject9 || current27 == empty) {
                    current27 = new ResultSetter(resultChannel3, composeState13, (byte) 4);
                    taskHost5.updateRememberedValue(current27);
                }
                Function1 setterFunction = (Function1) current27;
                FormContentState formContentState = new FormContentState(isAvailable3, listState, locationFormInput, resultChannel3, setterFunction);
                boolean matchesObject10 = taskHost5.changedInstance(formContentState) | taskHost5.changedInstance(tuple) | taskHost5.changedInstance(resultChannel2);
                Object current28 = taskHost5.rememberedValue();
                if (matchesObject10 || current28 == empty) {
                    SuspendActionLambda2 actionLambda = new SuspendActionLambda2((byte) 6, null, formContentState, tuple, resultChannel2);
                    taskHost5.updateRememberedValue(actionLambda);
                    current28 = actionLambda;
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(resultChannel3, (Function2) current28, taskHost5, 0);
                Flow producer = state != null ? state.producer : null;
                boolean matchesObject11 = taskHost5.changedInstance(formContentState) | taskHost5.changedInstance(resultChannel2);
                Object current29 = taskHost5.rememberedValue();
                if (matchesObject11 || current29 == empty) {
                    current29 = new MultiStateSuspendLambda(formContentState, resultChannel2, null, (byte) 0);
                    taskHost5.updateRememberedValue(current29);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(producer, (Function2) current29, taskHost5, 0);
                Boolean loading = (Boolean) composeDataState2.getValue();
                loading.getClass();
                boolean matchesObject12 = taskHost5.changedInstance(tuple);
                Object current30 = taskHost5.rememberedValue();
                if (matchesObject12 || current30 == empty) {
                    current30 = new MultiCaseCoroutine(tuple, composeDataState2, null, (byte) 26);
                    taskHost5.updateRememberedValue(current30);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(loading, (Function2) current30, taskHost5, 0);
                boolean isLoading = (Boolean) composeDataState2.getValue();
                boolean notDownloading = !(Boolean) value4.getValue();
                boolean noPeakFinderItems = !(Boolean) value3.getValue() && ((Number) value5.getValue()).intValue() == 0;
                boolean settingsOff = !(Boolean) value3.getValue();
                boolean settingsOff2 = !(Boolean) value3.getValue();
                boolean hasUpdates = (Boolean) composeState9.getValue();
                boolean hasRetry = (HashId) value6.getValue() != null;
                if (target == null) {
                    hasTarget = false;
                }
                boolean paging = (Boolean) composeState11.getValue();
                Option location = (Option) composeState10.getValue();
                boolean dispatchingContent = taskHost5.changedInstance(formContentState) | taskHost5.changedInstance(tuple) | taskHost5.changedInstance(resultChannel2) | taskHost5.changed(value4) | taskHost5.changedInstance(coroutineScope2) | taskHost5.changed(value3) | taskHost5.changed(value5)
                        | taskHost5.changedInstance(target) | taskHost5.changed(value6);
                Object current31 = taskHost5.rememberedValue();
                if (dispatchingContent || current31 == empty) {
                    DispatchingContent content = new DispatchingContent(formContentState, tuple, resultChannel2, coroutineScope2, target, composeDataState2, value4, value3, value5, value6);
                    taskHost5.updateRememberedValue(content);
                    current31 = content;
                }
                Function1 contentFunction = (Function1) current31;
                PeakLogUiState peakLogUiState = new PeakLogUiState(isLoading, notDownloading, noPeakFinderItems, settingsOff, hasUpdates, settingsOff2, hasRetry, hasTarget, formContentState, paging, location,
                        visibilityPickerState, resultChannel2, contentFunction);
                taskHost5.endReplaceGroup();
                return peakLogUiState;
            }
        }
    }
}
