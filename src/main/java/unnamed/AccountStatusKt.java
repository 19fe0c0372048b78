/*
 * Composable functions that build an account status screen. AccountScreen obtains a Controller
 * view model from the current ViewModelStoreOwner and collects its UI state. It remembers an
 * EventSink, an activity-result launcher and several callbacks, and starts effects for startup,
 * resume and the controller. It then renders ScreenScaffold and a visibility picker sheet built
 * from the same state. The other functions lay out text, buttons, images and containers. Every
 * function follows one pattern: it packs per-parameter change flags into an int, skips its body
 * when nothing changed and the composer allows skipping, and registers a restart object built from
 * its arguments.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public abstract class AccountStatusKt {
    /**
     * Shows an icon button when z is true and a text button otherwise. Both are given a height of
     * 40 and call function0 when clicked.
     */
    public static final void ActionButton(boolean z, Function0 function0, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-419991554);
        // Each parameter has its own bit slot. z reports 4 if changed and 2 if the same; function0
        // reports 32 or 16. For example, if both are unchanged and i is 0, the result is 2|16 =
        // 18.
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        // Mask 19 keeps bit 1 (the caller's force bit) plus the "same" bits of both slots. The
        // body runs unless the result is exactly 18 (both parameters unchanged, no force) and the
        // composer is skipping. For example, if z changed, 4|16 gives 16 under the mask, so the
        // body recomposes.
        if ((i2 & 19) != 18 || !composerImpl.getSkipping()) {
            Modifier f = LayoutSizes.height(Modifier.Companion, 40.0f);
            if (z) {
                // Each branch uses its own group key. When z flips, the old button's slots are
                // replaced instead of being reused by the other button type.
                composerImpl.startReplaceableGroup(-728502110);
                // Shifting right by 3 and masking with 14 moves function0's flags (32/16) into the
                // first-parameter slot (4/2), because function0 is IconButton's first argument.
                // For example, 32 >> 3 is 4.
                androidx.compose.material.IconButtonKt.IconButton(function0, f, false, null, DurationFactory.actionIconContent, composerImpl, i2 >> 3 & 14 | 24624, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-728335609);
                BaseState.Button(function0, f, false, null, null, null, DurationFactory.actionTextContent, composerImpl, i2 >> 3 & 14, 60);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing here can trigger a restart. Otherwise the restart object
        // keeps the original z, function0 and i so the function can recompose alone.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonRestart(z, function0, i));
        }
    }

    /**
     * Emits one layout node padded by 8 that contains several captions: the count rendered through
     * a plural string, the label, the note if present, and a button that calls function0 when
     * actionVisible is true.
     */
    public static final void StatusDetails(AccountStatus accountStatus, Function0 function0, Composer composer, int i) {
        Composer c = composer.startRestartGroup(50782992);
        int i2 = (c.changed(accountStatus) ? 4 : 2) | i | (c.changedInstance(function0) ? 32 : 16);
        if ((i2 & 19) != 18 || !c.getSkipping()) {
            ProvidableCompositionLocal spacingLocal = SpacingLocals.localSpacing;
            ((AppSpacing) c.consume(spacingLocal)).getClass();
            Modifier c2 = MatrixMath.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            MeasurePolicy a2 = StyleCache.rememberStyle(AlignmentCompanion.top, AlignmentConstants.verticalTop, c, 0);
            int hashCode = c.getCompoundKeyHash();
            CompositionLocalMap density = c.getCurrentCompositionLocalMap();
            Modifier y = ComposedModifierKt.materializeModifier(c, c2);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. When there is none, the helper raises an error
            // before any node work starts.
            if (c.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is created. On recomposition the
            // existing node at this position is reused.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // Sets the measure policy, composition locals, key hash and modifier on the node being
            // emitted. This order must stay between the node start and the first child.
            ComposeUpdater.set(c, a2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(c, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(c, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(c, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, y, ComposeNodeOps.SetModifier);
            // count is passed both as the quantity that picks the plural form and as its format
            // argument. For example, a count of 3 selects the plural form and fills in "3".
            Object[] objArr = {Integer.valueOf(accountStatus.count)};
            CaptionText(StringResources_androidKt.pluralStringResource(2131886081, accountStatus.count, objArr, c, 0), c, 0);
            CaptionText(StringResources_androidKt.stringResource(2132017629, new Object[]{accountStatus.label}, c, 0), c, 0);
            String str = accountStatus.note;
            // The empty group keeps the slot layout the same shape whether or not note is null.
            // Toggling between the two states then does not shift later slots.
            if (str == null) {
                c.startReplaceableGroup(-468376210);
                c.endReplaceGroup();
            } else {
                c.startReplaceableGroup(-468376209);
                // The note is appended after a resource prefix and a single space. For example, a
                // note "x" gives prefix + " x".
                CaptionText(StringResources_androidKt.stringResource(2132019627, c, 0) + " " + str, c, 0);
                c.endReplaceGroup();
            }
            if (accountStatus.actionVisible) {
                c.startReplaceableGroup(-468207910);
                ((AppSpacing) c.consume(spacingLocal)).getClass();
                // (i2 >> 3) & 14 passes function0's change flags on as the button's
                // first-parameter flags.
                BaseState.Button(function0, null, false, null, null, MatrixMath.paddingValues(1, 0.0f, 8.0f), DurationFactory.planLabelContent, c, (i2 >> 3) & 14 | 0x30000000, 382);
                c.endReplaceGroup();
            } else {
                c.startReplaceableGroup(-467948440);
                c.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. All captions and the button above are
            // its children.
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new StatusDetailsRestart(accountStatus, function0, i));
        }
    }

    /**
     * Wraps the menu content in a Container. When the body runs it always uses
     * Modifier.Companion, not modifier2.
     */
    public static final void ScreenContainer(ComposeMenuHolder composeMenuHolder, Function1 function1, Modifier modifier2, Composer composer, int i) {
        Composer c = composer.startRestartGroup(-676017489);
        // OR-ing in 384 marks the modifier slot as static. Under mask 147 it always contributes
        // 128, so only the first two parameters decide whether 146 is matched and the body
        // skipped.
        int i2 = (c.changed(composeMenuHolder) ? 4 : 2) | i | (c.changedInstance(function1) ? 32 : 16) | 384;
        Modifier modifier22;
        if ((i2 & 147) != 146 || !c.getSkipping()) {
            ComposableLambda content = ComposeLambda.composableLambda(-1902555488, true, new ServiceCardContent(composeMenuHolder, function1), c);
            Modifier.Companion companion = Modifier.Companion;
            ArticleTextKt.Container(companion, content, c, 390);
            // After the body runs, the restart object receives Modifier.Companion. When the body
            // is skipped, it receives the caller's modifier2 unchanged.
            modifier22 = companion;
        } else {
            c.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new BalloonContentLambda(composeMenuHolder, function1, modifier22, i, (byte) 10));
        }
    }

    public static final void ScreenScaffold(AccountUiState accountUiState, EventSink eventSink, Function0 function0, Modifier modifier2, Composer composer, int i, int i2) {
        Composer c = composer.startRestartGroup(260884373);
        int flags;
        // A slot is compared only when the caller left it zero. Bit 8 in i chooses an instance
        // comparison over an equality comparison for accountUiState.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? c.changed(accountUiState) : c.changedInstance(accountUiState)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= c.changed(eventSink) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= c.changedInstance(function0) ? 256 : 128;
        }
        // Bit 3 of i2 means no modifier was passed. The slot is then marked static (3072) and
        // Modifier.Companion is used.
        int i3 = i2 & 8;
        Modifier modifier22;
        if (i3 != 0) {
            flags |= 3072;
            modifier22 = modifier2;
        } else if ((i & 3072) == 0) {
            modifier22 = modifier2;
            flags |= c.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier22 = modifier2;
        }
        // Mask 1171 covers the force bit and the "same" bit of each of the four slots. The body is
        // skipped only when all four report unchanged (1170) and the composer is skipping.
        if ((flags & 1171) != 1170 || !c.getSkipping()) {
            if (i3 != 0) {
                modifier22 = Modifier.Companion;
            }
            // The scaffold background comes from the dark scheme when the system is in dark theme,
            // and from the light scheme otherwise.
            long background = (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).background;
            // The scaffold receives the modifier, a bar lambda built on function0, a snackbar
            // lambda reading eventSink, the background and a body lambda built on accountUiState.
            // (flags >> 9) & 14 moves the modifier slot (2048/1024) into first position (4/2),
            // because the modifier is the scaffold's first argument.
            ComposerSetters.scaffold(modifier22, ComposeLambda.composableLambda(-502783151, true, new ClickContentLambda(function0, (byte) 6), c), null,
                    ComposeLambda.composableLambda(-576367729, true, new SnackbarContent(eventSink), c), null, 0, background, 0L, null,
                    ComposeLambda.composableLambda(-1437351962, true, new ScreenLambda(accountUiState, (byte) 0), c), c, ((flags >> 9) & 14) | 805309488, 436);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            // modifier22 is Modifier.Companion here when the default was used, so the restart
            // keeps the same choice.
            e.updateScope(new ScreenScaffoldLambda(accountUiState, eventSink, function0, modifier22, i, i2, (byte) 2));
        }
    }

    public static final void AccountScreen(int i, Composer composer, Modifier modifier2, Function0 function0) {
        Controller adminActivity;
        // Fails fast with a NullPointerException when function0 is null.
        function0.getClass();
        Composer c = composer.startRestartGroup(-317281838);
        // OR-ing in 48 marks the modifier slot static, so skipping depends only on function0's
        // flags.
        int updateFlag = (c.changedInstance(function0) ? 4 : 2) | i | 48;
        Modifier screenModifier;
        if ((updateFlag & 19) != 18 || !c.getSkipping()) {
            androidx.compose.runtime.ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) c.consume(contextLocal);
            ViewModelStoreOwner localViewModelStoreOwner = LocalStoreOwner.current(c);
            // The Controller cannot be obtained without a store owner. The helper receives the
            // error message, and the method returns before any UI is emitted.
            if (localViewModelStoreOwner == null) {
                AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory createContext = OffsetUtils.createFactory(localViewModelStoreOwner, c);
            // Owners that supply a default factory also supply their default creation extras. Any
            // other owner gets CreationExtras.Empty.
            if (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                adminActivity = ViewModelResolver.resolve(KClassFactory.kClassOf(Controller.class), localViewModelStoreOwner, null, createContext, ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras(), c);
            } else {
                adminActivity = ViewModelResolver.resolve(KClassFactory.kClassOf(Controller.class), localViewModelStoreOwner, null, createContext, CreationExtras.Empty.INSTANCE, c);
            }
            // Reading this State during composition means each new UI state value recomposes this
            // function.
            State collectAsState = StateCollectors.collectAsState(adminActivity.getUiState(), c, 0);
            Object rememberedValue = c.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The EventSink is created on first composition only and kept across recompositions.
            if (rememberedValue == emptyKey) {
                rememberedValue = new EventSink();
                c.updateRememberedValue(rememberedValue);
            }
            EventSink eventSink = (EventSink) rememberedValue;
            boolean changed = c.changed(collectAsState);
            Object rememberedValue2 = c.rememberedValue();
            // The mapper is rebuilt only when the collected State object itself changes, not when
            // its value changes.
            if (changed || rememberedValue2 == emptyKey) {
                rememberedValue2 = new UiStateMapper(collectAsState, (byte) 2);
                c.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            function1.getClass();
            Context context2 = (Context) c.consume(contextLocal);
            // Wrapping function1 in updated state lets the launcher callback and the startup
            // effect always call the latest mapper without being recreated.
            State rememberMutableValue = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(function1, c, 0);
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            boolean changed2 = c.changed(rememberMutableValue);
            Object rememberedValue3 = c.rememberedValue();
            if (changed2 || rememberedValue3 == emptyKey) {
                rememberedValue3 = new LauncherCallback(rememberMutableValue);
                c.updateRememberedValue(rememberedValue3);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) rememberedValue3, c, 0);
            Unit unit = Unit.INSTANCE;
            boolean changed3 = c.changed(rememberMutableValue);
            Object rememberedValue4 = c.rememberedValue();
            if (changed3 || rememberedValue4 == emptyKey) {
                rememberedValue4 = new ValueSuspendLambda(rememberMutableValue, null, (byte) 0);
                c.updateRememberedValue(rememberedValue4);
            }
            // With the constant Unit key this effect starts once when the screen enters
            // composition and does not restart on recomposition.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue4, c, 6);
            // Each changed call uses a non-short-circuit OR so that every comparison runs. The
            // holder is rebuilt when either the context or the launcher changes.
            boolean changed4 = c.changed(context2) | c.changed(launcher);
            Object rememberedValue5 = c.rememberedValue();
            if (changed4 || rememberedValue5 == emptyKey) {
                rememberedValue5 = new ContextLauncherHolder(context2, launcher);
                c.updateRememberedValue(rememberedValue5);
            }
            ContextLauncherHolder holder = (ContextLauncherHolder) rememberedValue5;
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean changed5 = c.changed(collectAsState);
            Object rememberedValue6 = c.rememberedValue();
            if (changed5 || rememberedValue6 == emptyKey) {
                rememberedValue6 = new ResumeRefresh(collectAsState);
                c.updateRememberedValue(rememberedValue6);
            }
            // Runs the remembered callback each time the lifecycle reaches ON_RESUME.
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) rememberedValue6, c, 6, 2);
            // The suspend action is rebuilt if the controller, holder, context or state object
            // changes. Keying the effect on adminActivity restarts it only when the controller
            // instance changes.
            boolean changed6 = c.changedInstance(adminActivity) | c.changedInstance(holder) | c.changedInstance(context) | c.changed(collectAsState);
            Object rememberedValue7 = c.rememberedValue();
            if (changed6 || rememberedValue7 == emptyKey) {
                rememberedValue7 = new SuspendActionLambda(adminActivity, holder, context, eventSink, collectAsState, null, (byte) 1);
                c.updateRememberedValue(rememberedValue7);
            }
            Function2 function2 = (Function2) rememberedValue7;
            Option defaultVisibility = Controller.defaultVisibility;
            EffectsKt.LaunchedEffect(adminActivity, function2, c, 0);
            AccountUiState value = (AccountUiState) collectAsState.getValue();
            screenModifier = Modifier.Companion;
            // (updateFlag << 6) & 896 moves function0's flags from the first slot (4/2) to the
            // third slot (256/128), where ScreenScaffold expects function0. For example, 4 << 6 is
            // 256.
            ScreenScaffold(value, eventSink, function0, screenModifier, c, (updateFlag << 6) & 896 | 3128, 0);
            // The picker sheet is shown whenever the state holds a visibilityPicker. The selected
            // option falls back to Option.Restricted when the picker or its visibility is null.
            boolean pickerVisible = ((AccountUiState) collectAsState.getValue()).visibilityPicker != null;
            VisibilityPicker visibilityPicker = ((AccountUiState) collectAsState.getValue()).visibilityPicker;
            Option visibility;
            if (visibilityPicker == null || (visibility = visibilityPicker.visibility) == null) {
                visibility = Option.Restricted;
            }
            boolean changed7 = c.changed(collectAsState);
            Object rememberedValue8 = c.rememberedValue();
            if (changed7 || rememberedValue8 == emptyKey) {
                rememberedValue8 = new VisibilityChoice(collectAsState);
                c.updateRememberedValue(rememberedValue8);
            }
            AccountScreenKt.VisibilityPickerSheet(new VisibilityPickerState(pickerVisible, visibility, (Function1) rememberedValue8), c, 0);
        } else {
            c.skipToGroupEnd();
            screenModifier = modifier2;
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new AccountLambda(function0, screenModifier, i, (byte) 4));
        }
    }

    /**
     * Draws a full-width clickable container padded by 16 that calls function0 when tapped. It
     * holds a title text that takes the remaining width and, after it, the label for the given
     * visibility in muted text color.
     */
    public static final void PlanLabel(Option visibility, Function0 function0, Composer composer, int i) {
        Composer c = composer.startRestartGroup(1613180664);
        // The enum is compared by its ordinal integer, so two values with the same ordinal count
        // as unchanged.
        int i2 = (c.changed(visibility.ordinal()) ? 4 : 2) | i | (c.changedInstance(function0) ? 32 : 16);
        if ((i2 & 19) != 18 || !c.getSkipping()) {
            Modifier c2 = Clickables.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, function0, 15);
            c.consume(SpacingLocals.localSpacing).getClass();
            Modifier paddingAll = MatrixMath.padding(c2, 16.0f);
            Alignment.Vertical vertical = AlignmentConstants.centerVertically;
            MeasurePolicy a2 = StyleCache.rememberStyle(AlignmentCompanion.start, vertical, c, 48);
            int hashCode = c.getCompoundKeyHash();
            CompositionLocalMap density = c.getCurrentCompositionLocalMap();
            Modifier y = ComposedModifierKt.materializeModifier(c, paddingAll);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (c.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, a2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(c, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(c, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(c, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, y, ComposeNodeOps.SetModifier);
            // Weight 1 with fill true gives the title all space left after the label, which pushes
            // the label to the end.
            Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            String stringResource = StringResources_androidKt.stringResource(2132019962, c, 0);
            TextDefaults typography = TextDefaults.styles;
            TextComposables.styledText(stringResource, weight, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.body, c, 0, 0, 131068);
            // The label's string resource is chosen from the visibility value by
            // VisibilityLabels.labelRes.
            String labelText = StringResources_androidKt.stringResource(VisibilityLabels.labelRes(visibility), c, 0);
            TextStyle textStyle = typography.body;
            TextComposables.styledText(labelText, null, (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).mutedText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, c, 0, 0, 131066);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new PlanLabelRestart(visibility, function0, i));
        }
    }

    /**
     * Renders str in the caption style with the theme's muted text color.
     */
    public static final void CaptionText(String str, Composer composer, int i) {
        Composer c = composer.startRestartGroup(-1826271423);
        int i2 = i | (c.changed(str) ? 4 : 2);
        // With a single parameter, mask 3 keeps the force bit and the "same" bit. A value of
        // exactly 2 means unchanged and not forced.
        if ((i2 & 3) != 2 || !c.getSkipping()) {
            TextStyle textStyle = TextDefaults.styles.caption;
            // i2 & 14 passes str's flags through unchanged, because str is also styledText's first
            // argument.
            TextComposables.styledText(str, null, (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).mutedText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, c, i2 & 14, 0, 131066);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new Label((byte) 6, i, str));
        }
    }

    /**
     * Emits an outer box using modifier2, with an inner box sized 115 by 32 inside it. The inner
     * box shows the image for resource i with str as its description. When z is true it adds a
     * "beta" badge at the top end, offset by 8 and -8.
     */
    public static final void InfoCard(int i, String str, boolean z, Modifier modifier2, Composer composer, int i2) {
        Composer c = composer.startRestartGroup(-1372467593);
        // The applier is read once and checked before each of the two nested nodes is emitted.
        Applier applier = c.getApplier();
        // Four slots: i (4/2), str (32/16), z (256/128) and modifier2 (2048/1024). The body is
        // skipped only when the masked value is 1170, meaning all four are unchanged.
        int i3 = i2 | (c.changed(i) ? 4 : 2) | (c.changed(str) ? 32 : 16) | (c.changed(z) ? 256 : 128) | (c.changed(modifier2) ? 2048 : 1024);
        if ((i3 & 1171) != 1170 || !c.getSkipping()) {
            Alignment topStart = AlignmentConstants.topStart;
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = c.getCompoundKeyHash();
            CompositionLocalMap density = c.getCurrentCompositionLocalMap();
            Modifier y = ComposedModifierKt.materializeModifier(c, modifier2);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // The node setters are kept in locals because the inner box node is configured with
            // the same setters.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(c, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(c, density, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(c, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(c, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(c, y, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier n = LayoutSizes.size(companion, 115.0f, 32.0f);
            MeasurePolicy c2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode1 = c.getCompoundKeyHash();
            CompositionLocalMap density1 = c.getCurrentCompositionLocalMap();
            Modifier y1 = ComposedModifierKt.materializeModifier(c, n);
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, c2, setMeasurePolicy);
            ComposeUpdater.set(c, density1, setLocalMap);
            ComposeUpdater.set(c, hashCode1, setKeyHash);
            ComposeUpdater.reconcile(c, applyKeyHash);
            ComposeUpdater.set(c, y1, setModifier);
            // i3 & 14 passes i's flags to the painter lookup. i3 & 112 passes str's flags in the
            // second slot, matching str's position as the image's second argument.
            UtilityHelpers.Image(IconResolver.painterResource(i, c, i3 & 14), str, null, AlignmentConstants.center, null, 0.0f, null, c, 3080 | (i3 & 112), 116);
            if (z) {
                c.startReplaceableGroup(-1087520822);
                Modifier align = BoxScopeInstance.INSTANCE.align(companion, AlignmentConstants.topEnd);
                ProvidableCompositionLocal spacingLocal = SpacingLocals.localSpacing;
                ((AppSpacing) c.consume(spacingLocal)).getClass();
                ((AppSpacing) c.consume(spacingLocal)).getClass();
                // Offsets the badge 8 toward the end and 8 upward from the top-end corner of the
                // inner box.
                Modifier d = OffsetModifiers.offset(align, 8.0f, -8.0f);
                TextStyle textStyle = TextDefaults.styles.badge;
                TextComposables.styledText("beta", d, (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).mutedText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, c, 6, 0, 131064);
                c.endReplaceGroup();
            } else {
                c.startReplaceableGroup(-1087148481);
                c.endReplaceGroup();
            }
            // The first endNode closes the inner box and the second closes the outer box. The
            // order must match the two startReusableNode calls.
            c.endNode();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope e = c.endRestartGroup();
        if (e != null) {
            e.updateScope(new StatusLambda(i, str, z, modifier2, i2));
        }
    }
}
