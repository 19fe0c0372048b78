/*
 * Composable destination body for two offline-area screens, chosen by kind. Kind 0 resolves an
 * OfflineAreaPickerViewModel from the current ViewModelStoreOwner and collects its state. It sends
 * the view model's event channel to a remembered handler built from viewModelKey and callback,
 * then draws the picker screen and its dialog. Any other kind first decodes OfflineAreaDetailArgs
 * from the back stack entry's bundle, using the destination's declared argument types. It then
 * resolves the detail view model with extras wrapped by a function built from those args and wires
 * the detail screen the same way. When no owner is present, both kinds report an illegal-state
 * message instead of drawing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavBackStackEntry;

public final class ViewModelScreenLambda implements ComposableContent2 {
    public final byte kind;
    public final ButtonAction viewModelKey;
    public final Function1 callback;

    public ViewModelScreenLambda(ButtonAction buttonAction, Function1 function1, byte b) {
        this.kind = b;
        this.viewModelKey = buttonAction;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Set to Unit only after a screen has been drawn; otherwise it stays null.
        Unit unit = null;
        switch (this.kind) {
            case 0:
                ComposableLambda composableContent3 = PickerLambdas.content;
                AnimatedScope animatedScope = (AnimatedScope) obj;
                NavBackStackEntry composeSpacingHolder = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // These checks, like the one on the fourth argument, only reject null values.
                animatedScope.getClass();
                composeSpacingHolder.getClass();
                ViewModelStoreOwner owner = LocalOwnerAccess.current(composer);
                if (owner != null) {
                    DependencyScope scope = OffsetUtils.currentScope(owner, composer);
                    // Owners that provide default creation extras pass them on, and any other
                    // owner gets empty extras.
                    ViewModelExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                    OfflineAreaPickerViewModel offlineAreaPickerViewModel = (OfflineAreaPickerViewModel) ViewModelResolver.resolve(KClassFactory.create(OfflineAreaPickerViewModel.class), owner, null, scope, defaultViewModelCreationExtras, composer);
                    ObservedState state = KeyEventUtils.collectState(offlineAreaPickerViewModel.stateFlow(), composer);
                    Channel events = offlineAreaPickerViewModel.events;
                    // The bitwise or makes both changed checks run every time, so the composer
                    // records each one in order.
                    boolean z = composer.changed(this.viewModelKey) | composer.changedInstance(this.callback);
                    Object current = composer.rememberedValue();
                    // The handler is rebuilt only when the key or the callback changes, or when
                    // nothing is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    if (z || current == Composer.Companion.getEmpty()) {
                        current = new EventHandlerLambda(this.viewModelKey, this.callback, (byte) 1);
                        composer.updateRememberedValue(current);
                    }
                    // Each event from the view model's channel is passed to the remembered
                    // handler.
                    EventEffects.collect(events, (Function1) current, composer, 0);
                    OfflineAreaPickerState value = (OfflineAreaPickerState) state.getValue();
                    boolean changed = composer.changed(this.viewModelKey);
                    Object action = composer.rememberedValue();
                    // The back action depends on viewModelKey alone, so a new callback does not
                    // rebuild it.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new ByteSwitchAction(this.viewModelKey, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    OfflineAreaPickerScreen.content(value, composableContent3, (Function0) action, null, composer, 0);
                    // The dialog is read by a second getValue on the state, after the screen call.
                    IconResolver.resolve(((OfflineAreaPickerState) state.getValue()).dialog, composer, 0);
                    unit = Unit.INSTANCE;
                } else {
                    AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return unit;
            default:
                AnimatedScope animatedScope2 = (AnimatedScope) obj;
                NavBackStackEntry composeSpacingHolder2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                animatedScope2.getClass();
                composeSpacingHolder2.getClass();
                KClassHandle argsClass = KClassFactory.create(OfflineAreaDetailArgs.class);
                Bundle bundle = composeSpacingHolder2.getArguments();
                // A destination with no arguments still decodes, from an empty bundle built here.
                if (bundle == null) {
                    bundle = BundleUtils.createBundle(Arrays.copyOf(new Pair[0], 0));
                }
                // Collect the declared argument types of the destination by argument name
                Map destinationArguments = composeSpacingHolder2.getDestination().getArguments();
                // Presized from the destination's argument count, then filled in the destination's
                // map order.
                LinkedHashMap argumentTypes = new LinkedHashMap(MapSizing.capacityFor(destinationArguments.size()));
                for (Map.Entry entry : (Set<Map.Entry>) destinationArguments.entrySet()) {
                    argumentTypes.put(entry.getKey(), ((DestinationArgument) entry.getValue()).type);
                }
                KSerializer serializer = Booleans.serializerFor(argsClass);
                // BundleDecoder receives the bundle, the map of argument names to types, and the
                // serializer for the args class.
                OfflineAreaDetailArgs args = (OfflineAreaDetailArgs) new BundleDecoder(bundle, argumentTypes).decode((DecodeStrategy) serializer);
                boolean argsChanged = composer2.changedInstance(args);
                Object current2 = composer2.rememberedValue();
                // changedInstance compares by identity, so each newly decoded args object rebuilds
                // the function.
                if (argsChanged || current2 == Composer.Companion.getEmpty()) {
                    current2 = new MultiActionFunction3(args, (byte) 28);
                    composer2.updateRememberedValue(current2);
                }
                Function1 function1 = (Function1) current2;
                ViewModelStoreOwner owner2 = LocalOwnerAccess.current(composer2);
                if (owner2 != null) {
                    DependencyScope scope2 = OffsetUtils.currentScope(owner2, composer2);
                    // Unlike kind 0, both branches wrap the extras with the args function, so that
                    // function is passed along with the extras into resolve.
                    ExtrasWithInitializer defaultViewModelCreationExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ComposeMapUtils.withInterceptor(((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras(), function1) : ComposeMapUtils.withInterceptor(EmptyViewModelExtras.INSTANCE, function1);
                    OfflineAreaDetailViewModel offlineAreaDetailViewModel = (OfflineAreaDetailViewModel) ViewModelResolver.resolve(KClassFactory.create(OfflineAreaDetailViewModel.class), owner2, null, scope2, defaultViewModelCreationExtras2, composer2);
                    ObservedState state2 = KeyEventUtils.collectState(offlineAreaDetailViewModel.stateFlow(), composer2);
                    Channel events2 = offlineAreaDetailViewModel.events;
                    boolean z2 = composer2.changed(this.viewModelKey) | composer2.changedInstance(this.callback);
                    Object current3 = composer2.rememberedValue();
                    if (z2 || current3 == Composer.Companion.getEmpty()) {
                        // Same remember pattern as the picker branch, but this handler is built
                        // with variant 0 instead of 1.
                        current3 = new EventHandlerLambda(this.viewModelKey, this.callback, (byte) 0);
                        composer2.updateRememberedValue(current3);
                    }
                    EventEffects.collect(events2, (Function1) current3, composer2, 0);
                    OfflineAreaDetailState value2 = (OfflineAreaDetailState) state2.getValue();
                    boolean changed2 = composer2.changed(this.viewModelKey);
                    Object action2 = composer2.rememberedValue();
                    // Rebuilt only when viewModelKey changes, as in the picker branch.
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new ByteSwitchAction(this.viewModelKey, (byte) 2);
                        composer2.updateRememberedValue(action2);
                    }
                    OfflineAreaDetailScreen.content(value2, (Function0) action2, null, composer2, 8);
                    unit = Unit.INSTANCE;
                } else {
                    AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return unit;
        }
    }
}
