/*
 * Restart lambda that calls the SettingsRenderer composable again with the eleven arguments
 * captured when it was first composed. This lets Compose recompose that call on its own. Values
 * travel by position: the constructor stores each argument, and invoke passes it back in the same
 * slot whatever the field is called. The two changed masks are carried along and adjusted only at
 * call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.input.TextFieldState;

public final class SettingsRendererFunction implements Function2 {
  public final /* synthetic */ TextFieldState $setting;
  /**
   * The changed flags span two ints because one int cannot hold the flags for all eleven
   * parameters.
   */
  public final /* synthetic */ int $$changed;
  public final /* synthetic */ int $$changed1;
  public final /* synthetic */ Callbacks $callbacks;
  public final /* synthetic */ TextStyle $modifier;
  public final /* synthetic */ boolean $navigator;
  public final /* synthetic */ ComposableSlot $routerHost;
  public final /* synthetic */ Resolver $screenTrackingProvider;
  public final /* synthetic */ Theme $settingRepository;
  public final /* synthetic */ Launcher $snackbarHandler;
  public final /* synthetic */ Modifier $tracker;
  public final /* synthetic */ Action $updateGroupPopupResultProvider;
  public final /* synthetic */ Track $userRepository;

  public SettingsRendererFunction(TextFieldState setting, Modifier tracker, boolean navigator, TextStyle modifier, Resolver screenTrackingProvider, Theme settingRepository, Launcher snackbarHandler, Action updateGroupPopupResultProvider, Track userRepository, ComposableSlot routerHost, Callbacks callbacks, int changed, int changed1) {
    this.$setting = setting;
    this.$tracker = tracker;
    this.$navigator = navigator;
    this.$modifier = modifier;
    this.$screenTrackingProvider = screenTrackingProvider;
    this.$settingRepository = settingRepository;
    this.$snackbarHandler = snackbarHandler;
    this.$updateGroupPopupResultProvider = updateGroupPopupResultProvider;
    this.$userRepository = userRepository;
    this.$routerHost = routerHost;
    this.$callbacks = callbacks;
    this.$$changed = changed;
    this.$$changed1 = changed1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is an Integer that is only null-checked; its value is never read.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Only the first mask gets the low bit ORed in before updateChangedFlags; the second mask goes
    // through updateChangedFlags as captured.
    SettingsRendererKt.SettingsRenderer(this.$setting, this.$tracker, this.$navigator, this.$modifier, this.$screenTrackingProvider, this.$settingRepository, this.$snackbarHandler, this.$updateGroupPopupResultProvider, this.$userRepository, this.$routerHost, this.$callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    return Unit.INSTANCE;
  }
}
