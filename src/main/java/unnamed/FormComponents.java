/*
 * Builds the screens of a form with Jetpack Compose, written directly against the Composer API
 * instead of through the Kotlin compiler plugin. contentItemView lays out a full-screen column: a
 * header, a scrollable inner column (captions, a reason selector, a comment field, and an email
 * field checked through validatedTextField when the form is required), then an action row.
 * confirmationDialog shows a modal sheet for the form held in a sheet state and adds an alert when
 * the form asks for one. sectionTitle draws a row with a weighted label and a tinted icon, and
 * bodyText draws one caption paragraph. Each of the four composables opens a restart group, folds
 * parameter changes into a flags word, skips when nothing changed, and registers a recompose
 * lambda holding its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.util.Patterns;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds only static composables and is abstract, so it is not instantiated directly.
 */
public abstract class FormComponents {
    /**
     * Shows value in a full-width text field. The error visuals and the leading icon appear only
     * when isError is true and a saveable Boolean state is also true. i carries the caller's
     * change bits for the three parameters.
     */
    public static final void validatedTextField(String value, boolean isError, Function1 onValueChange, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(10971174);
        // Each parameter has a 3-bit slot above a low force bit: 2, 16 and 128 mean "same", and 4,
        // 32 and 256 mean "different". With all three unchanged, flags is 2|16|128 = 146. If value
        // changes, flags is 4|16|128 = 148.
        int flags = i | (startRestartGroup.changed(value) ? 4 : 2) | (startRestartGroup.changed(isError) ? 32 : 16)
                | (startRestartGroup.changedInstance(onValueChange) ? 256 : 128);
        // With flags 146, the masked value equals 146, so the body may be skipped. With flags 148,
        // the masked value is 144, so the body runs. The body also runs whenever the composer is
        // not currently allowed to skip.
        if ((flags & 147) != 146 || !startRestartGroup.getSkipping()) {
            // The consumed callbacks are only used to build ValueChangeCallback further down.
            FormCallbacks formCallbacks = (FormCallbacks) startRestartGroup.consume(FormLocals.CALLBACKS);
            // rememberedValue returns Composer's empty marker on first composition, so the holder
            // is created once and then read back from the slot table. Slots are positional, so
            // these remember calls must keep the same order on every pass.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new TargetHolderImpl();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            TargetHolder targetHolder = (TargetHolder) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // A plain remembered Boolean state that starts false. Unlike the next state, it is
                // kept only in the slot table.
                rememberedValue2 = ObjectEquality.createDefaultState(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ValueState valueState = (ValueState) rememberedValue2;
            Object[] objArr = new Object[0];
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateInitializer((byte) 11);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The empty key array means the saveable state is created once by the remembered
            // StateInitializer and is then restored, not rebuilt.
            ValueState valueState2 = (ValueState) RememberSaveables.rememberSaveable(objArr, (Function0) rememberedValue3, startRestartGroup, 48);
            // The error is only shown once the saved flag has been set
            boolean z2 = isError && ((Boolean) valueState2.getValue()).booleanValue();
            // LoadAction captures z2 and targetHolder, so it is rebuilt whenever either of them
            // changes.
            boolean changed = startRestartGroup.changed(z2) | startRestartGroup.changedInstance(targetHolder);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new LoadAction(z2, targetHolder, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            // The visible-error flag is passed as the effect key together with the remembered
            // LoadAction.
            EffectRunner.runEffect(startRestartGroup, Boolean.valueOf(z2), (Function2) rememberedValue4);
            IconSlot activeIcon = z2 ? Dimens2.ACTIVE_ICON : null;
            TextFieldOptions textFieldOptions = new TextFieldOptions(0, Boolean.FALSE, 6, 113);
            boolean z3 = startRestartGroup.changedInstance(formCallbacks);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (z3 || rememberedValue5 == empty) {
                // Rebuilt only when a different FormCallbacks instance is provided.
                rememberedValue5 = new ValueChangeCallback(formCallbacks, (byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            TextFieldActions textFieldActions = new TextFieldActions((Function1) rememberedValue5, null, null, 62);
            // Full-width modifier with the remembered targetHolder attached through
            // withKeyboardAction.
            ModifierChain fieldModifier = ColorUtils.withKeyboardAction(SizeKt.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), targetHolder);
            boolean z4 = startRestartGroup.changed(valueState2);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (z4 || rememberedValue6 == empty) {
                // Links the plain Boolean state and the saveable state. It is rebuilt when the
                // saveable state changes; the plain state keeps the same instance.
                rememberedValue6 = new StateSyncCallback(valueState, valueState2, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            // (flags & 14) forwards the value slot unchanged. ((flags >> 3) & 112) moves the
            // onValueChange slot down from bits 7 to 9 into bits 4 to 6, because onValueChange is
            // the second parameter of TextInputField. The isError bits are not forwarded, since z2
            // is passed instead.
            ComposeUiHelpers.TextInputField(value, onValueChange, ModifierCallbacks.withCallback(fieldModifier, (Function1) rememberedValue6), false, activeIcon, Dimens2.TRAILING_ICON, z2, textFieldOptions, textFieldActions, true, 0, 0, 0L, startRestartGroup, (flags & 14) | 817889280 | ((flags >> 3) & 112), 48, 28728);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the lambda replays this call with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ValidatedTextFieldRecompose(value, isError, onValueChange, i, (byte) 7));
        }

    }

    /**
     * The caller's change bits arrive in the second parameter. A slot the caller already filled
     * (nonzero under mask 6 for title or mask 48 for isHighlighted) is kept as given. For example,
     * flags 0 with title unchanged and isHighlighted changed gives 2|32 = 34, and 34 & 19 = 2,
     * which is not 18, so the body runs.
     */
    public static final void sectionTitle(int title, int flags, Composer composer, boolean isHighlighted) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-2089138888);
        if ((flags & 6) == 0) {
            i2 = (startRestartGroup.changed(title) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= startRestartGroup.changed(isHighlighted) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            ModifierChain fillMaxWidth = SizeKt.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            ((SpacingValues) startRestartGroup.consume(SpacingLocals.SPACING)).getClass();
            ModifierChain padding = MatrixMath.padding(fillMaxWidth, 16.0F, 12.0F);
            RowAlignment horizontalCenter = AlignmentConstants.horizontalCenter;
            // Measure policy for a horizontal row, built from the alignment companion and the
            // horizontal-center alignment.
            RowLayoutPolicy rowMeasurementHelper = StyleCache.rememberStyle(AlignmentCompanion.INSTANCE, horizontalCenter, startRestartGroup, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // startNode, because they are written into the node just after it is created or
            // reused.
            int hashCode = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localValues = startRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain composed = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a UI node needs an applier, so composing without one fails right away.
            if (startRestartGroup.getApplier() == null) {
                throw new IllegalStateException("Invalid applier");
            }
            startRestartGroup.startNode();
            // On first insertion a new ComposeUiNode is created from the constructor; on later
            // passes the existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier into the current node, with
            // the reconcile step between them. These must run between startNode and endNode.
            ComposeUpdater.set(startRestartGroup, rowMeasurementHelper, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, composed, ComposeNodeOps.SetModifier);
            String titleText = StringResources_androidKt.stringResource(title, startRestartGroup, 0);
            TextStyle bodyStyle = TextDefaults.styles.body;
            // The weight of 1 with fill set makes the label take the width the icon leaves free,
            // which pushes the icon to the row's end.
            TextLabels.label(titleText, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, startRestartGroup, 0, 0, 131068);

            IconGraphic icon = MatrixMath.createIcon();
            long tint;
            // Each branch opens a replaceable group under its own key, so switching highlight
            // state swaps the group instead of misaligning the slot table. The else branch keeps
            // an empty group for the same reason.
            if (isHighlighted) {
                startRestartGroup.startReplaceableGroup(1818456443);
                // The primary color is taken from the dark or the light scheme, following the
                // system theme.
                tint = (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary;
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1818457055);
                startRestartGroup.endReplaceGroup();
                tint = ColorValue.UNSPECIFIED;
            }

            IconComposables.icon(
                    icon,
                    null,
                    null,
                    tint,
                    startRestartGroup,
                    48,
                    4
            );

            // Closes the row node opened above, so the label and the icon are its only children.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The flags word is stored as it was received, so a replay starts from the caller's
            // original bits.
            endRestartGroup.updateScope(new SectionTitleRecompose(
                    title,
                    flags,
                    isHighlighted
            ));
        }
    }

    /**
     * Runs an effect keyed on the sheet's effects. When the sheet state has a form, it shows a
     * modal sheet and, if form.showDialog is set, an alert with three resource strings and two
     * actions.
     */
    public static final void confirmationDialog(ReportSheetState sheetState, Composer composer, int i) {
        final Composer startRestartGroup = composer.startRestartGroup(-1342706591);
        // Only one parameter, so its slot is bits 1 to 2 and the skip check masks with 3:
        // unchanged gives 2, changed gives 4.
        int flags = (startRestartGroup.changed(sheetState) ? 4 : 2) | i;
        if ((flags & 3) != 2 || !startRestartGroup.getSkipping()) {
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SheetEffects effects = sheetState.effects;
            // A masked value of 4 means sheetState differs from the previous composition. The
            // remembered actions below use this as their invalidation key.
            int i4 = flags & 14;
            // The suspend lambda captures both sheetState and context, so a change to either one
            // rebuilds it.
            boolean z = (i4 == 4) | startRestartGroup.changedInstance(context);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || rememberedValue == empty) {
                rememberedValue = new MultiStateSuspendLambda(sheetState, context, null, (byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            EffectRunner.runEffect(startRestartGroup, effects, (Function2) rememberedValue);

            final ReportForm currentForm = sheetState.form;
            // With no form, the restart group is ended here and the method returns at once. The
            // scope is registered in this branch, so the group is still ended exactly once.
            if (currentForm == null) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ConfirmationRecompose(
                            sheetState,
                            i,
                            (byte) 0
                    ));
                }
                return;
            }

            ModalSheetProperties properties = new ModalSheetProperties(false, false);
            boolean changed = i4 == 4;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Sheet action built over sheetState and rebuilt only when sheetState changes.
                rememberedValue2 = new ClickActionInvoker(sheetState, (byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }

            // The sheet's content is a remembered composable lambda over sheetState and
            // currentForm, registered under a fixed key.
            SettingsBase.ModalSheet(true, properties, (Function0) rememberedValue2, false,
                    ComposeLambda.rememberComposableLambda(-1765326442, true, new ComposeLambda5(sheetState, currentForm, (byte) 7), startRestartGroup),
                    startRestartGroup, 199686, 16);
            // The alert branch and the empty else branch use different group keys, so toggling
            // showDialog keeps the slot table consistent.
            if (currentForm.showDialog) {
                startRestartGroup.startReplaceableGroup(-1540573001);
                String stringResource = StringResources_androidKt.stringResource(2132019017, startRestartGroup, 0);
                String stringResource2 = StringResources_androidKt.stringResource(2132019015, startRestartGroup, 0);
                String stringResource3 = StringResources_androidKt.stringResource(2132019016, startRestartGroup, 0);
                boolean changed2 = i4 == 4;
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    // Variants 1 and 2 of ClickActionInvoker become the alert's two action
                    // callbacks, and each is remembered separately.
                    rememberedValue3 = new ClickActionInvoker(sheetState, (byte) 1);
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                boolean changed3 = i4 == 4;
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new ClickActionInvoker(sheetState, (byte) 2);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                Preconditions2.showAlert(null, stringResource, stringResource2, stringResource3, function02, (Function0) rememberedValue4, startRestartGroup, 6, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                // An empty group keeps the structure parallel to the alert branch.
                startRestartGroup.startReplaceableGroup(-1540132863);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }

        endRestartGroup2.updateScope(new ConfirmationRecompose(sheetState, i, (byte) 1));
    }

    /**
     * Builds the form screen from reportForm and forwards user actions through onEvent. Two
     * ComposeUiNode columns are emitted: an outer one filling the screen and an inner scrollable
     * one with weight 1. The action row is placed in the outer column after the inner one closes.
     */
    public static final void contentItemView(final ReportForm reportForm, final Function1 onEvent, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1794531167);
        Applier<?> applier = startRestartGroup.getApplier();
        // The reportForm slot is always computed here. The onEvent slot is computed only when the
        // caller left bits 4 to 6 empty.
        int flags = i | (startRestartGroup.changed(reportForm) ? 4 : 2);
        if ((i & 48) == 0) {
            flags |= startRestartGroup.changedInstance(onEvent) ? 32 : 16;
        }
        if ((flags & 19) != 18 || !startRestartGroup.getSkipping()) {
            FormCallbacks formCallbacks = (FormCallbacks) startRestartGroup.consume(FormLocals.CALLBACKS);
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The root fills the whole size, and insets are applied through InsetModifiers.
            ModifierChain rootModifier = InsetModifiers.withInsets(SizeKt.fillMaxSize(baseModifier, 1.0F));
            ArrangementValue arrangement = AlignmentCompanion.START;
            ColumnAlignment alignment = AlignmentConstants.verticalTop;
            // Column measure policy from START arrangement and top alignment. The same pair is
            // reused for the inner column.
            ColumnLayoutPolicy columnPolicy = RememberedSpecHolder.rememberSpec(arrangement, alignment, startRestartGroup, 0);
            int hashCode = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localValues = startRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain composed = ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                throw new IllegalStateException("Invalid applier");
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(startRestartGroup, localValues, setLocals);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(startRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyCompositeKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(startRestartGroup, applyCompositeKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(startRestartGroup, composed, setModifier);
            String headerTitle = StringResources_androidKt.stringResource(2132017291, startRestartGroup, 0);
            boolean callbacksChanged = startRestartGroup.changedInstance(formCallbacks);
            // A masked value of 32 means onEvent differs from the previous composition. Every
            // callback built from onEvent below is keyed on this test.
            int eventFlags = flags & 112;
            boolean z = callbacksChanged | eventFlags == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || rememberedValue == empty) {
                // Header back action, rebuilt when either formCallbacks or onEvent changes.
                rememberedValue = new ClickAction(formCallbacks, onEvent, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ScreenHeader.show(headerTitle, (Function0) rememberedValue, startRestartGroup, 0);
            // The weight of 1 with fill set lets the scrolling inner column take the height left
            // between the header and the action row. The scroll position is remembered across
            // recompositions.
            ModifierChain scrollModifier = ScrollModifiers.scrollable(new LayoutWeightElement(1.0F, true), ScrollModifiers.rememberScrollPosition(startRestartGroup), true, true, null);
            LocalKey spacingKey = SpacingLocals.SPACING;
            ((SpacingValues) startRestartGroup.consume(spacingKey)).getClass();
            ModifierChain contentModifier = MatrixMath.padding(scrollModifier, 16.0F, 0.0F, 2);
            ColumnLayoutPolicy contentPolicy = RememberedSpecHolder.rememberSpec(arrangement, alignment, startRestartGroup, 0);
            int contentHashCode = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap contentLocalValues = startRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain contentComposed = ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
            if (applier == null) {
                throw new IllegalStateException("Invalid applier");
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, contentPolicy, setMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, contentLocalValues, setLocals);
            ComposeUpdater.set(startRestartGroup, contentHashCode, setCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, applyCompositeKeyHash);
            ComposeUpdater.set(startRestartGroup, contentComposed, setModifier);
            int titleRes = reportForm.titleRes;
            boolean required = reportForm.required;
            String[] strArr = (String[]) reportForm.options.toArray(new String[0]);
            // The options list becomes the format arguments for titleRes. Arrays.copyOf passes a
            // copy of the converted array as the varargs.
            String formattedStringResource = StringResources_androidKt.stringResource(titleRes, Arrays.copyOf(strArr, strArr.length), startRestartGroup, 0);
            TextStyle captionStyle = TextDefaults.styles.caption;
            ((SpacingValues) startRestartGroup.consume(spacingKey)).getClass();
            TextLabels.label(formattedStringResource, MatrixMath.padding(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, startRestartGroup, 0,
                    0, 131068);
            bodyText(StringResources_androidKt.stringResource(2132019801, startRestartGroup, 0), startRestartGroup, 0);
            List list2 = reportForm.choices;
            ReportReason reportReason = reportForm.reason;
            boolean eventChanged = eventFlags == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (eventChanged || rememberedValue2 == empty) {
                // EventCallback variants 6, 4 and 5 each wrap onEvent for one input (selection,
                // comment, email), and each sits in its own slot.
                rememberedValue2 = new EventCallback(onEvent, (byte) 6);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                // Remembered once with no key, because it captures nothing from the parameters.
                rememberedValue3 = new SwitchFunction12((byte) 14);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            ReasonSelector.show(list2, reportReason, function1, (Function1) rememberedValue3, null, false, Dimens2.LEADING_ICON, startRestartGroup, 12585984, 112);
            startRestartGroup.startReplaceableGroup(-1570278429);
            // Builds the reason caption. For ReportReason.Spam, a caption "A" with suffix "B"
            // becomes "A (B)"; for any other reason, only "A" is shown.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringResources_androidKt.stringResource(2132019811, startRestartGroup, 0));
            if (reportForm.reason == ReportReason.Spam) {
                startRestartGroup.startReplaceableGroup(1661753490);
                stringBuilder.append(" (" + StringResources_androidKt.stringResource(2132017396, startRestartGroup, 0) + ")");
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1661867849);
                startRestartGroup.endReplaceGroup();
            }
            String sb = stringBuilder.toString();
            startRestartGroup.endReplaceGroup();
            bodyText(sb, startRestartGroup, 0);
            String str = reportForm.comment;
            // Comment field options. Unlike the email field, this field never shows an error.
            TextFieldOptions textFieldOptions = new TextFieldOptions(3, null, 0, 126);
            ModifierChain commentModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (eventChanged || rememberedValue4 == empty) {
                rememberedValue4 = new EventCallback(onEvent, (byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            ComposeUiHelpers.TextInputField(str, (Function1) rememberedValue4, commentModifier, false, null, Dimens2.SUFFIX_ICON, false, textFieldOptions, null, false, 0, 4, 0L, startRestartGroup, 817889664, 3072, 23928);
            // The email block is composed only for required forms. Its group key differs from the
            // empty else group, so toggling required swaps groups cleanly.
            if (required) {
                startRestartGroup.startReplaceableGroup(-1433242887);
                bodyText(StringResources_androidKt.stringResource(2132019491, startRestartGroup, 0), startRestartGroup, 0);
                String str3 = reportForm.email;
                // An error is flagged only when StringsKt.isBlank(str3) is false and the text from
                // StringsKt.l0 fails Patterns.EMAIL_ADDRESS.
                boolean z2 = required && !StringsKt.isBlank(str3)
                        && !Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(str3).toString()).matches();
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (eventChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new EventCallback(onEvent, (byte) 5);
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                validatedTextField(str3, z2, (Function1) rememberedValue5, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1432939211);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the inner scrolling column, so the action row below belongs to the outer
            // column.
            startRestartGroup.endNode();
            // Form validity and consent are passed separately to the action row.
            boolean isValid = reportForm.isValid();
            boolean z3 = reportForm.consent;
            ModifierChain buttonModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ((SpacingValues) startRestartGroup.consume(spacingKey)).getClass();
            ModifierChain padding = MatrixMath.padding(buttonModifier, 16.0F);
            boolean z4 = startRestartGroup.changedInstance(formCallbacks) | eventFlags == 32;
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (z4 || rememberedValue6 == empty) {
                rememberedValue6 = new ClickAction(formCallbacks, onEvent, (byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            // The remembered ClickAction variant 0 is the row's click handler, rebuilt when
            // formCallbacks or onEvent changes.
            AppLogger.DialogLayout((Function0) rememberedValue6, padding, isValid, z3, Dimens2.ACTION_ICON, startRestartGroup, 24576, 0);
            // Closes the outer column opened at the start of the body.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentItemRecompose(
                    reportForm,
                    onEvent,
                    i,
                    (byte) 14
            ));
        }
    }

    /**
     * Draws body in the caption style with the theme's secondary text color and fixed padding
     * values of 0, 16, 0 and 8.
     */
    public static final void bodyText(String body, Composer composer, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(1440349480);
        int flags = i2 | (startRestartGroup.changed(body) ? 4 : 2);
        if ((flags & 3) != 2 || !startRestartGroup.getSkipping()) {
            TextStyle captionStyle = TextDefaults.styles.caption;
            // The dark or light scheme is picked from the system theme on each composition.
            long color = (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryText;
            LocalKey spacingKey = SpacingLocals.SPACING;
            ((SpacingValues) startRestartGroup.consume(spacingKey)).getClass();
            ((SpacingValues) startRestartGroup.consume(spacingKey)).getClass();
            // flags & 14 forwards the body slot to the label, so the label can skip when the text
            // is unchanged.
            TextLabels.label(body, MatrixMath.padding(BaseModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 8.0F, 5), color,
                    null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, startRestartGroup,
                    flags & 14, 0, 131064);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The recompose lambda takes its arguments as byte, flags, text, which is a different
            // order from this method's parameters.
            scopeUpdateScope.updateScope(new BodyTextRecompose((byte) 1, i2, body));
        }
    }
}
