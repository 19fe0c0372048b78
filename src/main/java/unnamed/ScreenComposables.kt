/*
 * Draws a camera-based carousel screen and its controls in Compose. PermissionGate first checks
 * device availability, runtime permissions, GPS, power saving and battery optimization, and shows
 * a dialog for the first requirement that is not met. Once all are met, it draws the camera
 * preview with a close button and, on top, either AnimatedLabel with a status message or
 * ContentBody. ContentBody layers the label card, spinner, empty message, hint and ToolbarRow, and
 * the toolbar can open FilterPanel in a bottom sheet. State arrives as CarouselState and user
 * input leaves as CarouselAction values through one callback, so local state here is limited to
 * sheet visibility, slider positions, the capture error and the device checks.
 */
package unnamed

import android.location.LocationManager
import android.os.PowerManager
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider as MaterialRangeSlider
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

/**
 * Vertical strip of tappable icons tinted from the dark or light palette. Reset, capture and label
 * toggling are sent as CarouselAction values through onBack, and the new state comes back through
 * state. The filter icon only ever calls onSelect(true); closing the sheet happens in ContentBody.
 */
@Composable
fun ToolbarRow(
  state: CarouselState,
  onBack: (CarouselAction) -> Unit,
  onSelect: (Boolean) -> Unit,
  modifier: Modifier,
) {
  Column(
    modifier.width(44.dp).clip(RoundedCornerShape(6.dp)).background(MaterialTheme.colorScheme.background),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Only offered while the view is moved away from its origin
    if (state.width != 0f || state.height != 0f) {
      Icon(
        painter = painterResource(id = 2131231262),
        contentDescription = null,
        modifier = Modifier.clickable { onBack(CarouselAction.ResetTransform) }.padding(10.dp),
        tint = (if (isDarkTheme()) DarkPalette else LightPalette).icon
      )
    }

    Icon(
      painter = painterResource(id = 2131231425),
      contentDescription = null,
      modifier = Modifier.clickable { onSelect(true) }.padding(10.dp),
      tint = (if (isDarkTheme()) DarkPalette else LightPalette).icon
    )

    Icon(
      painter = painterResource(id = 2131231109),
      contentDescription = null,
      modifier = Modifier.clickable { onBack(CarouselAction.Capture) }.padding(10.dp),
      tint = (if (isDarkTheme()) DarkPalette else LightPalette).icon
    )

    // The icon resource depends on state.labelVisible, so it changes only after the ToggleLabel
    // action has produced a new state.
    Icon(
      painter = painterResource(id = if (state.labelVisible) 2131231432 else 2131231272),
      contentDescription = null,
      modifier = Modifier.clickable { onBack(CarouselAction.ToggleLabel) }.padding(10.dp),
      tint = (if (isDarkTheme()) DarkPalette else LightPalette).icon
    )
  }
}

/**
 * Warning alert with a single OK button; tapping OK and dismissing both call the same onClick, so
 * the caller cannot tell them apart.
 */
@Composable
fun HeaderButton(
  onClick: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onClick,
    confirmButton = {
      TextButton(onClick = onClick) { Text(text = stringResource(android.R.string.ok)) }
    },
    icon = { Icon(Icons.Default.Warning, contentDescription = null) },
    title = { Text(text = stringResource(android.R.string.dialog_alert_title)) },
  )
}

/**
 * Bottom-sheet content. Every control reads its current value from state and reports changes only
 * through onChange, so the panel keeps no filter values of its own. onClick is used only by the
 * close button.
 */
@Composable
fun FilterPanel(
  onClick: () -> Unit,
  state: CarouselState,
  onChange: (CarouselAction) -> Unit,
) {
  val scrollState = rememberScrollState()
  Column(
    modifier = Modifier
      .verticalScroll(scrollState)
      .padding(horizontal = 16.dp)
      .padding(bottom = 16.dp)
      .systemInsetsPadding(),
  ) {
    Box(contentAlignment = Alignment.CenterEnd) {
      Text(
        text = "Filter",
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = TextDefaults.styles.title
      )
      IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }

    Row(
      modifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .background((if (isDarkTheme()) DarkPalette else LightPalette).surface)
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(text = stringResource(2132018784), style = TextDefaults.styles.body)
      Switch(
        checked = state.filter.enabled,
        onCheckedChange = { onChange(CarouselAction.SetFilterEnabled(it)) }
      )
    }

    Spacer(modifier = Modifier.height(16.dp))

    Text(text = stringResource(2132018786), style = TextDefaults.styles.label)

    Spacer(modifier = Modifier.height(8.dp))

    ThemedContainer(
      state = state,
      onSelect = { onChange(CarouselAction.SetFilterMode(it)) }
    )

    Spacer(modifier = Modifier.height(16.dp))

    val filter = state.filter
    val labels = state.filterLabels
    // A null primaryMax means no upper bound and maps to Int.MAX_VALUE, the last stop, so the
    // right thumb starts at the far end. Stops are 1000 apart up to 10000 and then widen.
    RangeSlider(
      label = stringResource(2132019523),
      values = listOf(
        0, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000,
        10000, 15000, 20000, 25000, 30000, 50000, 75000, Int.MAX_VALUE
      ),
      range = IntRange(filter.primaryMin, filter.primaryMax ?: Int.MAX_VALUE),
      onChange = { onChange(CarouselAction.SetPrimaryRange(it)) },
      startLabel = labels.primaryStart,
      endLabel = labels.primaryEnd
    )

    Spacer(modifier = Modifier.height(16.dp))

    // A null secondaryMax maps to 9000, the last stop in this list. Stops are 100 apart up to
    // 3500, then 500 apart, then 1000 apart.
    RangeSlider(
      label = stringResource(2132019301),
      values = listOf(
        0, 100, 200, 300, 400, 500, 600, 700, 800, 900,
        1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900,
        2000, 2100, 2200, 2300, 2400, 2500, 2600, 2700, 2800, 2900,
        3000, 3100, 3200, 3300, 3400, 3500,
        4000, 4500, 5000, 5500, 6000, 7000, 8000, 9000
      ),
      range = IntRange(filter.secondaryMin, filter.secondaryMax ?: 9000),
      onChange = { onChange(CarouselAction.SetSecondaryRange(it)) },
      startLabel = labels.secondaryStart,
      endLabel = labels.secondaryEnd
    )
  }
}

/**
 * Places an uneven list of stops on an evenly spaced slider by using list indices as thumb
 * positions. With the 44 secondary stops the slider covers positions 0 to 43. Dragging a thumb to
 * position 36 reports values[36] = 4000. Both ends of range are expected to be entries of values.
 */
@Composable
fun RangeSlider(
    label: String,
    values: List<Int>,
    range: IntRange,
    onChange: (IntRange) -> Unit,
    startLabel: String,
    endLabel: String,
) {
    // Slider positions are indices into values, not the values themselves
    val bounds = remember { mutableStateOf(0f..(values.size - 1).toFloat()) }
    // remember has no keys, so the thumbs take their positions from range only on first
    // composition. After that they follow the slider's own onValueChange and not later changes to
    // range.
    val sliderValues = remember {
        mutableStateOf(values.indexOf(range.first).toFloat()..values.indexOf(range.last).toFloat())
    }

    Column {
        Text(text = label, style = TextDefaults.styles.label)
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .background((if (isDarkTheme()) DarkPalette else LightPalette).surface)
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 8.dp)
        ) {
            Column {
                Row {
                    Text(text = startLabel, style = TextDefaults.styles.caption)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = endLabel, style = TextDefaults.styles.caption)
                }
                // Steps snap the thumbs to whole positions, and roundToInt absorbs float drift
                // before indexing. For example, on the primary list, positions 2.0..10.0 become
                // the range 2000..10000 passed to onChange.
                MaterialRangeSlider(
                    value = sliderValues.value,
                    onValueChange = { position ->
                        sliderValues.value = position
                        onChange(values[position.start.roundToInt()]..values[position.endInclusive.roundToInt()])
                    },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = bounds.value,
                    steps = values.size - 2,
                    colors = SliderDefaults.colors().copy(
                        thumbColor = (if (isDarkTheme()) DarkPalette else LightPalette).accent,
                        activeTrackColor = (if (isDarkTheme()) DarkPalette else LightPalette).accentVariant,
                        activeTickColor = (if (isDarkTheme()) DarkPalette else LightPalette).accent,
                        inactiveTrackColor = (if (isDarkTheme()) DarkPalette else LightPalette).icon
                    )
                )
            }
        }
    }
}

/**
 * The first padding, placed before clip, acts as an outer margin; the last padding insets the text
 * inside the translucent scrim background.
 */
@Composable
fun EmptyMessage(
  modifier: Modifier,
) {
  Text(
    text = stringResource(2132018791),
    modifier = modifier
      .padding(16.dp)
      .clip(RoundedCornerShape(8.dp))
      .fillMaxWidth()
      .background((if (isDarkTheme()) DarkPalette else LightPalette).scrim.copy(alpha = 0.75f))
      .padding(16.dp),
    color = (if (isDarkTheme()) DarkPalette else LightPalette).onSurface,
    textAlign = TextAlign.Center,
    style = TextDefaults.styles.body
  )
}

/**
 * Children of the Box are drawn in order, so ToolbarRow sits above the label card, spinner, empty
 * message and hint. Whether the filter sheet is open is kept only in the local showFilters flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentBody(
  state: CarouselState,
  modifier: Modifier,
  onSelect: (CarouselAction) -> Unit
) {
  val loading = state.status == LoadingStatus
  var showFilters by remember { mutableStateOf(false) }
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()

  Box(modifier) {
    if (state.labelVisible && state.label != null) {
      // Keying on labelId recreates LabelCard for each new label, so any state it remembers starts
      // fresh.
      key(state.labelId) {
        LabelCard(
          state.label,
          state.labelId,
          state.labelDetail,
          Modifier.padding(16.dp).align(Alignment.BottomStart)
        )
      }
    }

    if (loading) {
      CircularProgressIndicator(
        modifier = Modifier.padding(16.dp).size(36.dp).align(Alignment.TopEnd)
      )
    }

    // The empty message is held back while loading, so it never appears together with the spinner.
    if (state.items.isEmpty() && !loading) {
      EmptyMessage(Modifier.align(Alignment.Center))
    }

    val hint = state.hint
    if (hint != null) {
      // The first argument is true only for HintMode.WITH_TEXT. Both buttons report back through
      // onSelect as actions.
      HintOverlay(
        hint == HintMode.WITH_TEXT,
        { onSelect(CarouselAction.DismissHint) },
        { onSelect(CarouselAction.AcceptHint) },
        Modifier.align(Alignment.Center)
      )
    }

    ToolbarRow(
      state = state,
      onBack = onSelect,
      onSelect = { showFilters = it },
      modifier = Modifier.padding(16.dp).align(Alignment.BottomEnd)
    )

    if (showFilters) {
      ModalBottomSheet(
        onDismissRequest = { showFilters = false },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = (if (isDarkTheme()) DarkPalette else LightPalette).sheet,
        contentColor = MaterialTheme.colorScheme.onSurface,
        contentWindowInsets = { WindowInsets(0) },
      ) {
        // The close button first runs the sheet's hide animation and clears showFilters only on
        // completion, so the sheet slides away before it leaves composition. Dismissing by the
        // sheet's own means clears the flag directly.
        FilterPanel(
          onClick = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { showFilters = false }
          },
          state = state,
          onChange = onSelect
        )
      }
    }
  }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionGate(
  state: CarouselState,
  onSelect: (CarouselAction) -> Unit,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Every blocking dialog below uses this, so dismissing any of them leaves the screen through
  // onClick.
  val onDismiss = { onClick() }

  // Previews skip the device checks; otherwise every requirement has to be met before the content shows
  val ready = if (LocalInspectionMode.current) {
    true
  } else {
    val context = LocalContext.current
    val locationManager = remember { context.getSystemService(LocationManager::class.java) as LocationManager }
    val powerManager = remember { context.getSystemService(PowerManager::class.java) as PowerManager }
    val checker = remember {
      EntryPoints.get(context.applicationContext, ScreenEntryPoint::class.java).availabilityChecker()
    }
    // Key of produceState below: each increment runs checker.check() again. It is bumped on every
    // resume and by the retry action of the FAILED dialog.
    val retryCount = remember { mutableIntStateOf(0) }
    // Holds null until the first check returns. Null takes the else branch of the dialog choice,
    // but ready stays false because it is not READY.
    val availability = produceState<Availability?>(null, retryCount.intValue) {
      value = checker.check()
    }
    val permissionsRequested = remember { mutableStateOf(false) }
    // The callback sets permissionsRequested once the system request returns, so the permissions
    // dialog cannot appear before the user has been asked.
    val permissions = rememberMultiplePermissionsState(
      listOf(
        "android.permission.CAMERA",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
      )
    ) { permissionsRequested.value = true }
    val requestLaunched = remember { mutableStateOf(false) }
    // Re-runs whenever availability changes. requestLaunched limits the system request to one
    // launch while this state is remembered, even if a later re-check reports READY again.
    LaunchedEffect(availability.value) {
      if (availability.value == Availability.READY && !requestLaunched.value) {
        requestLaunched.value = true
        permissions.launchMultiplePermissionRequest()
      }
    }
    // These three flags are read once on first composition and then refreshed on each resume, so
    // settings changed outside the app take effect on return.
    val gpsEnabled = remember { mutableStateOf(locationManager.isProviderEnabled("gps")) }
    val powerSaveOff = remember { mutableStateOf(!isPowerSaveEnabled(powerManager)) }
    val batteryOptimizationIgnored = remember {
      mutableStateOf(powerManager.isIgnoringBatteryOptimizations(context.packageName))
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
      gpsEnabled.value = locationManager.isProviderEnabled("gps")
      powerSaveOff.value = !isPowerSaveEnabled(powerManager)
      batteryOptimizationIgnored.value = powerManager.isIgnoringBatteryOptimizations(context.packageName)
      retryCount.intValue++
    }

    // At most one dialog is shown. UNSUPPORTED and FAILED come first; otherwise the order is
    // permissions, GPS, power saving, then battery optimization. With GPS off and power saving on,
    // only LocationDisabledDialog shows until GPS is enabled and the screen resumes.
    when (availability.value) {
      Availability.UNSUPPORTED -> UnsupportedDeviceDialog(onDismiss)
      Availability.FAILED -> RetryDialog(onDismiss, { retryCount.intValue++ })
      else -> when {
        permissionsRequested.value && !permissions.allPermissionsGranted -> PermissionsDialog(onDismiss)
        !gpsEnabled.value -> LocationDisabledDialog(onDismiss)
        !powerSaveOff.value -> PowerSaveDialog(onDismiss)
        !batteryOptimizationIgnored.value -> BatteryOptimizationDialog(onDismiss)
      }
    }

    // ready needs every condition, including the moments when no dialog is shown, such as before
    // permissions are requested. In those moments nothing below is drawn.
    permissions.allPermissionsGranted && gpsEnabled.value && powerSaveOff.value &&
      batteryOptimizationIgnored.value && availability.value == Availability.READY
  }

  if (!ready) return

  // Set by CameraPreview through onError. It stays set for the life of this composition, so its
  // dialog stays until onClick is handled.
  val captureError = remember { mutableStateOf<CaptureError?>(null) }
  val view = LocalView.current

  Box(modifier = modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
    // zIndex 1 keeps the close button above the preview and above the overlays that are added
    // later in this Box.
    RoundIconButton(
      onClick = onClick,
      modifier = Modifier
        .zIndex(1f)
        .statusBarsPadding()
        .navigationBarsPadding()
        .padding(16.dp)
        .align(Alignment.TopStart),
      colors = IconButtonDefaults.filledIconButtonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh.copy(alpha = 0.5f)
      ),
      icon = Icons.Default.Close,
    )

    PreviewLayout(Modifier.fillMaxSize()) {
      CameraPreview(view, state, onSelect, onError = { captureError.value = it })
    }

    when (captureError.value) {
      // Both arguments are onClick, so here retrying leaves the screen exactly as dismissing does.
      CaptureError.FAILED -> RetryDialog(onClick, onClick)
      CaptureError.DENIED -> HeaderButton(onClick)
      null -> {}
    }

    // LoadingStatus and a null status give no message, so ContentBody is shown for them, and
    // during loading it shows its own spinner.
    val messageRes = when (state.status) {
      WaitingStatus -> 2132018788
      BusyStatus -> 2132018789
      StoppedStatus -> 2132018774
      LoadingStatus, null -> null
    }
    if (messageRes != null) {
      AnimatedLabel(Modifier.fillMaxSize(), stringResource(messageRes))
    } else {
      ContentBody(
        state = state,
        modifier = Modifier.fillMaxSize().systemInsetsPadding().navigationBarsPadding(),
        onSelect = onSelect
      )
    }
  }
}

/**
 * One segmented button per FilterMode entry, in declaration order. itemShape(index, size) rounds
 * only the outer corners of the first and last buttons. The selected button is the one matching
 * state.filter.mode, and each label is the enum name exactly as declared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemedContainer(
  state: CarouselState,
  modifier: Modifier = Modifier,
  onSelect: (FilterMode) -> Unit,
) {
  val colors = SegmentedButtonDefaults.colors(
    activeContainerColor = currentPalette().primary,
    activeContentColor = currentPalette().onSurface,
    activeBorderColor = currentPalette().outline,
    inactiveContainerColor = currentPalette().surface,
    inactiveContentColor = currentPalette().onSurface,
    inactiveBorderColor = currentPalette().outline,
  )
  SingleChoiceSegmentedButtonRow(modifier.fillMaxWidth()) {
    val modes = FilterMode.entries
    modes.forEachIndexed { index, mode ->
      SegmentedButton(
        selected = state.filter.mode == mode,
        onClick = { onSelect(mode) },
        shape = SegmentedButtonDefaults.itemShape(index, modes.size),
        colors = colors,
      ) {
        Text(text = mode.name)
      }
    }
  }
}

/**
 * The backdrop starts opaque and fades to transparent while the spinner and text stay fully
 * visible. After the 500 ms delay, alpha falls linearly over 1000 ms, so 1000 ms after the target
 * changes it is about 0.5.
 */
@Composable
fun AnimatedLabel(
  modifier: Modifier,
  label: String,
) {
  val targetAlpha = remember { mutableFloatStateOf(1f) }
  val backgroundAlpha by animateFloatAsState(
    targetValue = targetAlpha.floatValue,
    animationSpec = tween(durationMillis = 1000, delayMillis = 500, easing = LinearEasing),
    label = "backgroundAlpha"
  )
  // Lowering the target after the first frame is what starts the fade. The Unit key runs this only
  // once while AnimatedLabel stays in composition, so a change of label text does not restart it.
  LaunchedEffect(Unit) {
    targetAlpha.floatValue = 0f
  }

  Box(
    modifier = modifier.background(MaterialTheme.colorScheme.surface.copy(alpha = backgroundAlpha)),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier.padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      CircularProgressIndicator()
      Text(text = label, textAlign = TextAlign.Center, style = TextDefaults.styles.body)
    }
  }
}
