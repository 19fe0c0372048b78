/*
 * Assembles a DownloadButtonState during composition from two flows for the given area, one from
 * the settings store and one from the repository, plus values remembered across recompositions.
 * Each value is read with rememberedValue and rebuilt only when the composer reports a changed
 * input or the slot is still empty. The settings value decides whether a download coroutine is
 * built. The repository flow is mapped through the config into progress, and the config's bounds
 * flag decides whether that progress is shown. A click handler built from these pieces, a
 * remembered scope, an event channel and two boolean flags is returned in the state with a
 * permission state.
 */
package unnamed;

import io.sentry.android.core.internal.util.Permissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the download button state for an offline area inside a composition.
 */
public final class ComposeStateHolder {

  /**
   * Mirrors StateConfig.BASE_FLAGS; the same constant shifted left by 6 supplies the config bits
   * tested when deciding whether to rebuild the click handler.
   */
  public static final byte BASE_FLAGS = StateConfig.BASE_FLAGS;

  public final OfflineMapRepository repository;
  public final SettingsStore settings;
  public final AnalyticsTracker2 tracker;
  public final StateConfig config;

  public ComposeStateHolder(
      OfflineMapRepository repo,
      SettingsStore settings,
      AnalyticsTracker2 tracker,
      StateConfig config
  ) {
    this.repository = repo;
    this.settings = settings;
    this.tracker = tracker;
    this.config = config;
  }

  /**
   * Creates the download button state.
   *
   * @param area The offline area, may be null
   * @param tag State identifier
   * @param composer Composition context
   * @param changed Change flags
   * @return Composed DownloadButtonState
   */
  public final DownloadButtonState createState(
      BoundsPadding area,
      String tag,
      Composer composer,
      int changed
  ) {
    // Java binds & tighter than ^, so this is (changed & 0xe) ^ 6, and only a result above 4 makes
    // the composer compare area. For example, bits 0 give 6, so composer.changed(area) decides;
    // bits 4 give 2, so the (changed & 6) == 4 test forces invalidation; bits 2 give 4, so neither
    // test passes and the stored flow is reused.
    int areaBits = changed & 0xe ^ 6;
    boolean invalidateSettings = areaBits > 4 && composer.changed(area) || (changed & 6) == 4;
    Object settingsFlow = composer.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    // rememberedValue takes no key, so these read-then-store blocks must keep their order on every
    // call. Reordering them would hand each block another block's stored value.
    if (invalidateSettings || settingsFlow == empty) {
      // A null area gets a FlowProducer built with null, so collectAsState still receives a flow.
      settingsFlow = area != null ? settings.getWebCall(area) : new FlowProducer(null, (byte) 8);
      composer.updateRememberedValue(settingsFlow);
    }
    // Its current value is the BoundingProvider that decides below whether a download coroutine is
    // built.
    ObservedState settingsState = ComposeStateKt.collectAsState((Flow) settingsFlow, null, null, composer, 48, 2);

    // Same invalidation rule as the settings flow, evaluated again for this slot.
    boolean invalidateArea = areaBits > 4 && composer.changed(area) || (changed & 6) == 4;
    Object areaFlow = composer.rememberedValue();
    if (invalidateArea || areaFlow == empty) {
      areaFlow = area != null ? this.repository.observeArea(area) : new FlowProducer(null, (byte) 8);
      composer.updateRememberedValue(areaFlow);
    }
    Flow progressSource = (Flow) areaFlow;
    // Wrapping tag in rememberUpdatedState lets the remembered coroutine read the latest tag
    // without being rebuilt each time the tag changes.
    State tagState = SnapshotStateKt.rememberUpdatedState(tag, composer, 0);
    BoundingProvider value = (BoundingProvider) settingsState.getValue();

    Function1 startAreaDownload;
    // No download action exists unless both the area and the settings value are non-null;
    // otherwise the button gets a null action.
    if (area != null && value != null) {
      // Each branch opens its own group, and both branches must close it with endReplaceGroup.
      composer.startReplaceGroup(465462976);
      // Uses | rather than || so changed(tagState) runs on every pass, keeping the composer's
      // recorded comparisons in step from one composition to the next.
      boolean inputsChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.changedInstance(this) || (changed & 0x180) == 256)
          | composer.changed(tagState);
      boolean invalidateDownload = (areaBits > 4 && composer.changedInstance(area) || (changed & 6) == 4)
          | inputsChanged
          | composer.changedInstance(value);
      Object download = composer.rememberedValue();
      if (invalidateDownload || download == empty) {
        // The coroutine captures this holder, the area, the settings value and the tag state, so
        // it is rebuilt when any of those inputs is reported changed.
        OfflineMapCoroutine coroutine = new OfflineMapCoroutine(this, area, value, tagState, null);
        composer.updateRememberedValue(coroutine);
        download = coroutine;
      }
      startAreaDownload = (Function1) download;
      composer.endReplaceGroup();
    } else {
      composer.startReplaceGroup(465432936);
      composer.endReplaceGroup();
      startAreaDownload = null;
    }

    int configChanged = StateConfig.BASE_FLAGS << 6;
    Object scope = composer.rememberedValue();
    // Scope and channel have no keys: each is created once and kept while this call stays in the
    // composition.
    if (scope == empty) {
      scope = CoroutineScopeUtils.rememberScope(kotlin.coroutines.g.a, composer);
      composer.updateRememberedValue(scope);
    }
    CoroutineScope coroutineScope = (CoroutineScope) scope;

    Object channel = composer.rememberedValue();
    if (channel == empty) {
      channel = DurationConverter.create(Integer.MAX_VALUE, null, null, 6);
      composer.updateRememberedValue(channel);
    }
    ObservableCollection2 progressFlow = (ObservableCollection2) channel;

    StateConfig config = this.config;
    // Observed on each composition; when false, the progress computed below is replaced by null.
    State boundsFlag = ComposeStateKt.observeAsState(OffsetUtils.getBounds(config.bounds), composer, 0);

    // The repository flow itself is stored, so the collected source state follows whichever flow
    // observeArea last returned.
    boolean sourceChanged = composer.changed(progressSource);
    Object source = composer.rememberedValue();
    if (sourceChanged || source == empty) {
      composer.updateRememberedValue(progressSource);
      source = progressSource;
    }
    State sourceState = ComposeStateKt.collectAsState((Flow) source, null, null, composer, 48, 2);

    boolean mappedChanged = composer.changed(progressSource);
    Object mapped = composer.rememberedValue();
    if (mappedChanged || mapped == empty) {
      // Keyed on the same flow as the source, so a new repository flow yields a new combined flow
      // mapped through config.
      mapped = FlowCombiner.combine(progressSource, new StatefulSuspendLambda(null, config, (byte) 17));
      composer.updateRememberedValue(mapped);
    }
    State progressState = ComposeStateKt.collectAsState((Flow) mapped, null, null, composer, 48, 2);
    State downloadAction = SnapshotStateKt.rememberUpdatedState(startAreaDownload, composer, 0);

    Object pendingValue = composer.rememberedValue();
    if (pendingValue == empty) {
      // Both flags start false, survive recompositions and are handed to the click handler; the
      // second one also feeds the permission state.
      pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(pendingValue);
    }
    MutableState pending = (MutableState) pendingValue;

    Object requestedValue = composer.rememberedValue();
    if (requestedValue == empty) {
      requestedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(requestedValue);
    }
    MutableState permissionRequested = (MutableState) requestedValue;

    Permissions permissions = config.permissions;
    boolean requested = (Boolean) permissionRequested.getValue();
    Object reader = composer.rememberedValue();
    if (reader == empty) {
      reader = new StateReader(permissionRequested, (byte) 23);
      composer.updateRememberedValue(reader);
    }
    Function0 onPermissionResult = (Function0) reader;
    int permissionFlags = Permissions.DEFAULT_FLAGS;
    // Passes the current requested flag and the remembered reader callback; the returned state
    // goes straight into the button state.
    OfflineAreaNotificationPermissionState postNotifPerm =
        permissions.rememberState(requested, onPermissionResult, composer, 560);

    // Progress is only shown while the bounds flag is set.
    DownloadProgress currentProgress = (DownloadProgress) progressState.getValue();
    DownloadProgress progress = ((Boolean) boundsFlag.getValue()).booleanValue() ? currentProgress : null;
    // True only for failed or cancelled progress; null or any other progress gives false.
    boolean isAlreadyDownloaded = progress instanceof FailedProgress || progress instanceof CancelledProgress;

    Float showFraction;
    if (progress != null && !isAlreadyDownloaded) {
      // Any other non-null progress is converted to a fraction.
      showFraction = ValueEncoder.toFraction(progress);
    } else {
      // Without usable progress, a pending flag of true yields 0.0; otherwise the fraction is
      // null.
      showFraction = ((Boolean) pending.getValue()) ? 0.0F : null;
    }

    // True only when the shown progress equals idle or complete.
    boolean showProgress = progress != null
        && (progress.equals(IdleProgress.IDLE) || progress.equals(CompleteProgress.COMPLETE));

    boolean channelChanged = composer.changed(progressFlow);
    Object stateFlowValue = composer.rememberedValue();
    if (channelChanged || stateFlowValue == empty) {
      stateFlowValue = FileFactory.createFlow(progressFlow);
      composer.updateRememberedValue(stateFlowValue);
    }
    Flow stateFlow = (Flow) stateFlowValue;

    boolean clickInputsChanged = composer.changed(boundsFlag)
        | composer.changedInstance(progressFlow)
        | composer.changed(sourceState)
        | composer.changed(isAlreadyDownloaded);
    // The click handler is rebuilt when config, a captured state, the download action, the scope
    // or the progress state is reported changed; | keeps every changed call running.
    boolean invalidateClick = ((configChanged & 0x380 ^ 0x180) > 256 && composer.changedInstance(config))
        | clickInputsChanged
        | composer.changed(downloadAction)
        | composer.changedInstance(coroutineScope)
        | composer.changed(progressState);
    Object click = composer.rememberedValue();
    if (invalidateClick || click == empty) {
      click = new StateUpdateFunction(
          progressFlow,
          coroutineScope,
          boundsFlag,
          sourceState,
          isAlreadyDownloaded,
          config,
          downloadAction,
          pending,
          permissionRequested,
          progressState
      );
      composer.updateRememberedValue(click);
    }
    Function1 onClick = (Function1) click;

    // Example: with no settings value and cancelled progress, active is true, so the first flag is
    // true even though showFraction is null.
    boolean active = value != null || isAlreadyDownloaded;
    return new DownloadButtonState(
        showFraction != null || active,
        showProgress,
        active,
        showFraction,
        postNotifPerm,
        stateFlow,
        onClick
    );
  }
}
