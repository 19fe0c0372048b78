package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.EffectsKt;

public abstract class ComposePopupHost {
    public static final KeyDefinition booleanLocal;
    public static final KeyDefinition stringLocal;

    public static final void Popup(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties, ComposableLambda content, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1772091631);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismissCallback;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            dismissCallback = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismissCallback = onDismissRequest;
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismissCallback = onDismissRequest;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            if (dismissDefault != 0) {
                dismissCallback = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            String testTag = (String) composer.consume(ComposePopupHost.stringLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            CompositionContext parentContext = composer.rememberCompositionContext();
            UpdatedState currentContent = StateHelpers.rememberUpdatedState(content, composer);
            Object[] inputs = new Object[0];
            Object uuidFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (uuidFactory == empty) {
                uuidFactory = DefaultFactories.UUID_FACTORY;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID popupId = (UUID) SaveableHelpers.rememberSaveable(inputs, (Function0) uuidFactory, composer, 48);
            boolean localFlag = (Boolean) composer.consume(ComposePopupHost.booleanLocal);
            Object rememberedLayout = composer.rememberedValue();
            if (rememberedLayout == empty) {
                PopupLayout layout = new PopupLayout(dismissCallback, properties, testTag, view, density, positionProvider, popupId, localFlag);
                PopupContent popupContent = new PopupContent(layout, currentContent, (byte) 1);
                layout.setContent(parentContext, new ComposableLambdaImpl(-297523940, true, popupContent));
                composer.updateRememberedValue(layout);
                rememberedLayout = layout;
            }
            PopupLayout popup = (PopupLayout) rememberedLayout;
            boolean layoutChanged = composer.changedInstance(popup);
            int dismissBits = dirty & 0x70;
            int propertiesBits = dirty & 0x380;
            boolean effectInvalid = layoutChanged | dismissBits == 32 | propertiesBits == 256 | composer.changed(testTag) | composer.changed(layoutDirection.ordinal());
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new PopupEffect(popup, dismissCallback, properties, testTag, layoutDirection, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(popup, (Function1) effect, composer, 0);
            boolean updaterInvalid = composer.changedInstance(popup) | dismissBits == 32 | propertiesBits == 256 | composer.changed(testTag) | composer.changed(layoutDirection.ordinal());
            Object updater = composer.rememberedValue();
            if (updaterInvalid || updater == empty) {
                updater = new PopupPropertiesUpdater(popup, dismissCallback, properties, testTag, layoutDirection);
                composer.updateRememberedValue(updater);
            }
            composer.recordSideEffect((Function0) updater);
            boolean providerInvalid = composer.changedInstance(popup) | (dirty & 0xe) == 4;
            Object providerEffect = composer.rememberedValue();
            if (providerInvalid || providerEffect == empty) {
                providerEffect = new PopupPositionEffect(popup, positionProvider, (byte) 2);
                composer.updateRememberedValue(providerEffect);
            }
            EffectsKt.DisposableEffect(positionProvider, (Function1) providerEffect, composer, 0);
            boolean launchInvalid = composer.changedInstance(popup);
            Object launchBlock = composer.rememberedValue();
            if (launchInvalid || launchBlock == empty) {
                launchBlock = new ContentCoroutine(popup, null, (byte) 7);
                composer.updateRememberedValue(launchBlock);
            }
            EffectsKt.LaunchedEffect(popup, (Function2) launchBlock, composer, 0);
            boolean positionInvalid = composer.changedInstance(popup);
            Object positionCallback = composer.rememberedValue();
            if (positionInvalid || positionCallback == empty) {
                positionCallback = new PopupPositionCallback(popup, (byte) 0);
                composer.updateRememberedValue(positionCallback);
            }
            Function1 onPositioned = (Function1) positionCallback;
            Modifier modifier = LayoutModifiers.onGloballyPositioned(Modifier.Companion, onPositioned);
            boolean policyInvalid = composer.changedInstance(popup) | composer.changed(layoutDirection.ordinal());
            Object policy = composer.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new PopupMeasurePolicy(popup, layoutDirection, (byte) 0);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PopupRestartLambda(positionProvider, dismissCallback, properties, content, changed, defaults));
        }
    }

    public static final boolean isSecureFlagSet(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE.
        return params != null && (params.flags & 0x2000) != 0;
    }

    static {
        DefaultFactories factory;
        factory = DefaultFactories.STRING_DEFAULT;
        stringLocal = new KeyDefinition(factory, (byte) 0);
        factory = DefaultFactories.BOOLEAN_DEFAULT;
        booleanLocal = new KeyDefinition(factory, (byte) 0);
    }
}
