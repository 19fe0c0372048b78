/*
 * Composes a tour download screen for tourId. It builds a factory for the tour, resolves a view
 * model through the current ViewModelStoreOwner and observes that model's component as Compose
 * state. A launched effect, remembered against the callbacks, the state and the context, handles
 * navigation, download success and error. The screen draws the switch, the flow and an optional
 * balloon message from the current state. Change flags decide whether the whole body is skipped,
 * and a restart lambda re-runs it with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;

public abstract class ViewModelScreen {
    public static final void showContent(
            Function0 onNavigateBack,
            Function0 onDownloadSuccess,
            String tourId,
            Function1 onDownloadError,
            Composer composer,
            int $changed
    ) {
        onNavigateBack.getClass();
        onDownloadSuccess.getClass();
        Composer $composer$iv = composer.startRestartGroup(-1769848162);

        // Each parameter adds one of two bits: changed instances add 4, 32, 256 or 2048, unchanged
        // ones add 2, 16, 128 or 1024.
        int $dirty = $changed
                | ($composer$iv.changedInstance(onNavigateBack) ? 4 : 2)
                | ($composer$iv.changedInstance(onDownloadSuccess) ? 32 : 16)
                | ($composer$iv.changed(tourId) ? 256 : 128)
                | ($composer$iv.changedInstance(onDownloadError) ? 2048 : 1024);
        // With all four unchanged and no extra bits from $changed, the masked value is 1170 and a
        // skipping composer jumps to the group end.
        if (($dirty & 1171) != 1170 || !$composer$iv.getSkipping()) {
            Context context = (Context) $composer$iv.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True when tourId was reported changed, that is its field equals 256, so the factory
            // is rebuilt for a new tour.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv = $composer$iv.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            Function1 factory;
            // The factory is also created on the first composition, when nothing is remembered
            // yet.
            if (invalid$iv || it$iv == empty) {
                TourDatabaseTask task = new TourDatabaseTask(tourId, (byte) 9);
                $composer$iv.updateRememberedValue(task);
                it$iv = (Object) task;
            }

            factory = (Function1) it$iv;

            ViewModelStoreOwner owner = ViewModelLocals.currentOwner($composer$iv);
            if (owner == null) {
                // Without an owner the body stops here after raising the message, so no view model
                // is resolved.
                AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelStoreHolder viewModel = OffsetUtils.createHolder(owner, $composer$iv);
            dhb extras;
            // Owners that supply default creation extras have them kept and combined with the
            // factory; others start from empty extras.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                extras = ComposeMapUtils.withInterceptor(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factory);
            } else {
                extras = ComposeMapUtils.withInterceptor(EmptyCreationExtras.INSTANCE, factory);
            }

            AppComponentHolder koinViewModel = (AppComponentHolder) ViewModelResolver.resolve(
                    KClassFactory.of(AppComponentHolder.class),
                    owner,
                    null,
                    viewModel,
                    extras,
                    $composer$iv
            );
            State component = ComposeStateKt.rememberState(koinViewModel.component, $composer$iv, 0);
            State state = component;
            Unit unit = Unit.INSTANCE;
            // The effect lambda is recreated if either callback, the error handler, the observed
            // state or the context changed.
            boolean invalid = ($dirty & 112) == 32 | (($dirty & 14) == 4 | $composer$iv.changed(component) | ($dirty & 7168) == 2048 | $composer$iv.changedInstance(context));
            Object rememberedValue$iv = $composer$iv.rememberedValue();
            if (invalid || rememberedValue$iv == empty) {
                rememberedValue$iv = new ContinuationTask(state, onNavigateBack, onDownloadError, context, onDownloadSuccess, null, (byte) 13);
                $composer$iv.updateRememberedValue(rememberedValue$iv);
            }

            // Keyed on Unit, the effect launches once per composition entry and is not restarted
            // when the lambda is replaced.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue$iv, $composer$iv, 0);
            SwitchComposables.renderSwitch(((SwitchState) state.getValue()), $composer$iv, 8);
            qd5.a(((SwitchState) state.getValue()).flow, $composer$iv, 8);
            BannerInfo it = ((SwitchState) state.getValue()).message;
            // The two branches open groups with different keys, so Compose can tell the message
            // case from the no-message case.
            if (it == null) {
                $composer$iv.startReplaceableGroup(-526526629);
            } else {
                $composer$iv.startReplaceableGroup(-526526628);
                BalloonComposeUi.renderBalloon(it, $composer$iv, 8);
            }

            // This single end call closes whichever group the branch above started.
            $composer$iv.endReplaceGroup();
        } else {
            $composer$iv.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = $composer$iv.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the same four arguments and the original $changed are passed back
            // into showContent.
            restartScope.updateScope(new ComposeLambdaWrapper(onNavigateBack, onDownloadSuccess, tourId, onDownloadError, $changed, (byte) 2));
        }
    }
}
