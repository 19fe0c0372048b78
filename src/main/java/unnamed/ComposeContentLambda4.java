/*
 * Picks one of thirty composable bodies by a byte fixed at construction: twenty-nine numbered
 * cases plus a default that takes every other byte value. Each body is called with a Composer and
 * an Integer of change flags and returns Unit; only the node-emitting cases can throw instead. The
 * values set up before the switch are shared by all cases: the Unit result, the top alignment, the
 * empty Modifier companion and the composer's empty-slot sentinel. Cases 3, 19, 20 and the default
 * emit a layout node by hand. They read the key hash, locals and modifier, enter a reusable node,
 * write its properties, emit children, then end the node.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.EmptyList;

/**
 * A single class serves as many distinct composable lambdas, because classId alone decides which
 * body invoke runs.
 */
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Decides the branch in invoke: 0 to 28 select a numbered case, and any other byte, including
     * negative ones, falls through to the default.
     */
    public final byte classId;

    public ComposeContentLambda4(byte classId) {
        this.classId = classId;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; a null
     * obj2 fails with NullPointerException at the first intValue call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Integer num = (Integer) obj2;
        // Passed as the alignment argument to rememberSpec in cases 19, 20 and the default.
        BiasAlignmentDefaults biasAlignmentDefaults = AlignmentConstants.verticalTop;
        // Modifier.Companion is the empty modifier, so chains such as size, spacing and
        // fillMaxWidth start from it, and the node cases materialize it unchanged.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // rememberedValue returns this sentinel while a slot has not been written; every remember
        // block below compares against it by identity before creating its callback.
        Object slotKey = Composer.Companion.getEmpty();
        // Never reassigned, so the default case always passes false as SpacedArrangement's second
        // argument.
        boolean z = false;
        // Callbacks are created on the first pass and stored in the composer, then reused.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs only when the skip check returns true, and skipToGroupEnd runs
                // otherwise. The second argument is false only when the low two bits of num are
                // exactly 2. For example, num=2 gives (0, false), num=3 gives (1, true) and num=0
                // gives (0, true). Every case repeats this test.
                if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Builds a state whose list holds the same PlaceholderSingleton four times,
                    // plus the default text style and a new DispatchingFunction2 with id 24. It
                    // passes that state to h9n.showRetryButton with changed flags 0. The state is
                    // rebuilt on every pass that runs the body.
                    h9n.showRetryButton(new TourDetailEditPhotosState(yn2.toList(new PlaceholderSingleton[] {PlaceholderSingleton.INSTANCE, PlaceholderSingleton.INSTANCE, PlaceholderSingleton.INSTANCE, PlaceholderSingleton.INSTANCE}), TextStyles.DEFAULT, new DispatchingFunction2((byte) 24)), composer, 0);
                } else {
                    // Reached only when the body was not run, so the composer keeps what this
                    // group produced before instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Changed flags 0 are passed, so the section gets no hint that its inputs are
                    // unchanged.
                    SectionComposables.section(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                // This case emits no content; it only performs the skip when the skip check returns
                // false.
                if (!((num.intValue() & 3) != 2 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The spacing call with 16 and 64 comes first, and fillMaxSize with fraction
                    // 1.0 is applied after it on the resulting chain.
                    Modifier sizedModifier = SizeKt.fillMaxSize(SpacingModifiers.spacing(modifierCompanion, 16.0f, 64.0f), 1.0f);
                    // Top-center alignment is passed with false to rememberBoxSpec, and the result
                    // becomes the measure policy written into the node below.
                    BoxMeasureSpec boxSpec = BoxSpecHolder.rememberBoxSpec(AlignmentConstants.topCenter, false);
                    // The key hash, the current locals and the materialized modifier are all read
                    // before the node is entered; each is then written into that node.
                    int hashCode = composer4.getCompoundKeyHash();
                    CompositionLocalMap config = composer4.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer4, sizedModifier);
                    LayoutNodeApi.COMPANION.getClass();
                    Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
                    // Without an applier there is no node tree to attach to. invalidState is
                    // called, and if it returns, throw null raises a NullPointerException, so no
                    // node is ever started in that state.
                    if (composer4.getApplier() != null) {
                        composer4.startReusableNode();
                        // On the first composition of this position the node is built from the
                        // ComposeUiNode constructor. On later passes the node already at this slot
                        // is reused.
                        if (composer4.getInserting()) {
                            composer4.createNode(composeUiNode);
                        } else {
                            composer4.useNode();
                        }
                        // Properties are written after the node is entered and before any child is
                        // emitted. The order is measure policy, locals, key hash, deactivation
                        // assertion, then modifier.
                        ComposeUpdater.set(composer4, boxSpec, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer4, config, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer4, Integer.valueOf(hashCode), ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer4, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer4, nodeModifier, ComposeNodeOps.SetModifier);
                        // The loading indicator is this node's only child. The last argument, 63
                        // (binary 111111), matches the six leading arguments, all of which are
                        // passed as null or zero.
                        LoadingIndicators.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer4, 0, 63);
                        // Closes the node opened by startReusableNode. Everything emitted between
                        // the two calls becomes its children.
                        composer4.endNode();
                    } else {
                        ComposerException.invalidState();
                        throw null;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Object obj3 = composer5.rememberedValue();
                    if (obj3 == slotKey) {
                        // ClickLambda 13 is created only while the slot is empty, so every
                        // recomposition hands sectionWithAction the same Function0 instance.
                        obj3 = new ClickLambda((byte) 13);
                        composer5.updateRememberedValue(obj3);
                    }
                    SectionComposables.sectionWithAction((Function0) obj3, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // A new StarLevelMapping with id 0 is built on every pass, unlike the two
                    // callbacks below, which come from remembered slots.
                    StarLevelMapping starLevelMapping = new StarLevelMapping((byte) 0);
                    Object obj4 = composer6.rememberedValue();
                    if (obj4 == slotKey) {
                        obj4 = new ClickLambda((byte) 14);
                        composer6.updateRememberedValue(obj4);
                    }
                    Function0 function0 = (Function0) obj4;
                    // Remembered slots are consumed in call order, so this second read returns the
                    // next slot, not the one written just above. Reordering these blocks would
                    // swap the stored callbacks on recomposition.
                    Object obj5 = composer6.rememberedValue();
                    if (obj5 == slotKey) {
                        obj5 = new ClickLambda((byte) 15);
                        composer6.updateRememberedValue(obj5);
                    }
                    // Receives the mapping, true, null, then the two callbacks in slot order:
                    // ClickLambda 14 first and ClickLambda 15 second.
                    SelectionRow.content(starLevelMapping, true, null, function0, (Function0) obj5, composer6, 27696, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Object obj6 = composer7.rememberedValue();
                    if (obj6 == slotKey) {
                        obj6 = new ClickLambda((byte) 16);
                        composer7.updateRememberedValue(obj6);
                    }
                    // Arguments come in a different order from the other content calls: two ints
                    // first, the composer in the middle and the remembered ClickLambda 16 last.
                    ActionRow.content(48, 1, composer7, null, (Function0) obj6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Loads a drawable painter and uses a string resource as the description,
                    // tinted with the shared icon tint. Case 11 emits exactly the same icon with
                    // the same arguments.
                    ImagePainter2 painter = NavigationUtils.loadPainter(2131231163, composer8, 0);
                    long tint = ColorValue.ICON_TINT;
                    IconComposables.painterIcon(painter, StringResources_androidKt.stringResource(2132017447, composer8, 0), null, tint, composer8, 3080, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // Joins two string resources as first + " (" + second + ")", so texts "A" and
                    // "B" would give "A (B)". Case 9 uses the same suffix resource with a
                    // different first string.
                    TextComposables.text(StringResources_androidKt.stringResource(2132019407, composer9, 0) + " (" + StringResources_androidKt.stringResource(2132017396, composer9, 0) + ")", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer10.getSkipping()) {
                    TextComposables.text(StringResources_androidKt.stringResource(2132018819, composer10, 0) + " (" + StringResources_androidKt.stringResource(2132017396, composer10, 0) + ")", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // TitleState is rebuilt on every pass; only the two value handlers and the
                    // click handler below come from remembered slots.
                    TitleState titleState = new TitleState();
                    Object obj7 = composer11.rememberedValue();
                    if (obj7 == slotKey) {
                        obj7 = new ValueLambda((byte) 25);
                        composer11.updateRememberedValue(obj7);
                    }
                    Function1 function1 = (Function1) obj7;
                    Object obj8 = composer11.rememberedValue();
                    if (obj8 == slotKey) {
                        obj8 = new ValueLambda((byte) 26);
                        composer11.updateRememberedValue(obj8);
                    }
                    Function1 function12 = (Function1) obj8;
                    Object obj9 = composer11.rememberedValue();
                    if (obj9 == slotKey) {
                        obj9 = new ClickLambda((byte) 17);
                        composer11.updateRememberedValue(obj9);
                    }
                    // Literal title and description strings are passed with true and false, then
                    // the two Function1 handlers in slot order (ValueLambda 25, then 26) and the
                    // click handler ClickLambda 17.
                    SettingsCard.content("Title", null, titleState, "Description", null, true, false, function1, function12, (Function0) obj9, null, composer11, 920349750);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ImagePainter2 painter2 = NavigationUtils.loadPainter(2131231163, composer12, 0);
                    long tint2 = ColorValue.ICON_TINT;
                    IconComposables.painterIcon(painter2, StringResources_androidKt.stringResource(2132017447, composer12, 0), null, tint2, composer12, 3080, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer13.getSkipping()) {
                    // Every argument, including the new TaskDispatcher with id 15, is built fresh
                    // on each pass; nothing in this case is remembered.
                    ListItemParams listItemParams = new ListItemParams(3, "Title", null, "Description", null, true, false, null, TextStyles.DEFAULT, new TaskDispatcher((byte) 15));
                    ListItemHost.content(listItemParams, composer13, 8);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer14.getSkipping()) {
                    // The icon has no content description and is sized 18 from the empty modifier.
                    IconComposables.painterIcon(NavigationUtils.loadPainter(2131231197, composer14, 0), null, LayoutSizes.size(modifierCompanion, 18.0f), 0L, composer14, 440, 8);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer15.getSkipping()) {
                    // Text from a single string resource, with every other argument passed as
                    // null, zero or false. Cases 15, 16, 23 and 25 repeat this call with only the
                    // resource id changed.
                    TextComposables.text(StringResources_androidKt.stringResource(2132017459, composer15, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer16.getSkipping()) {
                    TextComposables.text(StringResources_androidKt.stringResource(2132017455, composer16, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer17.getSkipping()) {
                    TextComposables.text(StringResources_androidKt.stringResource(2132017290, composer17, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer18.getSkipping()) {
                    // The color is read from the palette local through consume, so this text
                    // follows whatever palette is provided above it. Case 18 renders the same text
                    // and style.
                    TextComposables.text("John Doe", null, ((ColorPalette) composer18.consume(PaletteLocals.LOCAL_PALETTE)).textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.base, composer18, 6, 0, 131066);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer19.getSkipping()) {
                    TextStyle textStyle = TextDefaults.styles.base;
                    TextComposables.text("John Doe", null, ((ColorPalette) composer19.consume(PaletteLocals.LOCAL_PALETTE)).textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer19, 6, 0, 131066);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer20.getSkipping()) {
                    // The arrangement combines spacing 8, the true flag and AlignmentBias 10, and
                    // is remembered together with the top alignment using flags 6.
                    MeasurePolicy rememberSpec = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0f, true, new AlignmentBias((byte) 10)), biasAlignmentDefaults, composer20, 6);
                    int hashCode2 = composer20.getCompoundKeyHash();
                    CompositionLocalMap config2 = composer20.getCurrentCompositionLocalMap();
                    Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composer20, modifierCompanion);
                    LayoutNodeApi.COMPANION.getClass();
                    Function0<ComposeUiNode> composeUiNode2 = ComposeUiNode.Companion.getConstructor();
                    if (composer20.getApplier() != null) {
                        composer20.startReusableNode();
                        if (composer20.getInserting()) {
                            composer20.createNode(composeUiNode2);
                        } else {
                            composer20.useNode();
                        }
                        ComposeUpdater.set(composer20, rememberSpec, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer20, config2, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer20, Integer.valueOf(hashCode2), ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer20, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer20, nodeModifier2, ComposeNodeOps.SetModifier);
                        // This node holds two cards. Each card takes three remembered click
                        // callbacks and one remembered value callback, so this case reads eight
                        // slots in a fixed order: ClickLambda 21, 22 and 23 and ValueLambda 27,
                        // then ClickLambda 18, 19 and 20 and ValueLambda 28.
                        TypedWrapper typedWrapper = new TypedWrapper((byte) 9);
                        Object obj16 = composer20.rememberedValue();
                        if (obj16 == slotKey) {
                            obj16 = new ClickLambda((byte) 21);
                            composer20.updateRememberedValue(obj16);
                        }
                        Function0 function02 = (Function0) obj16;
                        Object obj17 = composer20.rememberedValue();
                        if (obj17 == slotKey) {
                            obj17 = new ClickLambda((byte) 22);
                            composer20.updateRememberedValue(obj17);
                        }
                        Function0 function03 = (Function0) obj17;
                        Object obj18 = composer20.rememberedValue();
                        if (obj18 == slotKey) {
                            obj18 = new ClickLambda((byte) 23);
                            composer20.updateRememberedValue(obj18);
                        }
                        Function0 function04 = (Function0) obj18;
                        Object obj19 = composer20.rememberedValue();
                        if (obj19 == slotKey) {
                            obj19 = new ValueLambda((byte) 27);
                            composer20.updateRememberedValue(obj19);
                        }
                        Function1 function13 = (Function1) obj19;
                        // The first card gets the typedWrapper content, the primary style and the
                        // first four callbacks.
                        CardComposables.card(null, typedWrapper, CardStyles.primaryContent, 0L, function02, function03, function04, function13, composer20, 14377344, 9);
                        CharacteristicsApi characteristicsApi = new CharacteristicsApi((byte) 6);
                        Object obj20 = composer20.rememberedValue();
                        if (obj20 == slotKey) {
                            obj20 = new ClickLambda((byte) 18);
                            composer20.updateRememberedValue(obj20);
                        }
                        Function0 function05 = (Function0) obj20;
                        Object obj21 = composer20.rememberedValue();
                        if (obj21 == slotKey) {
                            obj21 = new ClickLambda((byte) 19);
                            composer20.updateRememberedValue(obj21);
                        }
                        Function0 function06 = (Function0) obj21;
                        Object obj22 = composer20.rememberedValue();
                        if (obj22 == slotKey) {
                            obj22 = new ClickLambda((byte) 20);
                            composer20.updateRememberedValue(obj22);
                        }
                        Function0 function07 = (Function0) obj22;
                        Object obj23 = composer20.rememberedValue();
                        if (obj23 == slotKey) {
                            obj23 = new ValueLambda((byte) 28);
                            composer20.updateRememberedValue(obj23);
                        }
                        Function1 function14 = (Function1) obj23;
                        // Same call shape as the first card, with the characteristics content, the
                        // secondary style and the second set of four callbacks.
                        CardComposables.card(null, characteristicsApi, CardStyles.secondaryContent, 0L, function05, function06, function07, function14, composer20, 14377344, 9);
                        composer20.endNode();
                    } else {
                        ComposerException.invalidState();
                        throw null;
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer21.getSkipping()) {
                    // Uses the default arrangement with the top alignment and flags 0, where case
                    // 19 passes a spaced arrangement and flags 6.
                    MeasurePolicy rememberSpec2 = RememberedSpecHolder.rememberSpec(AlignmentCompanion.DEFAULT, biasAlignmentDefaults, composer21, 0);
                    int hashCode3 = composer21.getCompoundKeyHash();
                    CompositionLocalMap config3 = composer21.getCurrentCompositionLocalMap();
                    Modifier nodeModifier3 = ComposedModifierKt.materializeModifier(composer21, modifierCompanion);
                    LayoutNodeApi.COMPANION.getClass();
                    Function0<ComposeUiNode> composeUiNode3 = ComposeUiNode.Companion.getConstructor();
                    if (composer21.getApplier() != null) {
                        composer21.startReusableNode();
                        if (composer21.getInserting()) {
                            composer21.createNode(composeUiNode3);
                        } else {
                            composer21.useNode();
                        }
                        ComposeUpdater.set(composer21, rememberSpec2, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer21, config3, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer21, Integer.valueOf(hashCode3), ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer21, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer21, nodeModifier3, ComposeNodeOps.SetModifier);
                        // Two indicators follow inside the node: mapping 1 with false and mapping
                        // 2 with true. Each takes its own remembered click callback (ClickLambda
                        // 24, then 25).
                        StarLevelMapping starLevelMapping2 = new StarLevelMapping((byte) 1);
                        Object obj10 = composer21.rememberedValue();
                        if (obj10 == slotKey) {
                            obj10 = new ClickLambda((byte) 24);
                            composer21.updateRememberedValue(obj10);
                        }
                        ComposeIndicators.indicator(starLevelMapping2, false, null, (Function0) obj10, composer21, 3120, 4);
                        StarLevelMapping starLevelMapping3 = new StarLevelMapping((byte) 2);
                        Object obj11 = composer21.rememberedValue();
                        if (obj11 == slotKey) {
                            obj11 = new ClickLambda((byte) 25);
                            composer21.updateRememberedValue(obj11);
                        }
                        ComposeIndicators.indicator(starLevelMapping3, true, null, (Function0) obj11, composer21, 3120, 4);
                        composer21.endNode();
                    } else {
                        ComposerException.invalidState();
                        throw null;
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer22.getSkipping()) {
                    Object obj12 = composer22.rememberedValue();
                    if (obj12 == slotKey) {
                        obj12 = new ClickLambda((byte) 26);
                        composer22.updateRememberedValue(obj12);
                    }
                    // A button with a remembered click callback and its label taken from
                    // ThemeCacheKeys. Case 22 differs only in the label and the callback id.
                    BaseState.button((Function0) obj12, null, false, null, null, null, ThemeCacheKeys.buttonLabel, composer22, 805306374, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer23.getSkipping()) {
                    Object obj13 = composer23.rememberedValue();
                    if (obj13 == slotKey) {
                        obj13 = new ClickLambda((byte) 27);
                        composer23.updateRememberedValue(obj13);
                    }
                    BaseState.button((Function0) obj13, null, false, null, null, null, ThemeCacheKeys.otherButtonLabel, composer23, 805306374, 510);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer24.getSkipping()) {
                    TextComposables.text(StringResources_androidKt.stringResource(2132019794, composer24, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer25.getSkipping()) {
                    // Same text call as the single-resource cases, but FontWeights.STRONG goes in
                    // the sixth argument. The last argument is 262078, which is 262142 with the
                    // bit of value 64 cleared.
                    TextComposables.text(StringResources_androidKt.stringResource(2132019957, composer25, 0), null, 0L, null, 0L, FontWeights.STRONG, 0L, null, 0L, 0, false, 0, 0, null, composer25, 1572864, 0, 262078);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer26.getSkipping()) {
                    TextComposables.text(StringResources_androidKt.stringResource(2132017612, composer26, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer27.getSkipping()) {
                    Object obj14 = composer27.rememberedValue();
                    if (obj14 == slotKey) {
                        obj14 = new ClickLambda((byte) 28);
                        composer27.updateRememberedValue(obj14);
                    }
                    // A dialog with one remembered callback in the first argument and four
                    // ThemeCacheKeys values for confirm, dismiss, title and text.
                    ComposeUtils.dialog((Function0) obj14, ThemeCacheKeys.dialogConfirm, null, ThemeCacheKeys.dialogDismiss, ThemeCacheKeys.dialogTitle, ThemeCacheKeys.dialogText, null, 0L, 0L, 0L, 0L, null, composer27, 1772598, 384, 12180);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer28.getSkipping()) {
                    // Icon from a different drawable, with no description or modifier, tinted with
                    // the shared icon tint.
                    IconComposables.painterIcon(NavigationUtils.loadPainter(2131231091, composer28, 0), null, null, ColorValue.ICON_TINT, composer28, 3128, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer29.getSkipping()) {
                    // The expand icon is built once and cached.
                    ImageVector imageVector = ChangedBits.cachedIcon;
                    // Null means the vector has not been built yet; once it is stored, later
                    // passes skip the path construction and reuse it.
                    if (imageVector == null) {
                        // All four size arguments are 24, so the path coordinates below lie on a
                        // 24 by 24 grid.
                        ImageVector.Builder imageVectorBuilder = ImageVectors.builder("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f);
                        EmptyList fillMode = (EmptyList) VectorKt.getEmptyPath();
                        SolidColor solidBrush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outline starts at (15.88, 9.29), runs down to (12, 13.17) and back
                        // up to (8.12, 9.29). The relative curves and lines then trace the rest of
                        // the shape with rounded corners.
                        pathBuilder.moveTo(15.88f, 9.29f);
                        pathBuilder.lineTo(12.0f, 13.17f);
                        pathBuilder.lineTo(8.12f, 9.29f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(4.59f, 4.59f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.lineToRelative(4.59f, -4.59f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.curveToRelative(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f);
                        pathBuilder.close();
                        // The path is filled with solid black, while the color passed to
                        // vectorIcon below is chosen separately.
                        ImageVectors.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
                        ImageVector builtVector = imageVectorBuilder.build();
                        ChangedBits.cachedIcon = builtVector;
                        imageVector = builtVector;
                    }
                    // Sized 20 from the empty modifier. The color comes from the dark or light
                    // scheme, depending on isSystemInDarkTheme, which is checked on every pass.
                    IconComposables.vectorIcon(imageVector, null, LayoutSizes.size(modifierCompanion, 20.0f), (DarkThemeKt.isSystemInDarkTheme(composer29, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconColor, composer29, 432, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer30 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !composer30.getSkipping()) {
                    // Spacing of 8 with false and no alignment bias, remembered with the top
                    // alignment.
                    MeasurePolicy rememberSpec3 = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0f, z, null), biasAlignmentDefaults, composer30, 6);
                    int hashCode4 = composer30.getCompoundKeyHash();
                    CompositionLocalMap config4 = composer30.getCurrentCompositionLocalMap();
                    Modifier nodeModifier4 = ComposedModifierKt.materializeModifier(composer30, modifierCompanion);
                    LayoutNodeApi.COMPANION.getClass();
                    Function0<ComposeUiNode> composeUiNode4 = ComposeUiNode.Companion.getConstructor();
                    if (composer30.getApplier() != null) {
                        composer30.startReusableNode();
                        if (composer30.getInserting()) {
                            composer30.createNode(composeUiNode4);
                        } else {
                            composer30.useNode();
                        }
                        ComposeUpdater.set(composer30, rememberSpec3, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer30, config4, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer30, Integer.valueOf(hashCode4), ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer30, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer30, nodeModifier4, ComposeNodeOps.SetModifier);
                        // The first card passes true then false, no time text and no click
                        // callback, and fills the full width.
                        TrackImageCard.card("https://example.com/track_image.jpg", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "https://example.com/supporting_image.jpg", true, false, null, 5L, null, composer30, 1576374, 176);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        Object obj15 = composer30.rememberedValue();
                        if (obj15 == slotKey) {
                            obj15 = new ClickLambda((byte) 29);
                            composer30.updateRememberedValue(obj15);
                        }
                        // The second card swaps the two booleans, adds a relative time label and a
                        // remembered ClickLambda 29, and passes 5L just like the first card.
                        TrackImageCard.card("https://example.com/track_image.jpg", fullWidth, "https://example.com/supporting_image.jpg", false, true, "3 weeks ago", 5L, (Function0) obj15, composer30, 14380470, 0);
                        composer30.endNode();
                    } else {
                        ComposerException.invalidState();
                        throw null;
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
