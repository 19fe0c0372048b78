/*
 * Turns a byte code into one piece of Jetpack Compose content, emitted through a Composer when the
 * Kotlin-style two-argument call runs. invoke reads kind once and switches on it; codes 0 to 28
 * each have a branch, codes 25, 26 and 28 go to private methods, and every other byte falls into
 * the default branch, which builds a whole map screen state. Every branch casts its arguments to a
 * Composer and an Integer flag mask, applies the same skip check and returns Unit.INSTANCE. Four
 * branches build layout nodes by hand in a fixed order: measure policy, key hash, locals and
 * modifier, then start, create or reuse, property updates, children and endNode. Two branches
 * build vector icons once and keep them in static fields that later calls read back.
 */
package unnamed;

import coil3.compose.ImagePainter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.EmptyList;

/**
 * Composable content lambdas; {@link #kind} selects which piece of content is emitted.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is final and set only by the constructor, so one
     * instance emits the same kind of content on every composition. Negative bytes and values
     * above 28 all reach the default branch.
     */
    public final byte kind;

    /**
     * Stores the code without checking it; no byte is rejected here, since any value that has no
     * case of its own still gets the default map screen.
     */
    public ContentLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * Handles kind 25. It draws a rounded info icon 32 units square, tinted with the primary color
     * of the dark or light scheme, and gives it a content description from a string resource.
     */
    private final Object showInfoIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer. A null fails on unboxing with NullPointerException, and
        // any other type fails with ClassCastException. Likewise obj must be a Composer.
        int changed = (Integer) obj2;
        // Content is emitted only when the skip check returns true. Bit 0 of changed is passed through
        // unchanged. The second argument is false only when the low two bits are binary 10:
        // changed 6 gives 6 & 3 = 2, so false, while changed 1 gives 1, so true. When it returns
        // false, skipToGroupEnd runs and nothing is emitted. Every branch in this class follows
        // this rule.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The vector icon is built once and cached
            ImageVector icon = InfoIcon.cached;
            // A null field means no earlier call has built the icon yet. That call runs the path
            // commands below and stores the result, and each later call skips straight to the
            // description lookup. The field is static, so every instance of this class shares the
            // one vector.
            if (icon == null) {
                // The name and the four 24s go to the builder as given: by the parameter order,
                // the default width, height, viewport width and viewport height of the vector.
                ImageVector.Builder builder = ImageVectors.builder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F);
                EmptyList emptyPath = (EmptyList) VectorKt.getEmptyPath();
                // The path is filled with solid black taken from ColorValue; the tint handed to
                // the Icon call further down is a separate argument.
                SolidColor fill = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
                // First subpath: a circle of radius 10 around 12,12. It starts at the top point
                // 12,2, curves to 2,12, and the reflective curves continue through 12,22 and 22,12
                // back to 12,2, where close seals it.
                PathBuilder path = new PathBuilder().moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                // Second subpath: a rounded bar two units wide. From 12,17 it curves to 11,16,
                // goes up 4 to 11,12, rounds over the top through 12,11 to 13,12, goes down 4 to
                // 13,16 and curves back to 12,17.
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                // Third subpath: a two by two square spanning x 11 to 13 and y 7 to 9. It runs
                // from 13,9 left to 11,9, up to 11,7, right to 13,7 and down to the start.
                path.moveTo(13.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                // All three subpaths go in as one node list with the black fill, so they form a
                // single filled path. build turns the builder into the ImageVector that is both
                // cached and drawn.
                ImageVectors.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                // Written only on the first build; this is the value the null check above finds on
                // every later call.
                InfoIcon.cached = icon;
            }
            // The raw integer is a string resource id taken as it stands. stringResource resolves
            // it through the composer, so the text follows the current locale.
            String description = StringResources_androidKt.stringResource(2132019621, composer, 0);
            // isSystemInDarkTheme is read on each composition that is not skipped, so a change of
            // system theme picks the other scheme's primary color the next time this content
            // recomposes.
            long tint = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary;
            // The size modifier starts from Modifier.Companion, so nothing from an outer modifier
            // is added. The two trailing integers go to Icon unchanged.
            IconComposables.Icon(icon, description, LayoutSizes.size(Modifier.Companion, 32.0F), tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, and every branch in this class returns the Kotlin Unit
        // singleton, whether it emitted content or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 26. It builds one layout node by hand with an 8-unit spaced arrangement and
     * emits three ContactRow children inside it. Those rows take nine remembered click handlers in
     * all: two, then three, then four.
     */
    private final Object showContactCard(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The arrangement combines 8.0F spacing, a true flag and an AlignmentBias built from
            // code 10, paired with AlignmentConstants.verticalTop. The resulting measure policy is
            // applied to the node by the first update call after the node is opened.
            MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.verticalTop, composer, 6);
            // Key hash, composition locals and the materialized modifier are all read before
            // startReusableNode, so they describe the group position where the node is about to be
            // placed.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer.
            // Here the input is the bare Modifier.Companion.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            EventListener3.DEFAULT.getClass();
            // The factory is used only when the composer is inserting. On a reused node it is
            // fetched but never called.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A composer with no applier cannot build nodes, so throwInvalidApplier is called
            // before any node work. The throw null after it ends the branch, so the code below
            // always runs with a non-null applier.
            if (composer.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            // Opens the node group. It must be matched by the endNode at the end of this method;
            // every child emitted in between becomes a child of this node.
            composer.startReusableNode();
            // Inserting is true when this position has no node yet, as on the first composition.
            // Then createNode builds a fresh node from the factory; otherwise useNode takes up the
            // node already stored at this position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Five updates, in this order: measure policy, resolved locals, key hash, then the
            // reconcile step with the deactivated-node assertion, and the modifier last. The same
            // sequence is repeated in every branch that builds a node.
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
            // Each rememberedValue reads the next remembered slot in call order. A value identical to
            // the EMPTY sentinel means nothing is stored yet, so a new handler is created and
            // stored with updateRememberedValue. Later passes get the stored instance back. Adding, removing
            // or reordering these reads changes which stored value each one receives.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ClickHandler2((byte) 28);
                composer.updateRememberedValue(remembered);
            }
            Function0 firstAction = (Function0) remembered;
            // The first row's handlers fill the first two remembered slots, ClickHandler2 codes 28
            // and 29. A new handler object is made only on a pass where its slot still holds the
            // empty sentinel.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ClickHandler2((byte) 29);
                composer.updateRememberedValue(remembered2);
            }
            // The first row gets only its two handlers, with nulls for its other four object
            // parameters. The two trailing integers pass through to ContactRow unchanged.
            ContactRows.ContactRow(firstAction, (Function0) remembered2, null, null, null, null, composer, 54, 60);
            // The second row's three handlers take slots three to five and are ContactClickHandler
            // codes 0, 1 and 2, a different handler type from the ClickHandler2 objects around
            // them.
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new ContactClickHandler((byte) 0);
                composer.updateRememberedValue(remembered3);
            }
            Function0 secondAction = (Function0) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = new ContactClickHandler((byte) 1);
                composer.updateRememberedValue(remembered4);
            }
            Function0 secondAction2 = (Function0) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new ContactClickHandler((byte) 2);
                composer.updateRememberedValue(remembered5);
            }
            // The second row adds a fixed text argument in its fourth position and the third
            // remembered handler in its fifth.
            ContactRows.ContactRow(secondAction, secondAction2, null, "Fernitz bei Graz", (Function0) remembered5, null, composer, 27702, 36);
            // The third row's four handlers take slots six to nine: ContactClickHandler code 3 and
            // then ClickHandler2 codes 25, 26 and 27.
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = new ContactClickHandler((byte) 3);
                composer.updateRememberedValue(remembered6);
            }
            Function0 thirdAction = (Function0) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = new ClickHandler2((byte) 25);
                composer.updateRememberedValue(remembered7);
            }
            Function0 thirdAction2 = (Function0) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = new ClickHandler2((byte) 26);
                composer.updateRememberedValue(remembered8);
            }
            Function0 thirdAction3 = (Function0) remembered8;
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = new ClickHandler2((byte) 27);
                composer.updateRememberedValue(remembered9);
            }
            // The third row fills every handler position it is given, with the same fixed text as
            // the second row.
            ContactRows.ContactRow(thirdAction, thirdAction2, null, "Fernitz bei Graz", thirdAction3, (Function0) remembered9, composer, 224310, 4);
            // Closes the node opened by startReusableNode; the three ContactRow calls above are
            // its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 28. It shows a single Text from a raw string resource id, with zero, null or
     * false for every other styling argument, so Text falls back to its own defaults.
     */
    private final Object showTitleText(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            TextComposables.Text(StringResources_androidKt.stringResource(2132018064, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Any value of kind that is not 25, 26 or 28 is handled inline. Each inline case repeats the
     * casts and the skip check before it emits anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once into a local so the switch tests one fixed value.
        byte kind = this.kind;
        // Hoisted for the branches that build nodes. EMPTY is compared by reference with the
        // result of rememberedValue.
        ArrangementSpec top = AlignmentCompanion.alignment;
        // This Alignment.Horizontal value is the second argument to rememberSpec in cases 2, 17
        // and 22, next to top in cases 2 and 17.
        Alignment.Horizontal start = AlignmentConstants.verticalTop;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            // Kind 0: one text line with the crosswind attribution string, stretched across the
            // full width.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // A fraction of 1.0 fills the whole width the parent allows; 0.5 would fill
                    // half of it.
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    String text = StringResources_androidKt.stringResource(R.string.attribution_crosswind, composer, 0);
                    // The body style comes from a shared TextDefaults.styles field, and
                    // TextAligns.of(3) picks the alignment code passed through to Text.
                    TextStyle bodyStyle = TextDefaults.styles.body;
                    TextComposables.Text(text, fillWidth, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1: the wind-speed drawable drawn as an Image, with the windspeed string as its
            // description and the secondary color of the scheme that matches the system theme.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // resolveIcon takes the drawable id and the composer and returns an
                    // ImagePainter for Image to draw.
                    ImagePainter painter = IconResolver.resolveIcon(R.drawable.ic_wind_speed, composer, 0);
                    long tint = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary;
                    IconComposables.Image(painter, StringResources_androidKt.stringResource(R.string.windspeed, composer, 0), null, tint, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2: a hand-built layout node holding two ToggleRow children, the first given
            // false and the second true.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The policy is built from the hoisted top arrangement and start alignment,
                    // and its trailing argument is 0 where showContactCard passes 6.
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(top, start, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                    // Four remembered slots, filled in order with ClickHandler2 codes 12 and 13
                    // for the first row and 14 and 15 for the second. Swapping the two rows would
                    // swap which stored handlers each row gets back.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ClickHandler2((byte) 13);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The first toggle is shown in its false state, the second one below in its
                    // true state. Both pass null for their fourth argument.
                    ToggleComposables.ToggleRow(false, onClick, (Function0) remembered2, null, composer, 438, 8);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new ClickHandler2((byte) 14);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onClick2 = (Function0) remembered3;
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new ClickHandler2((byte) 15);
                        composer.updateRememberedValue(remembered4);
                    }
                    ToggleComposables.ToggleRow(true, onClick2, (Function0) remembered4, null, composer, 438, 8);
                    // Closes the toggle node, so both rows are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3: a picker screen built from freshly created state objects. Only the Function1
            // passed to PickerScreen is remembered; every config object below is built again on
            // each composition that is not skipped.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The innermost holder wraps a ConfigBlockDispatcher with code 17. It is then
                    // passed into ConfigState together with a KindDispatcher with code 12.
                    ConfigBlockDispatcher onBlock = new ConfigBlockDispatcher((byte) 17);
                    ConfigHolder configHolder = new ConfigHolder(false, null, onBlock);
                    KindDispatcher onKind = new KindDispatcher((byte) 12);
                    TextStyles defaultStyle;
                    // One reference to TextStyles.DEFAULT goes to both ConfigState and
                    // PickerConfig, so both hold the same style object.
                    TextStyles sharedStyle = defaultStyle = TextStyles.DEFAULT;
                    ConfigState configState = new ConfigState(false, null, configHolder, defaultStyle, onKind);
                    Option publicOption = Option.Public;
                    Option privateOption = Option.Private;
                    JsonConfig onVisibility = new JsonConfig((byte) 8);
                    // The visibility picker starts on the private option, while PickerConfig
                    // itself is given the public option as a separate argument.
                    VisibilityPickerState visibilityState = new VisibilityPickerState(false, privateOption, onVisibility);
                    KindDispatcher onSelect = new KindDispatcher((byte) 28);
                    // Ten boolean flags, the nested config state, the public option, the
                    // visibility picker, the shared style and a selection dispatcher with code 28
                    // go into the one PickerConfig.
                    PickerConfig pickerConfig = new PickerConfig(false, true, true, true, true, true, true, true, configState, true, publicOption, visibilityState, sharedStyle,
                            onSelect);
                    // One remembered slot holds the ValueLambda with code 16 that PickerScreen
                    // receives as its Function1.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    PickerDialogs.PickerScreen(pickerConfig, (Function1) remembered, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4: the walking text, colored from LocalContentColor. consume reads the nearest
            // value provided above this point in the composition, so the color follows the
            // enclosing provider.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The consumed value is cast to ThemeColors before textColor is read; a
                    // provided value of any other type fails here with ClassCastException.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.walking, composer, 0), null, ((ThemeColors) composer.consume(LocalContentColor.local)).textColor, null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5: the same as kind 4 but with the cycling string. Kind 13 shows the same
            // string without a color argument.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.cycling, composer, 0), null, ((ThemeColors) composer.consume(LocalContentColor.local)).textColor, null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6: a LabelRow built from two text states and a leading 0. Kinds 7 and 8 repeat
            // this with 3 and 5 in its place.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The two rememberTextState calls differ in their integer pair and their last
                    // argument: 0 and 3 with null, and 6 and 2 with "123".
                    RowState firstRow = SharedHelpers.rememberTextState(0, 3, composer, null);
                    RowState secondRow = SharedHelpers.rememberTextState(6, 2, composer, "123");
                    LabelRowSpec rowSpec = new LabelRowSpec(0, firstRow, secondRow);
                    // One remembered slot holds ClickHandler2 code 16 here; kinds 7 and 8 use
                    // codes 18 and 17.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    RowLayouts.LabelRow(rowSpec, (Function0) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7: the same label row as kind 6, but LabelRowSpec starts with 3 and the handler
            // code is 18.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    RowState firstRow = SharedHelpers.rememberTextState(0, 3, composer, null);
                    RowState secondRow = SharedHelpers.rememberTextState(6, 2, composer, "123");
                    LabelRowSpec rowSpec = new LabelRowSpec(3, firstRow, secondRow);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    RowLayouts.LabelRow(rowSpec, (Function0) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 8: the same label row again, with 5 as the leading value and handler code 17.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    RowState firstRow = SharedHelpers.rememberTextState(0, 3, composer, null);
                    RowState secondRow = SharedHelpers.rememberTextState(6, 2, composer, "123");
                    LabelRowSpec rowSpec = new LabelRowSpec(5, firstRow, secondRow);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    RowLayouts.LabelRow(rowSpec, (Function0) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 9: the route drawable with a null description, tinted with the fixed
            // ColorLongs.accent value, so this tint does not follow the system theme.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ImagePainter painter = IconResolver.resolveIcon(R.drawable.ic_route, composer, 0);
                    long tint = ColorLongs.accent;
                    IconComposables.Image(painter, null, null, tint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 10: the direction drawable at 48 units, tinted with the primary color of the
            // scheme that matches the system theme, with no description.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier size = LayoutSizes.size(modifierCompanion, 48.0F);
                    IconComposables.Image(IconResolver.resolveIcon(R.drawable.ic_direction, composer, 0), null, size, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11: a confirmation dialog for cancelling a multi-day tour. Its title and body
            // are given as resource ids, not resolved strings.
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The dialog's extra content is the shared BalloonComposeUi.content lambda,
                    // read from a static field, not built here.
                    ComposableLambda content = BalloonComposeUi.content;
                    // Two remembered slots, ClickHandler2 codes 19 and 20, become the fifth and
                    // sixth dialog arguments in that order.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ClickHandler2((byte) 20);
                        composer.updateRememberedValue(remembered2);
                    }
                    AlertDialogs.ConfirmDialog(4, R.string.cancel_multi_day_tour_title, R.string.cancel_multi_day_tour_body, content, onConfirm, (Function0) remembered2, composer, 224262);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 12: a plain Text of the time prefix string with every styling argument left at
            // its default.
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.time_prefix, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 13: the cycling string as plain text, without the content color that kind 5
            // applies.
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.cycling, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 14: the connection error string as plain default-styled text.
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.connection_error, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 15: a report form. Its state is built fresh on each composition that is not
            // skipped, and only the change handler is remembered.
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The reason list comes from the FeedbackForm.reasons field, with Spam as the
                    // selected reason. The second list argument is an empty list from
                    // CollectionsKt.emptyList.
                    List reasons = FeedbackForm.reasons;
                    ReportReason spam = ReportReason.Spam;
                    List noItems = CollectionsKt.emptyList();
                    // The other form arguments are fixed: the report-reasons string id, an empty
                    // string, true, the literal "not-an-email", and two false flags.
                    EmailFormState formState = new EmailFormState(R.string.report_reasons, noItems, reasons, spam, "", true, "not-an-email", false, false);
                    // A single remembered slot holds ValueLambda code 17, which the form receives
                    // as its Function1.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    FormComponents.ReportForm(formState, (Function1) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 16: the icon returned by IconProvider.provideIcon, drawn with a null
            // description, a null modifier and a zero tint.
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(IconProvider.provideIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 17: two nested hand-built nodes. The outer node is a box with 16 units of
            // padding and top-start alignment; the inner one holds two TextRow children.
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The padding is applied to the outer box only; the inner node starts again
                    // from the bare baseModifier.
                    Modifier padded = MatrixMath.padding(baseModifier, 16.0F);
                    // maybeCachedBoxMeasurePolicy takes the top-start alignment and false, and
                    // returns the policy the box node is given.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    EventListener3.DEFAULT.getClass();
                    // One factory serves both nodes, since each one is created from the same
                    // ComposeUiNode constructor.
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node-update functions are kept in locals here so the inner node can
                    // reuse the same five functions in the same order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, localMap, setLocalMap);
                    // The key hash is boxed into an Integer first, the type the generic set call
                    // expects for the key-hash update.
                    Integer keyHashValue = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, keyHashValue, setKeyHash);
                    Function1<ComposeUiNode, Unit> initKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, initKeyHash);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composer, boxModifier, setModifier);
                    // The inner node's policy, key hash and locals are read after the outer
                    // startReusableNode, so they describe the nested position, not the box's own
                    // position.
                    MeasurePolicy columnPolicy = RememberedSpecHolder.rememberSpec(top, start, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    // The applier is checked again before the inner node is opened, just as before
                    // the outer one.
                    if (composer.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
                    ComposeUpdater.set(composer, columnKeyHash, setKeyHash);
                    ComposeUpdater.reconcile(composer, initKeyHash);
                    ComposeUpdater.set(composer, columnModifier, setModifier);
                    // First row: a text state from the 0 and 3 pair with null, a placeholder
                    // string, and no modifier.
                    CursorUtil.TextRow(SharedHelpers.rememberTextState(0, 3, composer, null), "placeholder", null, 0L, composer, 48, 12);
                    // Padding of 16 on the top edge only, with 0 on the others; the final 13 goes
                    // to padding unchanged.
                    Modifier topPadding = MatrixMath.padding(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    // Second row: a text state from the 6 and 2 pair with fixed text, shown below
                    // the first with the top padding.
                    CursorUtil.TextRow(SharedHelpers.rememberTextState(6, 2, composer, "Fernitz bei Graz"), "placeholder", topPadding, 0L, composer, 432, 8);
                    // The first endNode closes the inner node and the second closes the box. Nodes
                    // close in the reverse of the order they were started.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 18: an IconBadge around an IconHolder made from the active right-chevron
            // drawable id.
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The drawable id is boxed into an Integer because IconHolder is given an
                    // object, not an int.
                    Integer iconRes = R.drawable.ic_chevron_right_active;
                    UiComponentsKt.IconBadge(new IconHolder(iconRes), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 19: the title string in the shared label style, tinted with the secondary color
            // of the scheme that matches the system theme.
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String text = StringResources_androidKt.stringResource(R.string.title, composer, 0);
                    TextStyle labelStyle = TextDefaults.styles.label;
                    // The values 2 and 1 and the three trailing masks go to Text unchanged; they
                    // are the only values that differ from the plain text calls.
                    TextComposables.Text(text, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                            composer, 0, 24960, 110586);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 20: the icon from AbstractCallback.getIcon, described by the cancel string.
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(AbstractCallback.getIcon(), StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 21: the icon from getAltIcon with the edit description. Kind 24 emits exactly
            // the same call.
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(AbstractCallback.getAltIcon(), StringResources_androidKt.stringResource(R.string.edit, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 22: a hand-built node with the same 8-unit spaced arrangement as the contact
            // card, aligned by start, holding two ActionRow children.
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    AlignmentBias spacing = new AlignmentBias((byte) 10);
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0F, true, spacing), start, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                    // Each row's text state is created right before that row's handlers, so the
                    // calls run in this order: state, two handlers, row, then the same again for
                    // the second row.
                    RowState firstRow = SharedHelpers.rememberTextState(0, 3, composer, null);
                    // Four remembered slots hold ClickHandler2 codes 21 and 22 for the first row
                    // and codes 23 and 24 for the second.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClickHandler2((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ClickHandler2((byte) 22);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionButtons.ActionRow(firstRow, firstAction, (Function0) remembered2, null, composer, 432, 8);
                    // The second row's text state uses the 6 and 2 pair with fixed text, where the
                    // first row's uses the 0 and 3 pair with null.
                    RowState secondRow = SharedHelpers.rememberTextState(6, 2, composer, "Fernitz");
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new ClickHandler2((byte) 23);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 secondAction = (Function0) remembered3;
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new ClickHandler2((byte) 24);
                        composer.updateRememberedValue(remembered4);
                    }
                    ActionButtons.ActionRow(secondRow, secondAction, (Function0) remembered4, null, composer, 432, 8);
                    // Closes the node, so both action rows are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 23: a rounded focus icon made of four corner brackets and a center ring. Like
            // showInfoIcon, it builds the vector once into a static field.
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The vector icon is built once and cached
                    ImageVector icon = FilterCenterFocusIcon.cached;
                    // The first call finds the field null and builds the vector; every later call
                    // reuses the stored one.
                    if (icon == null) {
                        ImageVector.Builder builder = ImageVectors.builder("Rounded.FilterCenterFocus", 24.0F, 24.0F, 24.0F, 24.0F);
                        EmptyList emptyPath = (EmptyList) VectorKt.getEmptyPath();
                        long fillColor = ColorValue.INSTANCE.getBlack();
                        SolidColor fill = ImageVectors.solidColor(fillColor);
                        // Bottom-left bracket, two units thick. From 4,15 it goes down to 3,19,
                        // rounds to 5,21, runs right to 8,21, caps at 9,20 to 8,19, and comes back
                        // along 6,19 and 5,16 to the start.
                        PathBuilder path = new PathBuilder().moveTo(4.0F, 15.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(3.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(6.0F, 19.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        // Top-left bracket: the mirror image covering x 3 to 9 and y 3 to 9. From
                        // 5,6 it rounds to 6,5, runs to 8,5, caps at 9,4 to 8,3, runs back to 5,3,
                        // rounds down to 3,5 and 3,8, and caps at 4,9 to 5,8.
                        path.moveTo(5.0F, 6.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.lineTo(5.0F, 6.0F);
                        path.close();
                        // Top-right bracket over x 15 to 21 and y 3 to 9. From 19,3 it runs left
                        // to 16,3, caps at 15,4 to 16,5, runs to 18,5, turns down at 19,6 to 19,8,
                        // caps at 20,9 to 21,8, and climbs back to 19,3.
                        path.moveTo(19.0F, 3.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Bottom-right bracket over x 15 to 21 and y 15 to 21. From 19,18 it
                        // rounds to 18,19, runs to 16,19, caps at 15,20 to 16,21, runs to 19,21,
                        // rounds up to 21,19 and 21,16, and caps at 20,15 to 19,16.
                        path.moveTo(19.0F, 18.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // The center is a circle of radius 3 around 12,12. From the top point
                        // 12,9, the curves pass through 9,12, 12,15 and 15,12 and return to 12,9.
                        path.moveTo(12.0F, 9.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.close();
                        // All five subpaths go in as one black-filled path, the same way as the
                        // info icon.
                        ImageVectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        FilterCenterFocusIcon.cached = icon;
                    }
                    // The focus map string is the description, and the tint is the primary color
                    // of the scheme that matches the system theme.
                    IconComposables.Icon(icon, StringResources_androidKt.stringResource(R.string.focus_map_action, composer, 0), null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 24: the same alternate icon and edit description as kind 21.
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(AbstractCallback.getAltIcon(), StringResources_androidKt.stringResource(R.string.edit, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // These three kinds run in their own methods, which use the same casts and skip check
            // as the inline cases.
            case 25:
                return showInfoIcon(obj, obj2);
            case 26:
                return showContactCard(obj, obj2);
            // Kind 27: the website string as plain default-styled text.
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.website, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                return showTitleText(obj, obj2);
            // Every code without its own case lands here and builds a map screen. All the state
            // objects are new on each composition that is not skipped; only the Function1 given to
            // MapScreen is remembered.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ChipIcon chipIcon = ChipIcon.INSTANCE;
                    // The chip list holds one chip with the shared ChipIcon and the text Walking.
                    // It is wrapped in a ListItemsState for the screen.
                    List chips = CollectionsKt.listOf(new Chip2(chipIcon, "Walking", 0, 0, null, 56));
                    ListItemsState chipList = new ListItemsState(chips);
                    // The place sits at latitude and longitude 0,0, with a bounding area that
                    // extends 0.025 in each direction, passed as two positive and two negative
                    // bounds.
                    LatLng2 position = new LatLng2(0.0, 0.0);
                    BoundingArea area = new BoundingArea(0.025, -0.025, 0.025, -0.025);
                    GeoObject place = new GeoObject("F\u00fcrstenfeld", position, area, "123", null, 112);
                    // The search text state gets null and 3, the same shape as the RowState
                    // arguments used elsewhere in this class.
                    RowState searchText = new RowState(null, 3);
                    List noItems = CollectionsKt.emptyList();
                    List emptyList = DefaultLists.emptyList;
                    // Three separate InfoSlot objects are created for the filter sheet, and a
                    // fourth, further down, for the range picker.
                    InfoSlot firstSlot = new InfoSlot();
                    InfoSlot secondSlot = new InfoSlot();
                    InfoSlot thirdSlot = new InfoSlot();
                    ArrayList emptyArrayList = DefaultArrays.emptyArrayList;
                    TaskDispatcher onFilterChange = new TaskDispatcher((byte) 10);
                    // The filter sheet starts closed with false, holds empty lists and the three
                    // slots, and reports changes through a TaskDispatcher with code 10.
                    TourFilterBottomSheetState filterSheet = new TourFilterBottomSheetState(false, noItems, emptyList, firstSlot, secondSlot, thirdSlot, emptyArrayList, onFilterChange);
                    ConfigBlockDispatcher onDiff = new ConfigBlockDispatcher((byte) 11);
                    // The diff result shares the same empty default list and uses a
                    // ConfigBlockDispatcher with code 11.
                    DiffResult diffResult = new DiffResult(emptyList, onDiff, false);
                    InfoSlot rangeSlot = new InfoSlot();
                    SwitchFunction12 onRange = new SwitchFunction12((byte) 0);
                    // Range picker, location and tour-type states each take a false flag, nulls or
                    // empty lists, and a dispatcher of their own type and code.
                    RangePickerState rangePicker = new RangePickerState(false, null, rangeSlot, onRange);
                    DispatchingFunction1 onLocation = new DispatchingFunction1((byte) 20);
                    LocationState locationState = new LocationState(false, null, noItems, onLocation);
                    TaskDispatcher onTourType = new TaskDispatcher((byte) 22);
                    TourTypePickerState tourTypePicker = new TourTypePickerState(noItems, onTourType, false);
                    // The condition is constant: 7 & 1 is 1, so geoNameItems is always
                    // the empty list and the null branch is never taken.
                    List geoNameItems = (7 & 1) != 0 ? CollectionsKt.emptyList() : null;
                    LambdaDispatcher4 onGeoName = new LambdaDispatcher4((byte) 0);
                    // The geo-name state gets the always-empty list from the line above and a
                    // LambdaDispatcher4 with code 0.
                    GeoNamesState geoNames = new GeoNamesState(geoNameItems, onGeoName, false);
                    SearchToursState searchTours = new SearchToursState(null, 127);
                    FilterSetModel appliedFilter = FilterSetModel.DEFAULT;
                    MapSettings mapSettings = MapSettings.instance;
                    // The screen state gathers every piece built above, plus the default filter
                    // set, the shared map settings instance and two flags, true and false.
                    MapScreenState screenState = new MapScreenState(searchText, appliedFilter, chipList, mapSettings, true, filterSheet, diffResult, rangePicker, locationState, tourTypePicker, geoNames, searchTours, place, false);
                    // One remembered slot holds ValueLambda code 18, which MapScreen receives as
                    // its Function1, with null for its third argument.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    MapScreenHost.MapScreen(screenState, (Function1) remembered, null, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
