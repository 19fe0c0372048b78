/*
 * Supplies many unrelated two-argument functions through one Function2 class, with the kind byte
 * fixed at construction choosing the branch in invoke. A few kinds compute plain values: a
 * distance test on two 3D points, ARCore session setup, a one-entry map from a detent, a float
 * comparison and a string fold over coroutine context elements. Kind 2 only throws. The rest are
 * Compose content blocks that emit preview UI, most of them after testing the change bits and the
 * composer's skipping state. Several keep callbacks in composer slots, created once from other
 * kind-dispatching classes.
 */
package unnamed;

import com.google.ar.core.Config;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import com.google.ar.core.Session;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Groups several two-argument callbacks (previews, session setup, folds); kind selects which one runs.
public final class PreviewContentLambda implements Function2 {
    /**
     * Fixed at construction and read once per call. A byte with no case of its own, such as 29 or
     * any negative value, goes to the default branch, which treats the arguments as rendering
     * content and draws the placeholder vector icon.
     */
    public final byte kind;

    public PreviewContentLambda(byte b) {
        this.kind = b;
    }

    /**
     * Argument types depend on kind: rendering kinds cast first to Composer and second to a
     * boxed Integer of change bits, so a wrong type fails with ClassCastException. Rendering kinds
     * return Unit.INSTANCE; kinds 0, 6 and 7 return a Boolean, an Integer and a String.
     */
    @Override
    public final Object invoke(Object first, Object second) {

        byte b = this.kind;
        // Alignment and arrangement are read once before the switch but are used only by kinds 10,
        // 17 and 24, which build their node's measure policy from this pair. The other kinds
        // ignore them.
        Alignment.Horizontal verticalTop = AlignmentConstants.verticalTop;
        Arrangement.Vertical top = Arrangements.top;
        // This is the sentinel rememberedValue returns for a slot that has never been written.
        // Kinds 12, 17, 18 and 24 compare against it by identity to decide whether to create and
        // store a callback.
        Object empty = Composer.Companion.getEmpty();
        // Shared starting modifier that kinds 5, 10, 13, 17, 24 and 26 pass on directly or extend
        // with size, scroll, padding or background.
        BaseModifier modifier = BaseModifier.INSTANCE;

        switch (b) {
            case 0: {
                Vector3d start = (Vector3d) first;
                Vector3d end = (Vector3d) second;
                // The bound is strict. With start at the origin, an end at (4, 0, 0) is 4 away and
                // gives true, while (5, 0, 0) is exactly 5 away and gives false.
                boolean isNear = end.subtract(start).length() < 5.0D;
                Boolean result = Boolean.valueOf(isNear);
                return result;
            }
            case 1: {
                Session session = (Session) first;
                Config config = (Config) second;

                // These six modes are switched off whatever the incoming config held, so
                // geospatial is the only mode this branch can turn on.
                config.setAugmentedFaceMode(Config.AugmentedFaceMode.DISABLED);
                config.setCloudAnchorMode(Config.CloudAnchorMode.DISABLED);
                config.setDepthMode(Config.DepthMode.DISABLED);
                config.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED);
                config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
                config.setStreetscapeGeometryMode(Config.StreetscapeGeometryMode.DISABLED);

                Config.GeospatialMode geospatialMode = Config.GeospatialMode.ENABLED;
                // Geospatial is requested only after the session reports support for it. Otherwise
                // the mode falls back to DISABLED, so configure is never given a mode the session
                // has just said it cannot run.
                if (!session.isGeospatialModeSupported(geospatialMode)) {
                    geospatialMode = Config.GeospatialMode.DISABLED;
                }
                config.setGeospatialMode(geospatialMode);

                // The config is changed in place and takes effect on the session only through this
                // call, so every setter above must run first.
                session.configure(config);
                return Unit.INSTANCE;
            }
            case 2:
                // Calling a kind 2 instance always ends in this exception; it never returns a
                // value.
                throw new IllegalStateException("merge function called on unmergeable property IsBalloon. A dialog should not be a child of a clickable/focusable node.");
            case 3: {
                Composer composer = (Composer) first;
                // Kinds 3, 5 and 8 skip the change-bit test and pass updateChangedFlags(1) to the
                // callee, so their second argument is never read.
                MarkdownText.preview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                DetentHolder holder = (DetentHolder) second;
                // Only the second argument is read, and the first is never cast. The result has a
                // single entry with key detent whose value is the detent's key string.
                String detentKey = holder.getDetent().key;
                Object detent = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("detent", detentKey));
                return detent;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);

                // Draws the toolbar on the bare base modifier, with the same forced change flags
                // as kind 3.
                ToolbarComposables.toolbar(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                FloatHolder left = (FloatHolder) first;
                FloatHolder right = (FloatHolder) second;
                // Float.compare orders NaN above every number and -0.0 below 0.0. For example, 1.5
                // against 2.0 gives a negative result, and 2.0 against 2.0 gives 0.
                int comparison = Float.compare(left.value, right.value);
                return comparison;
            }
            case 7: {
                String accumulated = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                String text;
                // Shaped as a fold step over a coroutine context. An empty accumulator yields just
                // the element's text, and later steps append a comma and a space, so folding
                // elements A then B from an empty string gives A, B.
                if (accumulated.length() == 0) {
                    text = element.toString();
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(accumulated);
                    builder.append(", ");
                    builder.append(element);
                    text = builder.toString();
                }

                return text;
            }
            case 8: {
                Composer composer = (Composer) first;
                SectionPreviews.preview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // the skip check receives the low bit of changed and whether its low two bits differ
                // from 2: changed 2 passes false, while 0, 1 and 3 pass true. When it returns
                // false, skipToGroupEnd runs instead of drawing. Every rendering kind below
                // repeats this check.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 9 and 16 load the same painter and description resources with the same
                    // tint and flags, so both draw the identical icon.
                    SurfaceInfo painter = NavigationUtils.loadPainter(2131231163, composer, 0);
                    // The tint is a fixed color value here, not one chosen from the system theme
                    // as in kinds 13 and 20.
                    long tint = ColorValue.iconTint;

                    IconComposables.painterIcon(painter, StringResources_androidKt.stringResource(2132017447, composer, 0), null, tint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The column gets scrolling from the remembered state before it is
                    // materialized. The two true flags and the null are passed to scrollable as
                    // given.
                    Modifier scrollModifier = ActivityViewBase.scrollable(modifier, ActivityViewBase.rememberState(composer), true, true, null);
                    MeasurePolicy policy = RememberedSpecHolder.measurePolicy(top, verticalTop, composer, 0);

                    // The key hash and current locals are captured before the node opens, then
                    // written onto it by the setters that follow.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);

                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

                    // A node can be emitted only when the composer has an applier. invalidApplier
                    // reports the problem, and the throw ends the branch even if that helper
                    // returns.
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();

                        throw null;
                    }
                    // startReusableNode opens the node and endNode below closes it. createNode
                    // runs on first insertion and useNode when an existing node is reused, and the
                    // setters in between write policy, locals, key hash and modifier onto that
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);

                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);

                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);

                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);

                    // Four icon actions become children of the column in this order: one with no
                    // status, AddAsFriend, RevokeRequest, then another with no status. Each
                    // integer is handed to IconActionSpec as it stands.
                    IconActionSpec plainAction = new IconActionSpec(null, 965);
                    IconAction.render(plainAction, null, composer, 8);

                    FriendStatus status = FriendStatus.AddAsFriend;
                    IconActionSpec friendStatus = new IconActionSpec(status, 839);
                    IconAction.render(friendStatus, null, composer, 8);

                    FriendStatus status2 = FriendStatus.RevokeRequest;
                    IconActionSpec revokeRequest = new IconActionSpec(status2, 839);
                    IconAction.render(revokeRequest, null, composer, 8);

                    IconActionSpec icon = new IconActionSpec(null, 775);
                    IconAction.render(icon, null, composer, 8);
                    // Closes the node only after all four children, so the actions stay inside the
                    // scrolling column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Same shape as kind 9, but with its own painter and description and the
                    // accent tint in place of the icon tint.
                    SurfaceInfo painter = NavigationUtils.loadPainter(2131231418, composer, 0);
                    String description = StringResources_androidKt.stringResource(2132017455, composer, 0);
                    long tint = ColorValue.accentTint;
                    IconComposables.painterIcon(painter, description, null, tint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    PickerColor primary = ColorPalette.primaryColor;
                    PickerColor secondary = ColorPalette.secondaryColor;
                    ScrollPosition scrollPosition = ActivityViewBase.rememberState(composer);
                    // The slot keeps the callback between passes: only when it reads back EMPTY is
                    // a new one built and stored with updateRememberedValue, so later passes give the picker
                    // the same object.
                    Object onSelect = composer.rememberedValue();

                    if (onSelect == empty) {
                        onSelect = new DispatchingFunction1((byte) 27);
                        composer.updateRememberedValue(onSelect);
                    }

                    // The picker gets the fixed palette colors, false for its flag, the scroll
                    // state and the stored callback. The two trailing integers are passed
                    // unchanged.
                    ColorPickerComposables.picker(primary, secondary, false, scrollPosition, (Function1) onSelect, null, composer, 25032, 32);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The outer box is 28 units and the icon 20, so centring leaves 4 units of
                    // background on each side, since (28 - 20) / 2 = 4.
                    Modifier padded = LayoutSizes.size(modifier, 28F);

                    // The background follows the system dark setting: dark mode picks the dark
                    // set, otherwise the light set. The icon tint below repeats the same test to
                    // choose the content color.
                    ColorSchemeSet backgroundSet = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light;

                    // Size comes before background in the chain, so the shaped background covers
                    // the full 28-unit box.
                    Modifier background = BitmapUtils.background(padded, backgroundSet.background, ShapeConstants.defaultShape);

                    // Centre alignment places the icon in the middle, and false keeps the box from
                    // forcing its minimum size onto the child.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);

                    int keyHash = composer.getCompoundKeyHash();

                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);

                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();

                        throw null;
                    }

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);

                    Modifier iconModifier = LayoutSizes.size(modifier, 20F);

                    SurfaceInfo painter = NavigationUtils.loadPainter(2131231699, composer, 0);
                    long tint = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).content;
                    String description = StringResources_androidKt.stringResource(2132017447, composer, 0);
                    IconComposables.painterIcon(painter, description, iconModifier, tint, composer, 392, 0);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String title = StringResources_androidKt.stringResource(2132019571, composer, 0);

                    // Only the headline style is supplied; every other text option is zero, null
                    // or false. The integers after the composer are passed as given.
                    TextComposables.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.headline, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // level is read before the skip test but used only inside it. The card gets Level1
                // directly, while its RegionInfo carries Level2.
                AvalancheWarningLevel level = AvalancheWarningLevel.Level1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    LatLng2 location = new LatLng2(0.0D, 0.0D, null);

                    AvalancheWarningLevel secondLevel = AvalancheWarningLevel.Level2;
                    RegionInfo regionInfo = new RegionInfo(secondLevel);

                    // The click action is a ConfigLambda of kind 15. It is built anew on every
                    // drawing pass, since it is not kept in a slot.
                    ConfigLambda onClick = new ConfigLambda((byte) 15);
                    TextStyles styles = TextStyles.INSTANCE;

                    RegionCard region = new RegionCard("Region Name", level, regionInfo, "Source", "Wed, 7 Jan, 12:34", "", location, styles, onClick);
                    RegionCardComposables.card(region, null, composer, 8, 2);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    SurfaceInfo painter = NavigationUtils.loadPainter(2131231163, composer, 0);
                    String description = StringResources_androidKt.stringResource(2132017447, composer, 0);
                    long tint = ColorValue.iconTint;

                    IconComposables.painterIcon(painter, description, null, tint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 17 and 24 use the same measure policy as kind 10 but materialize the
                    // bare base modifier, so their columns have no scrolling.
                    MeasurePolicy policy = RememberedSpecHolder.measurePolicy(top, verticalTop, composer, 0);

                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();

                        throw null;
                    }

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);

                    // Slots are matched by read order: this first rememberedValue belongs to the short
                    // row and the next one to the long row. Swapping the rows would swap which
                    // stored callback each row gets.
                    Object onShortClick = composer.rememberedValue();
                    if (onShortClick == empty) {
                        onShortClick = new LazySerializerFactory((byte) 17);
                        composer.updateRememberedValue(onShortClick);
                    }
                    // Each row gets its own stored callback, LazySerializerFactory kinds 17 and
                    // 18. Both rows are emitted inside the column, so endNode comes after the
                    // second.
                    Section.row("Short title", (Function0) onShortClick, composer, 54);

                    Object onLongClick = composer.rememberedValue();

                    if (onLongClick == empty) {
                        LazySerializerFactory factoryLambda = new LazySerializerFactory((byte) 18);
                        onLongClick = factoryLambda;

                        composer.updateRememberedValue(onLongClick);
                    }

                    Section.row("Title that could be really long but is usually only one line but could stretch if need be", (Function0) onLongClick, composer, 54);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object onClick = composer.rememberedValue();

                    if (onClick == empty) {
                        // The click callback is LazySerializerFactory kind 19, created only on the
                        // first pass and read back from the slot afterwards.
                        onClick = new LazySerializerFactory((byte) 19);

                        composer.updateRememberedValue(onClick);
                    }

                    // The card data is fixed sample content rebuilt on each pass. The same image
                    // address fills all three image fields, followed by three measurements and
                    // false as the last value.
                    ActivityCardData data = new ActivityCardData(0L, "https://images.example/medium/1/1/1/1111_tour_1.jpg", "Sample User", "Heute, 17:34 - Running", 2131231634, "Activity Title", "https://images.example/medium/1/1/1/1111_tour_1.jpg", "https://images.example/medium/1/1/1/1111_tour_1.jpg", 5L, new Measurement("00:09", "h"), new Measurement("1000", "km"), new Measurement("100", "m"), false);
                    ActivityCard.card(data, null, (Function0) onClick, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Tour data is rebuilt each pass from fixed values, and nothing goes into
                    // composer slots, so this kind reads no remembered state.
                    TourCard.card(new TourData("https://images.example/downsized/3b/3b1b4b4b1b1b1b1b/1_3b1b4b4b1b1b1b1b.jpg",
                            "Hiking", "Hiking in the mountains", new Measurement("10", "km"),
                            new Measurement("1000", "m"),
                            new Measurement("3", "h")), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    SurfaceInfo painter = NavigationUtils.loadPainter(2131231091, composer, 0);

                    ColorSchemeSet colors = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light;

                    long tint = colors.content;

                    // No content description is given, and the tint is the content color of the
                    // set chosen by the system dark setting, as kind 13 does for its icon.
                    IconComposables.painterIcon(painter, null, null, tint, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Vector vector = ImagePlaceholders.vector();

                    // Identical to the default branch. Kind 22 differs only in taking its vector
                    // from ComposerException.defaultVector.
                    IconComposables.vectorIcon(vector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Vector vector = ComposerException.defaultVector();

                    IconComposables.vectorIcon(vector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                // Kind 23 draws nothing; it still runs the check so that a skipped pass calls
                // skipToGroupEnd.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Unlike kind 3, this preview runs only after the skip test passes and
                    // receives 0 instead of updateChangedFlags(1).
                    MarkdownText.preview(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                // The boxed ids 1, 2 and 3 are created once and shared by both carousels, so items
                // at the same position in the two lists carry the same Integer objects.
                Integer one = Integer.valueOf(1);
                Integer three = Integer.valueOf(3);
                Integer two = Integer.valueOf(2);
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    MeasurePolicy policy = RememberedSpecHolder.measurePolicy(top, verticalTop, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                        CarouselItem firstItem = new CarouselItem(one, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        CarouselItem secondItem = new CarouselItem(two, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        CarouselItem thirdItem = new CarouselItem(three, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        List items = ListUtils.listOf(new CarouselItem[]{firstItem, secondItem, thirdItem});
                        // The carousels' click callbacks take two slots read in order,
                        // DispatchingFunction1 kinds 28 then 29. Reordering the carousels would
                        // swap which stored callback each one receives.
                        Object onItemClick = composer.rememberedValue();

                        if (onItemClick == empty) {
                            DispatchingFunction1 func = new DispatchingFunction1((byte) 28);
                            onItemClick = func;

                            composer.updateRememberedValue(func);
                        }

                        // The first carousel uses the default alignment. A 16-unit spacer
                        // separates it from the second, which alone passes
                        // CarouselDefaults.centerAlignment.
                        CarouselComposables.carousel(items, (Function1) onItemClick, null, 0.0F, null, null, composer, 48, 60);
                        Modifier spacerModifier = LayoutSizes.height(modifier, 16F);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(spacerModifier, composer, 0);
                        CarouselItem firstCentered = new CarouselItem(one, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        CarouselItem secondCentered = new CarouselItem(two, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        CarouselItem thirdCentered = new CarouselItem(three, "https://cdn.example/images/asrt.jpg", "Title", "Subtitle");
                        List centeredItems = ListUtils.listOf(new CarouselItem[]{firstCentered, secondCentered, thirdCentered});
                        Object onCenteredClick = composer.rememberedValue();
                        if (onCenteredClick == empty) {
                            DispatchingFunction1 func = new DispatchingFunction1((byte) 29);
                            onCenteredClick = func;
                            composer.updateRememberedValue(onCenteredClick);
                        }
                        CarouselComposables.carousel(centeredItems, (Function1) onCenteredClick, null, 0.0F, null, CarouselDefaults.centerAlignment, composer, 196656, 28);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Plain Title text with no style; the integers after the composer are passed
                    // as given.
                    TextComposables.text("Title", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                // Like kind 23, this draws nothing and calls skipToGroupEnd only when the pass is
                // skippable.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Markdown sample with bold text and two bullet items, drawn in the body style
                    // inside 16 units of padding.
                    String text = "**Bold text** and normal text\n- List item one is so long that it will wrap the line and show that the bullet point it top aligned.\n- List item two";
                    Modifier padded = MatrixMath.padding(modifier, 16F);
                    MarkdownText.render(text, padded, TextDefaults.styles.body, null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Every kind without a case reaches this branch. Such instances must be given a
                // Composer and an Integer change mask, like the other rendering kinds, and they
                // draw the placeholder vector icon.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Vector vector = ImagePlaceholders.vector();
                    IconComposables.vectorIcon(vector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind just as the one-argument constructor does.
     */
    public PreviewContentLambda(int marker, byte b) {
        this.kind = b;
    }
}
