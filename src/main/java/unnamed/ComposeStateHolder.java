package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the download button state for an offline area inside a composition.
 */
public final class ComposeStateHolder {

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
      TaskHost composer,
      int changed
  ) {
    // & binds tighter than ^, so this is (changed & 0xe) ^ 6. For changed = 0 it is 6, so the area
    // is compared with the stored one; for changed = 4 it is 2, and (changed & 6) == 4 forces
    // recomputing.
    int areaBits = changed & 0xe ^ 6;
    boolean invalidateSettings = areaBits > 4 && composer.containsValue(area) || (changed & 6) == 4;
    Object settingsFlow = composer.getCurrent();
    EmptyMarker empty = ComposeEmptySlots.EMPTY;
    // getCurrent takes no key, so these read-then-store blocks must keep their order on every
    // call. Reordering them would hand each block another block's stored value.
    if (invalidateSettings || settingsFlow == empty) {
      // A null area still stores a FlowProducer, so the slot is never left empty. The download
      // action below then stays null.
      settingsFlow = area != null ? settings.getWebCall(area) : new FlowProducer(null, (byte) 8);
      composer.submitItem(settingsFlow);
    }
    ObservedState settingsState = ComposeStateKt.collectAsState((Producer) settingsFlow, null, null, composer, 48, 2);

    boolean invalidateArea = areaBits > 4 && composer.containsValue(area) || (changed & 6) == 4;
    Object areaFlow = composer.getCurrent();
    if (invalidateArea || areaFlow == empty) {
      areaFlow = area != null ? this.repository.observeArea(area) : new FlowProducer(null, (byte) 8);
      composer.submitItem(areaFlow);
    }
    Producer progressSource = (Producer) areaFlow;
    ComposeDataState tagState = ViewLayoutHelper.rememberMutableValue(tag, composer);
    BoundingProvider value = (BoundingProvider) settingsState.getValue();

    Function1 startAreaDownload;
    if (area != null && value != null) {
      // Each branch opens its own group, and both branches must close it with finishSession.
      composer.selectIndex(465462976);
      // This reads as (changed & 0x380) ^ 0x180, the same test as the area check, two bit fields
      // higher.
      boolean inputsChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.matchesObject(this) || (changed & 0x180) == 256)
          | composer.containsValue(tagState);
      boolean invalidateDownload = (areaBits > 4 && composer.matchesObject(area) || (changed & 6) == 4)
          | inputsChanged
          | composer.matchesObject(value);
      Object download = composer.getCurrent();
      if (invalidateDownload || download == empty) {
        OfflineMapCoroutine coroutine = new OfflineMapCoroutine(this, area, value, tagState, null);
        composer.submitItem(coroutine);
        download = coroutine;
      }
      startAreaDownload = (Function1) download;
      composer.finishSession();
    } else {
      composer.selectIndex(465432936);
      composer.finishSession();
      startAreaDownload = null;
    }

    // This is only used for the config check on the click handler.
    int configChanged = StateConfig.BASE_FLAGS << 6;
    Object scope = composer.getCurrent();
    // The scope is created once and never replaced on later calls.
    if (scope == empty) {
      scope = CoroutineScopeUtils.rememberScope(kotlin.coroutines.g.a, composer);
      composer.submitItem(scope);
    }
    CoroutineScope coroutineScope = (CoroutineScope) scope;

    Object channel = composer.getCurrent();
    if (channel == empty) {
      // Integer.MAX_VALUE is passed as the capacity, so sends are not bounded by a small buffer.
      channel = DurationConverter.create(Integer.MAX_VALUE, null, null, 6);
      composer.submitItem(channel);
    }
    ObservableCollection2 progressFlow = (ObservableCollection2) channel;

    StateConfig config = this.config;
    ComposeDataState boundsFlag = ComposeStateKt.observeAsState(OffsetUtils.getBounds(config.bounds), composer, 0);

    boolean sourceChanged = composer.containsValue(progressSource);
    Object source = composer.getCurrent();
    if (sourceChanged || source == empty) {
      composer.submitItem(progressSource);
      source = progressSource;
    }
    ComposeDataState sourceState = ComposeStateKt.collectAsState((Producer) source, null, null, composer, 48, 2);

    boolean mappedChanged = composer.containsValue(progressSource);
    Object mapped = composer.getCurrent();
    if (mappedChanged || mapped == empty) {
      mapped = FlowCombiner.combine(progressSource, new StatefulSuspendLambda(null, config, (byte) 17));
      composer.submitItem(mapped);
    }
    ComposeDataState progressState = ComposeStateKt.collectAsState((Producer) mapped, null, null, composer, 48, 2);
    ComposeDataState downloadAction = ViewLayoutHelper.rememberMutableValue(startAreaDownload, composer);

    Object pendingValue = composer.getCurrent();
    if (pendingValue == empty) {
      pendingValue = ViewLayoutHelper.createDefaultState(Boolean.FALSE);
      composer.submitItem(pendingValue);
    }
    ComposeDataState pending = (ComposeDataState) pendingValue;

    Object requestedValue = composer.getCurrent();
    if (requestedValue == empty) {
      requestedValue = ViewLayoutHelper.createDefaultState(Boolean.FALSE);
      composer.submitItem(requestedValue);
    }
    ComposeDataState permissionRequested = (ComposeDataState) requestedValue;

    Permissions permissions = config.permissions;
    boolean requested = (Boolean) permissionRequested.getValue();
    Object reader = composer.getCurrent();
    if (reader == empty) {
      reader = new StateReader(permissionRequested, (byte) 23);
      composer.submitItem(reader);
    }
    Function0 onPermissionResult = (Function0) reader;
    int permissionFlags = Permissions.DEFAULT_FLAGS;
    OfflineAreaNotificationPermissionState postNotifPerm =
        permissions.rememberState(requested, onPermissionResult, composer, 560);

    // Progress is only shown while the bounds flag is set.
    DownloadProgress currentProgress = (DownloadProgress) progressState.getValue();
    DownloadProgress progress = ((Boolean) boundsFlag.getValue()).booleanValue() ? currentProgress : null;
    // This is true only for failed or cancelled progress; such progress yields no fraction.
    boolean isAlreadyDownloaded = progress instanceof FailedProgress || progress instanceof CancelledProgress;

    Float showFraction;
    if (progress != null && !isAlreadyDownloaded) {
      showFraction = ValueEncoder.toFraction(progress);
    } else {
      // With no usable progress, a pending click shows 0 so the indicator appears before the first
      // update.
      showFraction = ((Boolean) pending.getValue()) ? 0.0F : null;
    }

    // This is true only for idle or complete progress, and false when progress is null.
    boolean showProgress = progress != null
        && (progress.equals(IdleProgress.IDLE) || progress.equals(CompleteProgress.COMPLETE));

    boolean channelChanged = composer.containsValue(progressFlow);
    Object stateFlowValue = composer.getCurrent();
    if (channelChanged || stateFlowValue == empty) {
      stateFlowValue = FileFactory.createFlow(progressFlow);
      composer.submitItem(stateFlowValue);
    }
    Producer stateFlow = (Producer) stateFlowValue;

    // Every input is evaluated with |, so a change in any of them rebuilds the click handler.
    boolean clickInputsChanged = composer.containsValue(boundsFlag)
        | composer.matchesObject(progressFlow)
        | composer.containsValue(sourceState)
        | composer.acceptFlag(isAlreadyDownloaded);
    boolean invalidateClick = ((configChanged & 0x380 ^ 0x180) > 256 && composer.matchesObject(config))
        | clickInputsChanged
        | composer.containsValue(downloadAction)
        | composer.matchesObject(coroutineScope)
        | composer.containsValue(progressState);
    Object click = composer.getCurrent();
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
      composer.submitItem(click);
    }
    Function1 onClick = (Function1) click;

    // The button is active when a settings value exists or the last progress failed or was
    // cancelled.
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
