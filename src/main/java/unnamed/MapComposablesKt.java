/*
 * Composes a scrollable lazy tour map. First it packs, for each parameter, whether that parameter
 * changed into the dirty and dirty1 flag words; if every slot reports unchanged and the composer
 * may skip, the body is skipped. Otherwise defaulted parameters become null. The item provider,
 * layout metrics, a coroutine scope and a measure policy are then remembered in that order, and
 * each is rebuilt only when the inputs it depends on change. These feed a modifier chain and
 * lazyLayout, and the restart scope receives the same arguments so the function can recompose
 * itself.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.material3.carousel.Strategy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class MapComposablesKt {
    public static final void TourMap(Modifier modifier2, TourMapConfig tourMapConfig, PageState pageState,
            boolean isVertical, androidx.compose.foundation.gestures.FlingBehavior valueProcessor, boolean scrollEnabled, androidx.compose.foundation.OverscrollEffect timedRunner,
            FilterOptions.Primary primary, SelectionState selectionState, FilterOptions.Secondary secondary,
            LayoutMeasurer2 layoutMeasurer2, Function1 content, Composer composer, int changed, int changed1,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(924924659);
        // Bit flags record which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a slot in changed. When the caller left a slot unknown (zero), the
        // composer is asked and the slot gets 4 for changed or 2 for unchanged, scaled to its
        // position: modifier uses mask 6, and tourMapConfig uses mask 0x30 with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(tourMapConfig) ? 32 : 16;
        }
        int unchangedBit7 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(pageState) ? 256 : 128;
        }
        int unchangedBit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(valueProcessor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(timedRunner) ? 8388608 : 4194304;
        }
        // This slot is marked unchanged (0x2000000) without asking the composer.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mean that primary, selectionState,
        // secondary and layoutMeasurer were not supplied. Their slots are filled with both bits so
        // no comparison is made, and the values are replaced by null further down.
        int primaryDefault = defaults & 0x200;
        FilterOptions.Primary primary2;
        if (primaryDefault != 0) {
            dirty |= 0x30000000;
            primary2 = primary;
        } else {
            primary2 = primary;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.changed(primary) ? 536870912 : 268435456;
            }
        }
        int selectionDefault = defaults & 0x400;
        int dirty1;
        if (selectionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(selectionState) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int secondaryDefault = defaults & 0x800;
        if (secondaryDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(secondary) ? 32 : 16;
        }
        int measurerDefault = defaults & 0x1000;
        if (measurerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(layoutMeasurer2) ? 256 : unchangedBit7;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 2048 : unchangedBit10;
        }
        FilterOptions.Secondary secondary2;
        LayoutMeasurer2 layoutMeasurer3;
        SelectionState selectionState2;
        // 306783378 is 0x12492492, the unchanged bit of every dirty slot, and 1170 is 0x492 for
        // dirty1. If any slot holds its changed value instead, for example tourMapConfig at 32
        // rather than 16, the masked value differs and the body runs. Bit 0, which is in the mask
        // but not in the target, also forces the body to run.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170) || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            Strategy noStrategy = null;
            SelectionState selectionValue;
            int dirtyMasked;
            // When bit 0 of changed is set and the defaults are still valid, the defaults block is
            // skipped and the caller's values are kept as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 0x0e000000 drops the slot that was marked unchanged above before
                // the slots are shifted for the checks below.
                dirtyMasked = dirty & 0xf1ffffff;
                selectionValue = selectionState;
                secondary2 = secondary;
                layoutMeasurer3 = layoutMeasurer2;
            } else {
                dirtyMasked = dirty & 0xf1ffffff;
                if (primaryDefault != 0) {
                    primary2 = null;
                }
                if (selectionDefault != 0) {
                    selectionValue = null;
                } else {
                    selectionValue = selectionState;
                }
                if (secondaryDefault != 0) {
                    secondary2 = null;
                } else {
                    secondary2 = secondary;
                }
                if (measurerDefault != 0) {
                    layoutMeasurer3 = null;
                } else {
                    layoutMeasurer3 = layoutMeasurer2;
                }
            }
            composerImpl.endDefaults();
            int shifted3 = dirtyMasked >> 3;
            int stateBits = shifted3 & 0xe;
            // Moves tourMapConfig's slot down to bits 1-3 and content's slot to bits 4-6, so the
            // provider test can read them with small masks.
            int providerDirty = stateBits | dirty1 >> 6 & 0x70;
            // content is read through rememberUpdatedState, so the cached provider sees a new
            // content lambda without being rebuilt; only a tourMapConfig change rebuilds it.
            State rememberMutableValue = SnapshotStateKt.rememberUpdatedState(content, composerImpl, 0);
            // For a slot value s, (s ^ 6) > 4 holds when s is 0, an unknown slot, and then the
            // composer is asked; s & 6 == 4 means the slot is already known to have changed. For
            // example, s = 2 gives 4 and 2, so the cached provider is reused.
            int providerChanged = (providerDirty & 0xe ^ 6) > 4 && composerImpl.changed(tourMapConfig)
                    || (providerDirty & 6) == 4 ? 1 : 0;
            // rememberedValue returns stored values in call order, so the provider, metrics, scope
            // and policy reads must keep this order; Empty means nothing is stored yet.
            Object cachedProvider = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (providerChanged != 0 || cachedProvider == empty) {
                StateHolder stateHolder = new StateHolder();
                stateHolder.first = new SnapshotMutableIntStateImpl(Integer.MAX_VALUE);
                stateHolder.second = new SnapshotMutableIntStateImpl(Integer.MAX_VALUE);
                IdentityFunction identityFunction = IdentityFunction.INSTANCE;
                ContentLambda contentLambda = new ContentLambda(rememberMutableValue, (byte) 16);
                TypedHolder2 typedHolder2 = DefaultHolders.HOLDER;
                DerivedValue derivedContent = new DerivedValue(contentLambda, identityFunction);
                ProviderLambda providerLambda = new ProviderLambda(derivedContent, tourMapConfig, stateHolder, (byte) 13);
                DerivedValue derivedProvider = new DerivedValue(providerLambda, identityFunction);
                // The provider is a reference to the value of a derived state that combines the
                // latest content, the config and this state holder.
                cachedProvider = new ValuePropertyRef(derivedProvider, ValueState.class, "value",
                        "getValue()Ljava/lang/Object;", 0, (byte) 2);
                composerImpl.updateRememberedValue(cachedProvider);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) cachedProvider;
            int shifted9 = dirtyMasked >> 9;
            // isVertical's slot moves to bits 4-6 next to tourMapConfig's, so the metrics are
            // rebuilt when either one changes.
            int metricsDirty = stateBits | shifted9 & 0x70;
            int stateChanged = (metricsDirty & 0xe ^ 6) > 4 && composerImpl.changed(tourMapConfig)
                    || (metricsDirty & 6) == 4 ? 1 : 0;
            int metricsChanged = ((metricsDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(isVertical)
                    || (metricsDirty & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object cachedMetrics = composerImpl.rememberedValue();
            if (metricsChanged != 0 || cachedMetrics == empty) {
                cachedMetrics = new TourMapLayoutMetricsImpl(tourMapConfig, isVertical);
                composerImpl.updateRememberedValue(cachedMetrics);
            }
            TourMapLayoutMetrics tourMapLayoutMetrics = (TourMapLayoutMetrics) cachedMetrics;
            Object cachedScope = composerImpl.rememberedValue();
            // The scope is created only when nothing is stored yet, so recompositions keep the
            // same scope and no input rebuilds it.
            if (cachedScope == empty) {
                cachedScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) cachedScope;
            CallbackHolder callbackHolder = (CallbackHolder) composerImpl.consume(CompositionLocalsKt.LocalCallbackHolder);
            // With reduced motion on, strategy is null; otherwise the standard size is used. The
            // measure policy is rebuilt when this choice changes.
            Strategy strategy = !((Boolean) composerImpl.consume(CompositionLocalsKt.LocalReducedMotion)).booleanValue()
                    ? DefaultSizes.StandardSize : noStrategy;
            int shifted18 = dirty1 << 18;
            // Repacks the slots so each parameter the policy uses sits at its own 3-bit position:
            // tourMapConfig at 0x70, pageState at 0x380, isVertical at 0xe000, primary at
            // 0x380000, secondary at 0x1c00000, layoutMeasurer at 0xe000000 and selectionState at
            // 0x70000000.
            int policyDirty = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000
                    | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            // The checks are joined with a non-short-circuit |, so every changed() call runs on
            // each composition and the composer's slots stay aligned; callbackHolder and strategy
            // are always compared.
            boolean policyChanged = ((policyDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(tourMapConfig)
                    || (policyDirty & 0x30) == 32)
                    | ((policyDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(pageState)
                            || (policyDirty & 0x180) == 256)
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false)
                            || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composerImpl.changed(isVertical)
                            || (policyDirty & 0x6000) == 16384)
                    | composerImpl.changed(0)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(primary2)
                            || (policyDirty & 0x180000) == 1048576)
                    | ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(secondary2)
                            || (policyDirty & 0xc00000) == 8388608)
                    | ((policyDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(layoutMeasurer3)
                            || (policyDirty & 0x6000000) == 67108864)
                    | ((policyDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(selectionValue)
                            || (policyDirty & 0x30000000) == 536870912)
                    | composerImpl.changed(callbackHolder) | composerImpl.changed(strategy);
            Object cachedPolicy = composerImpl.rememberedValue();
            ItemProviderRef provider;
            // The cached TourMapMeasurer is reused unless some input changed; the provider and
            // selection passed on are the same either way.
            if (!policyChanged && cachedPolicy != empty) {
                provider = itemProvider;
                selectionState2 = selectionValue;
            } else {
                TourMapMeasurer tourMapMeasurer = new TourMapMeasurer(tourMapConfig, isVertical, pageState,
                        provider = itemProvider, selectionState2 = selectionValue, layoutMeasurer3, coroutineScope,
                        callbackHolder, strategy, primary2, secondary2);
                composerImpl.updateRememberedValue(tourMapMeasurer);
                cachedPolicy = tourMapMeasurer;
            }
            LayoutMeasurer layoutMeasurer = (LayoutMeasurer) cachedPolicy;
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            Modifier scrollModifier;
            if (scrollEnabled) {
                // Separate replaceable groups for the two branches keep the slots remembered under
                // scrolling apart from the disabled branch when scrollEnabled flips.
                composerImpl.startReplaceableGroup(-2077147368);
                boolean slotsChanged = ((shifted3 & 0xe ^ 6) > 4 && composerImpl.changed(tourMapConfig)
                        || (shifted3 & 6) == 4) | composerImpl.changed(0);
                Object cachedSlots = composerImpl.rememberedValue();
                if (slotsChanged || cachedSlots == empty) {
                    // Grid slot info is remembered per tourMapConfig.
                    cachedSlots = new GridSlotsInfo(tourMapConfig);
                    composerImpl.updateRememberedValue(cachedSlots);
                }
                scrollModifier = ScrollModifiers.createScrollModifier((GridSlotsInfo) cachedSlots,
                        tourMapConfig.scrollConfig, orientation);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-2076718545);
                composerImpl.endReplaceGroup();
                // Modifier.Companion is the empty modifier, so nothing is added for scrolling.
                scrollModifier = Modifier.Companion;
            }
            // The caller's modifier comes first, followed by the config's leading and trailing
            // modifiers, the inspectable wrapper, the scroll modifier and the layout params
            // modifier, all wrapped by scrollable. lazyLayout then lays out items from the
            // provider using the prefetch state and the measure policy.
            LayoutHelpers.lazyLayout(provider,
                    ScrollableKt.scrollable(
                            AppUtils3.inspectableWrapper(
                                    modifier2.then(tourMapConfig.leadingModifier).then(tourMapConfig.trailingModifier),
                                    provider, tourMapLayoutMetrics, orientation, scrollEnabled)
                                    .then(scrollModifier).then(tourMapConfig.layoutParams.modifier),
                            tourMapConfig, orientation, timedRunner, scrollEnabled, valueProcessor,
                            tourMapConfig.interactionSource, null),
                    tourMapConfig.prefetchState, layoutMeasurer, composerImpl, 0);
        } else {
            // When skipped, nothing is recomposed and the incoming values are forwarded to the
            // restart scope unchanged.
            composerImpl.skipToGroupEnd();
            selectionState2 = selectionState;
            secondary2 = secondary;
            layoutMeasurer3 = layoutMeasurer2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A non-null scope receives a restarter holding the resolved arguments and the incoming
        // flag words, which it uses to call TourMap again on recomposition.
        if (restartScope != null) {
            restartScope.updateScope(new TourMapRestarter(modifier2, tourMapConfig, pageState, isVertical, valueProcessor,
                    scrollEnabled, timedRunner, primary2, selectionState2, secondary2, layoutMeasurer3, content,
                    changed, changed1, defaults));
        }
    }
}
