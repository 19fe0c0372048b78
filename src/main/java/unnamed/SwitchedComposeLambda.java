/*
 * Packs many small callbacks into one Function2 type. Each instance keeps a receiver, an extra
 * value and a switch number, and invoke casts both stored values and its two arguments to the
 * types the chosen case expects. Most cases take a Composer and an Integer change mask: some call
 * a render function again with the stored values, and others emit UI directly, caching callbacks
 * with rememberedValue and updateRememberedValue and opening a keyed replace group for each
 * branch. Case 9 forwards an offset to a channel, case 22 unregisters listeners and invalidates
 * scopes, and case 28 computes grid spans and positions. Cases 7 and 8 chain: case 7 builds an
 * instance that runs case 8.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;
import androidx.compose.ui.Alignment;
import org.maplibre.geojson.BoundingBox;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.brinefen.tour.discovery.ui.DiscoveryFragment;
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

// Switch dispatcher for Compose lambdas
public final class SwitchedComposeLambda implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other byte,
     * including a negative one, runs the default case.
     */
    public final byte switchId;
    /**
     * First captured value. Each case casts it to its own type, so an instance built with a switch
     * number whose case expects another type fails with ClassCastException on its first invoke.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per case like receiver. Case 19 is the exception: it passes this
     * value on uncast as the first argument of the stored function.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged. No check ties the switch number to the types of the two
     * objects, so a mismatch shows up only when invoke runs.
     */
    public SwitchedComposeLambda(Object receiver, Object extra, byte switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * What both arguments mean depends on switchId. In most cases first is the Composer and second
     * the Integer change mask, while cases 9, 22 and 28 take other pairs. Most cases return
     * Unit.INSTANCE; case 28 returns the computed spans and positions instead.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Read once before the switch. Cases 11 and 25 start rows from this arrangement, and case
        // 11 also builds its modifiers from this companion.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        HorizontalArrangement rowStart = Arrangements.rowStart;
        // This is compared by identity against rememberedValue() to detect a slot that holds nothing
        // yet.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (switchId) {
            case 0:
                {
                    OverlayRenderer overlay = (OverlayRenderer) receiver;
                    BoundingBox box = (BoundingBox) extra;
                    Composer composer0 = (Composer) first;
                    Integer num = (Integer) second;
                    // getClass() only makes a null second argument throw NullPointerException. The
                    // mask's value is otherwise unused, because the call below passes
                    // updateChangedFlags(1) rather than the mask it was given.
                    num.getClass();
                    // Runs the overlay's render again with the captured box and the composer
                    // handed to invoke. Cases 1, 3, 4, 5, 10, 12 to 18, 21, 24, 26 and 27 follow
                    // this same re-run pattern with their own captured pair.
                    overlay.render(box, composer0, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ListRenderer renderer = (ListRenderer) receiver;
                    ListItemModel item = (ListItemModel) extra;
                    Composer composer1 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Same re-run as case 0, here for the captured list item.
                    renderer.render(item, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemLayoutProvider provider = (ItemLayoutProvider) receiver;
                    Disposable disposable = (Disposable) extra;
                    Composer composer2 = (Composer) first;
                    // Unboxing throws NullPointerException for a null second argument, the same
                    // check the getClass() cases make.
                    int intValue = (Integer) second;
                    // Only the low two bits of the mask matter. Example: mask 3 gives
                    // the skip check(1, true), and mask 2 gives the skip check(0, false). When the skip check
                    // returns false, the whole body is skipped and skipToGroupEnd runs instead.
                    if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                        // The cached State is rebuilt only when provider compares as changed since
                        // the last pass or the slot is still empty; otherwise the same State
                        // object is reused.
                        boolean changed = composer2.changed(provider);
                        Object value = composer2.rememberedValue();
                        if (changed || value == emptyMarker) {
                            // TaggedLambda carries provider as its receiver plus the name and JVM
                            // signature of data. ReferenceFactory.create turns it into the value
                            // that is later cast to State.
                            TaggedLambda taggedLambda = new TaggedLambda(
                                    0, provider, ItemLayoutProvider.class,
                                    "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                    0, (byte) 8);
                            // updateRememberedValue stores the new value so a later pass reads it back
                            // through rememberedValue.
                            value = ReferenceFactory.create(taggedLambda);
                            composer2.updateRememberedValue(value);
                        }
                        // The cached value is a State, and getValue is read on every pass,
                        // so the menu gets the current data rather than the data from when the
                        // state was created.
                        ContextMenuData data = (ContextMenuData) ((State) value).getValue();
                        // Shows the menu for the captured disposable with the resolved data and
                        // flag 0.
                        TextContextMenu.show(disposable, data, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Disposable data = (Disposable) receiver;
                    ContextMenuData menuData = (ContextMenuData) extra;
                    Composer composer3 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Same show call as case 2, but the menu data is already captured, so nothing
                    // is remembered here.
                    TextContextMenu.show(data, menuData, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list = (List) receiver;
                    Collection col = (Collection) extra;
                    Composer composer4 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs MathUtil.render with the captured list and collection.
                    MathUtil.render(list, col, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SectionItem section = (SectionItem) receiver;
                    Modifier mod = (Modifier) extra;
                    Composer composer5 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the section screen with the captured section and modifier.
                    SectionScreen.render(section, mod, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Swipe swipe = (Swipe) receiver;
                    HomeFeedAdapter adapter = (HomeFeedAdapter) extra;
                    Composer composer6 = (Composer) first;
                    int intValue = (Integer) second;
                    // Example: a mask of 3 gives 3 & 3 = 3, which is not 2, so the body runs. A
                    // mask of 2 runs the body only while the composer is not skipping; otherwise
                    // skipToGroupEnd keeps the previous output.
                    if ((intValue & 3) != 2 || !composer6.getSkipping()) {
                        // FeedStateProvider.remember runs on every pass that is not skipped. Its
                        // result is captured, together with swipe and adapter, in the
                        // HomeFeedContent built below.
                        FeedState feedState = FeedStateProvider.remember(composer6);
                        // The content built by FragmentViewModelFactories.create under a fixed key
                        // is the only non-null argument given ahead of the composer.
                        BalloonComposeUi.show(null, null, null, null,
                                FragmentViewModelFactories.create(1102946352, true,
                                        new HomeFeedContent(swipe, adapter, feedState, (byte) 0), composer6),
                                composer6, 24576, 15);
                    } else {
                        // Taken only for a mask of 2 while the composer is skipping.
                        composer6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MutableState dataState = (MutableState) receiver;
                    DiscoveryFragment fragment = (DiscoveryFragment) extra;
                    Composer composer7 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer7.getSkipping()) {
                        // Remembers a MutableState from dataState, with Boolean.TRUE as the second
                        // value. That same state object is then captured by the case 8 instance
                        // below.
                        MutableState state = ComposeStateKt.rememberState(dataState, Boolean.TRUE, null, composer7, 48, 2);
                        // Switch number 8 makes the new instance run case 8. That case casts
                        // receiver back to DiscoveryFragment and extra to State, so the argument
                        // order here must match it.
                        SwitchedComposeLambda lambda = new SwitchedComposeLambda(fragment, state, (byte) 8);
                        BalloonComposeUi.show(null, null, null, null,
                                FragmentViewModelFactories.create(-104197492, true, lambda, composer7),
                                composer7, 24576, 15);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DiscoveryFragment fragment = (DiscoveryFragment) receiver;
                    State state = (State) extra;
                    Composer composer8 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer8.getSkipping()) {
                        Modifier mod = Modifier.Companion;
                        // Padding is applied with 32 as the fourth value and zero for the other
                        // three.
                        Modifier padded = MatrixMath.padding(mod, 0.0f, 0.0f, 0.0f, (float) 32, 7);
                        // Unboxing the state's value throws NullPointerException if the state
                        // holds null. The value is read on every pass that is not skipped.
                        boolean enabled = (Boolean) state.getValue();
                        // changedInstance compares the fragment by instance. A new
                        // DispatchFunction0 is cached only when a different fragment arrives or
                        // the slot is still empty.
                        boolean changed = composer8.changedInstance(fragment);
                        Object value = composer8.rememberedValue();
                        if (changed || value == emptyMarker) {
                            value = new DispatchFunction0(fragment, (byte) 8);
                            composer8.updateRememberedValue(value);
                        }
                        // The remembered function is the toggle's callback, and enabled comes from
                        // the state read just above.
                        ToggleComposables.toggle(enabled, (Function0) value, padded, composer8, 384, 0);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MapHandle mapHandle = (MapHandle) receiver;
                    DataSource2 dataSource = (DataSource2) extra;
                    // Here first and second are an event and its offset, not a Composer and a
                    // mask, so this case runs no composition.
                    Notification2 notification = (Notification2) first;
                    Offset3 offset = (Offset3) second;
                    // A null notification throws NullPointerException before bind runs.
                    notification.getClass();
                    Booleans.bind(mapHandle, notification, 0L);
                    // With a null channel the offset is not delivered. trySend does not suspend,
                    // and its result is not read.
                    SendChannel channel = dataSource.sendChannel;
                    if (channel != null) {
                        // Wraps the offset's packed long value as it is.
                        channel.trySend(new PackedOffset(offset.packedValue));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    StatEntry2 entry2 = (StatEntry2) receiver;
                    Function0 action = (Function0) extra;
                    Composer composer9 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the settings entry with its captured action.
                    SettingsComponents.render(entry2, action, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    LocationFormState formState = (LocationFormState) receiver;
                    Difficulty difficulty = (Difficulty) extra;
                    Composer composer10 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer10.getSkipping()) {
                        // The single | makes both changed calls run on every pass instead of
                        // stopping at the first true one, so the composer records both keys each
                        // time. The difficulty is compared by its ordinal.
                        boolean changed = (composer10.changedInstance(formState) | composer10.changed(difficulty.ordinal()));
                        Object value = composer10.rememberedValue();
                        if (changed || value == emptyMarker) {
                            // The cached ActionFunction captures the form state and this
                            // difficulty. It becomes the click action of the whole row.
                            value = new ActionFunction(formState, difficulty, (byte) 3);
                            composer10.updateRememberedValue(value);
                        }
                        Function0 action = (Function0) value;
                        // The row modifier applies the clickable action first, then full width,
                        // then 16 of padding.
                        Modifier padded = MatrixMath.padding(SizeKt.fillMaxWidth(Clickables.clickable(modifierCompanion, false, null, action, 15), 1.0f),
                                16.0f, 0.0f, 2);
                        // Row measure policy built from the start arrangement and vertical
                        // centering.
                        MeasurePolicy policy = StyleCache.rememberStyle(rowStart, AlignmentConstants.centerVertically, composer10, 48);
                        // The key hash, the current locals and the materialized modifier are all
                        // read before the node is started, because the setters below apply them to
                        // that node.
                        long idVal = composer10.getCompoundKeyHash();
                        CompositionLocalMap density = composer10.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer10, padded);
                        ComposeNode.companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // With no applier, invalidApplier reports the error. The throw null after
                        // it stops the code below from running if that call ever returns.
                        if (composer10.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // startReusableNode must be paired with the endNode at the end of this
                        // row. On the first composition createNode builds a node from the factory,
                        // and on later passes useNode reuses the existing node.
                        composer10.startReusableNode();
                        if (composer10.getInserting()) {
                            composer10.createNode(factory);
                        } else {
                            composer10.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setter = ComposeNodeOps.SetMeasurePolicy;
                        // Each set call applies a value to the node through its setter. In this
                        // file every node gets the measure policy, locals, key hash,
                        // deactivated-node check and modifier in this order.
                        ComposeUpdater.set(composer10, policy, setter);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> densitySetter = ComposeNodeOps.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer10, density, densitySetter);
                        Function2<ComposeUiNode, Integer, Unit> idSetter = ComposeNodeOps.SetCompositeKeyHash;
                        // Long.hashCode folds the long key hash into the int that this setter
                        // takes.
                        ComposeUpdater.set(composer10, Long.hashCode(idVal), idSetter);
                        Function1<ComposeUiNode, Unit> applier = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composer10, applier);
                        Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeNodeOps.SetModifier;
                        ComposeUpdater.set(composer10, materialized, modifierSetter);

                        // The label takes weight 1 with fill set to true, so it gets the row width
                        // that any icon leaves over.
                        Modifier weighted = WeightModifiers.weight(1.0f,
                                MatrixMath.padding(modifierCompanion, 0.0f, 16.0f, 1), true);
                        int labelResId;
                        // Each of ordinals 0, 1 and 2 picks a label string resource. Any other
                        // ordinal calls throwUnsupported, and the return null after it is reached
                        // only if that call returns.
                        switch (difficulty.ordinal()) {
                            case 0:
                                labelResId = 2132019771;
                                break;
                            case 1:
                                labelResId = 2132019770;
                                break;
                            case 2:
                                labelResId = 2132019769;
                                break;
                            default:
                                Unreachable.throwUnsupported();
                                return null;
                        }
                        TextComposables.text(StringResources_androidKt.stringResource(labelResId, composer10, 0), weighted, 0L, null, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262140);
                        // Both branches open a group with a distinct key and close it with
                        // endReplaceGroup, so the group count is the same whichever difficulty is
                        // selected.
                        if (difficulty == formState.selectedDifficulty) {
                            composer10.startReplaceGroup(-155733836);
                            // Shown only for the selected difficulty: a 20-unit icon tinted with
                            // the accent color of the dark or light scheme, picked by the system
                            // theme.
                            Modifier sized = LayoutSizes.size(modifierCompanion, (float) 20);
                            IconComposables.vectorIcon(MatrixMath.selectedIcon(), null, sized,
                                    (DarkThemeKt.isSystemInDarkTheme(composer10, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent,
                                    composer10, 432, 0);
                            composer10.endReplaceGroup();
                        } else {
                            // An unselected difficulty opens and closes an empty group under its
                            // own key.
                            composer10.startReplaceGroup(-155449659);
                            composer10.endReplaceGroup();
                        }
                        // Closes the row node started above.
                        composer10.endNode();
                    } else {
                        composer10.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Modifier mod1 = (Modifier) receiver;
                    FlowProvider2 provider2 = (FlowProvider2) extra;
                    Composer composer11 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the metrics view with the captured modifier and provider.
                    MetricsComponents.renderWithProvider(mod1, provider2, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Modifier mod2 = (Modifier) receiver;
                    Content content = (Content) extra;
                    Composer composer12 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the metrics content with the captured modifier and content.
                    MetricsComponents.renderContent(mod2, content, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    StatSet statSet = (StatSet) receiver;
                    Modifier mod3 = (Modifier) extra;
                    Composer composer13 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the stats view, passing 49 to updateChangedFlags instead of 1.
                    MetricsComponents.renderStats(statSet, mod3, composer13, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    FeatureAnnouncementBottomSheetFragment fragment1 = (FeatureAnnouncementBottomSheetFragment) receiver;
                    FlowUtils flowUtil = (FlowUtils) extra;
                    Composer composer14 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Calls the fragment's renderContent with the captured FlowUtils, passing 9 to
                    // updateChangedFlags.
                    fragment1.renderContent(flowUtil, composer14, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DescriptionLabel label1 = (DescriptionLabel) receiver;
                    Modifier mod4 = (Modifier) extra;
                    Composer composer15 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the chart label with its modifier, passing 9 to updateChangedFlags.
                    ChartDrawUtils.render(label1, mod4, composer15, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    InfoRowModel rowModel = (InfoRowModel) receiver;
                    Modifier mod5 = (Modifier) extra;
                    Composer composer16 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the info row with its modifier, passing 9 to updateChangedFlags.
                    UiHelpers.render(rowModel, mod5, composer16, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    LabelState labelState = (LabelState) receiver;
                    Modifier mod6 = (Modifier) extra;
                    Composer composer17 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the label with its captured state and modifier.
                    LabelComposables.render(labelState, mod6, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Function3 func = (Function3) receiver;
                    Composer composer18 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer18.getSkipping()) {
                        // A null function still opens and closes a group, but under a different
                        // key from the non-null branch.
                        if (func == null) {
                            composer18.startReplaceGroup(-1660699382);
                        } else {
                            composer18.startReplaceGroup(-1300496937);
                            // extra is passed uncast as the function's first argument, with flag
                            // 0.
                            func.invoke(extra, composer18, 0);
                        }
                        composer18.endReplaceGroup();
                    } else {
                        composer18.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ComposeLocalState localState = (ComposeLocalState) receiver;
                    Function1 callback = (Function1) extra;
                    Composer composer19 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer19.getSkipping()) {
                        // Ordinals 0, 2 and 4 share one empty group key, ordinal 1 shows an action
                        // button, and ordinal 3 shows a spinner. Any other ordinal throws the
                        // exception built by unexpectedState.
                        switch (localState.kind.ordinal()) {
                            case 0:
                                composer19.startReplaceGroup(-1748809600);
                                composer19.endReplaceGroup();
                                break;
                            case 1:
                                composer19.startReplaceGroup(1621640961);
                                // The button label comes from a string resource, resolved on every
                                // pass that reaches ordinal 1.
                                String actionText = StringResources_androidKt.stringResource(2132017480, composer19, 0);
                                // The cached BuilderInvoker is rebuilt when either the callback or
                                // the local state compares as changed. Both checks run because of
                                // the single |.
                                boolean changed = composer19.changed(callback) | composer19.changed(localState);
                                Object value = composer19.rememberedValue();
                                if (changed || value == emptyMarker) {
                                    value = new BuilderInvoker(callback, localState, (byte) 3);
                                    composer19.updateRememberedValue(value);
                                }
                                InsetsControllerCompat.ActionButton(actionText, (Function0) value, null, false, composer19, 0, 12);
                                composer19.endReplaceGroup();
                                break;
                            case 2:
                                composer19.startReplaceGroup(-1748809600);
                                composer19.endReplaceGroup();
                                break;
                            case 3:
                                composer19.startReplaceGroup(1621511908);
                                // Draws a 24-unit indeterminate spinner; the other values are
                                // passed through as given.
                                Spinner.indeterminate(LayoutSizes.size(modifierCompanion, 24.0f), 0L,
                                        0.0f, 0L, 0, 0.0f, composer19, 6, 62);
                                composer19.endReplaceGroup();
                                break;
                            case 4:
                                composer19.startReplaceGroup(-1748809600);
                                composer19.endReplaceGroup();
                                break;
                            default:
                                // Ends this composition pass with the exception built from the key
                                // and the composer.
                                throw BooleanBuilderUtils.unexpectedState(-1748811527, composer19);
                        }
                    } else {
                        composer19.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ContentBlock contentBlock = (ContentBlock) receiver;
                    Modifier mod7 = (Modifier) extra;
                    Composer composer20 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the content block with its modifier.
                    CommonUtils.render(contentBlock, mod7, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    EventRegistry registry = (EventRegistry) receiver;
                    SlotTable slotTable = (SlotTable) extra;
                    // Here first is an int index that is passed to recordRemoval together with
                    // slotTable, and second is the object to release.
                    int index = ((Integer) first).intValue();
                    // The checks run in this order. A LocationListenerCallbacks is removed as an
                    // observer without recordRemoval, and a ListenerMarker is ignored. A
                    // ListenerCallback is recorded and removed as a listener, and a RecomposeScope
                    // is recorded and invalidated. Any other object is left alone, and an object
                    // of several of these types takes the first branch that matches.
                    if (second instanceof LocationListenerCallbacks) {
                        registry.removeObserver((LocationListenerCallbacks) second);
                    } else if (!(second instanceof ListenerMarker)) {
                        if (second instanceof ListenerCallback) {
                            AppUtils3.recordRemoval(slotTable, index, second);
                            registry.removeListener((ListenerCallback) second);
                        } else if (second instanceof RecomposeScope) {
                            AppUtils3.recordRemoval(slotTable, index, second);
                            ((RecomposeScope) second).invalidate();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AddPoiBottomSheetState sheetState = (AddPoiBottomSheetState) receiver;
                    GeoObjectDetailState detailState = (GeoObjectDetailState) extra;
                    Composer composer21 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer21.getSkipping()) {
                        // The detail state goes into a SwitchLambda4 used as the scaffold content.
                        // The sheet for sheetState is rendered after the scaffold, with flag 0.
                        SwitchLambda4 lambda = new SwitchLambda4(detailState, (byte) 8);
                        ScaffoldFrame.render(null, null, 0L, 0L, 0.0f, 0.0f, null,
                                FragmentViewModelFactories.create(-1885380367, true, lambda, composer21),
                                composer21, 12582912, 127);
                        ComposeScreens.render(sheetState, composer21, 0);
                    } else {
                        composer21.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    TransitionState transition = (TransitionState) receiver;
                    Modifier mod8 = (Modifier) extra;
                    Composer composer22 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the transition with its modifier, passing 57 to updateChangedFlags.
                    Transition.render(transition, mod8, composer22, RecomposeScopeImplKt.updateChangedFlags(57));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    TourHeatmapInfo tour = (TourHeatmapInfo) receiver;
                    HikeCardDefaults cardDefaults = (HikeCardDefaults) extra;
                    Composer composer23 = (Composer) first;
                    int intValue = (Integer) second;
                    if ((intValue & 3) != 2 || !composer23.getSkipping()) {
                        Modifier mod = Modifier.Companion;
                        // The outer row fills the whole available size. All four nodes in this
                        // case reuse the factory and the five setters fetched for this row.
                        Modifier fillWidth = SizeKt.fillMaxSize(mod, 1.0f);
                        Alignment.Vertical top = AlignmentConstants.top;
                        MeasurePolicy rowPolicy = StyleCache.rememberStyle(rowStart, top, composer23, 0);
                        long idValue = composer23.getCompoundKeyHash();
                        CompositionLocalMap density = composer23.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(composer23, fillWidth);
                        ComposeNode.companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (composer23.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the outer row. It is closed by the last of the three endNode calls
                        // at the end of this case.
                        composer23.startReusableNode();
                        if (composer23.getInserting()) {
                            composer23.createNode(factory);
                        } else {
                            composer23.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setterFg = ComposeNodeOps.SetMeasurePolicy;
                        ComposeUpdater.set(composer23, rowPolicy, setterFg);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setterH = ComposeNodeOps.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer23, density, setterH);
                        Function2<ComposeUiNode, Integer, Unit> setterI = ComposeNodeOps.SetCompositeKeyHash;
                        ComposeUpdater.set(composer23, Long.hashCode(idValue), setterI);
                        Function1<ComposeUiNode, Unit> applier = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composer23, applier);
                        Function2<ComposeUiNode, Modifier, Unit> setterF = ComposeNodeOps.SetModifier;
                        ComposeUpdater.set(composer23, materializedRow, setterF);

                        String imageUrl = tour.imageUrl;
                        // A null image URL gives an empty group. Otherwise the URL is passed to
                        // coil3's image call in a box that fills the height and is 96 wide, with
                        // the shared placeholder.
                        if (imageUrl == null) {
                            composer23.startReplaceGroup(-44599669);
                            composer23.endReplaceGroup();
                        } else {
                            composer23.startReplaceGroup(-44599668);
                            Modifier sized = LayoutSizes.width(
                                    SizeKt.fillMaxHeight(mod, 1.0f), 96.0f);
                            ImageFallback placeholder = MediaHelper.placeholder;
                            coil3.compose.j.a(imageUrl, sized,
                                    ImageScaling.defaultScale,
                                    null, placeholder,
                                    composer23, 25008, 48, 63464);
                            composer23.endReplaceGroup();
                        }

                        if (!(1.0f > 0.0f)) {
                            Preconditions3.checkArgument("invalid weight; must be greater than zero");
                        }
                        // The column takes weight 1 with fill set to true beside the image, fills
                        // the height and has 12 of padding.
                        Modifier weightedCol = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f);
                        Modifier paddedCol = MatrixMath.padding(weightedCol, 12.0f);
                        ListProvider2 spec = MeasurePolicy.rememberSpec(Arrangements.columnTop, AlignmentConstants.start, composer23, 0);
                        int idVal2 = composer23.getCompoundKeyHash();
                        CompositionLocalMap density2 = composer23.getCurrentCompositionLocalMap();
                        Modifier materializedCol = ComposedModifierKt.materializeModifier(composer23, paddedCol);
                        if (composer23.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the column, which is closed by the second of the three final
                        // endNode calls.
                        composer23.startReusableNode();
                        if (composer23.getInserting()) {
                            composer23.createNode(factory);
                        } else {
                            composer23.useNode();
                        }
                        ComposeUpdater.set(composer23, spec, setterFg);
                        ComposeUpdater.set(composer23, density2, setterH);
                        ComposeUpdater.set(composer23, idVal2, setterI);
                        ComposeUpdater.reconcile(composer23, applier);
                        ComposeUpdater.set(composer23, materializedCol, setterF);

                        MeasurePolicy rowPolicy2 = StyleCache.rememberStyle(rowStart, top, composer23, 48);
                        int idVal3 = composer23.getCompoundKeyHash();
                        CompositionLocalMap density3 = composer23.getCurrentCompositionLocalMap();
                        Modifier materializedRow2 = ComposedModifierKt.materializeModifier(composer23, mod);
                        if (composer23.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the title row, which is closed by the endNode right after the
                        // offset icon.
                        composer23.startReusableNode();
                        if (composer23.getInserting()) {
                            composer23.createNode(factory);
                        } else {
                            composer23.useNode();
                        }
                        ComposeUpdater.set(composer23, rowPolicy2, setterFg);
                        ComposeUpdater.set(composer23, density3, setterH);
                        ComposeUpdater.set(composer23, idVal3, setterI);
                        ComposeUpdater.reconcile(composer23, applier);
                        ComposeUpdater.set(composer23, materializedRow2, setterF);

                        if (!(1.0f > 0.0f)) {
                            Preconditions3.checkArgument("invalid weight; must be greater than zero");
                        }
                        // The title is weighted, so any offset icon keeps its own width at the end
                        // of the row.
                        Modifier weighted = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        String title = cardDefaults.title;
                        TextDefaults defaults = TextDefaults.styles;
                        TextComposables.text(title, weighted, 0L, null, 0L, null, 0L, null, 0L,
                                2, false, 2, 0, defaults.title, composer23, 0, 24960, 110588);

                        // A null offset gives an empty group. Otherwise the offset's long value
                        // picks a drawable through IconResourceMap.getIconResId, drawn 20 wide
                        // with 8 of padding and the theme's secondary color.
                        Number utcOffset = tour.utcOffsetInSec;
                        if (utcOffset == null) {
                            composer23.startReplaceGroup(-193735685);
                            composer23.endReplaceGroup();
                        } else {
                            composer23.startReplaceGroup(-193735684);
                            long offsetVal = utcOffset.longValue();
                            Modifier padded = MatrixMath.padding(mod, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                            Modifier sized = LayoutSizes.size(padded, 20.0f);
                            IconComposables.painterIcon(
                                    IconResolver.resolve(IconResourceMap.getIconResId(offsetVal), composer23, 0), null,
                                    sized, (DarkThemeKt.isSystemInDarkTheme(composer23, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary,
                                    composer23, 440, 0);
                            composer23.endReplaceGroup();
                        }
                        // Closes only the title row; the column stays open for the lines below.
                        composer23.endNode();

                        String titleLoc = tour.titleLocation;
                        // The location line appears only when titleLocation is non-null and not
                        // blank. An empty or whitespace-only string gets the empty group.
                        if (titleLoc != null && !StringsKt.isBlank(titleLoc)) {
                            composer23.startReplaceGroup(-970736778);
                            TextStyle subtitleStyle = defaults.subtitle;
                            long subtitleColor = (DarkThemeKt.isSystemInDarkTheme(composer23, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary;
                            Modifier paddedH = MatrixMath.padding(mod, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                            TextComposables.text(titleLoc, paddedH, subtitleColor, null, 0L, null, 0L, null, 0L, 2, false, 1,
                                    0, subtitleStyle, composer23, 48, 24960, 110584);
                            composer23.endReplaceGroup();
                        } else {
                            composer23.startReplaceGroup(-970736779);
                            composer23.endReplaceGroup();
                        }

                        // The caption is always shown, with the same color, padding and line
                        // values as the location line but with the caption style.
                        String caption = cardDefaults.caption;
                        TextStyle captionStyle = defaults.caption;
                        long captionColor = (DarkThemeKt.isSystemInDarkTheme(composer23, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary;
                        Modifier paddedCaption = MatrixMath.padding(mod, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                        TextComposables.text(caption, paddedCaption, captionColor, null, 0L, null, 0L, null, 0L, 2, false,
                                1, 0, captionStyle, composer23, 48, 24960, 110584);

                        // The weighted spacer takes the column's leftover height, which pushes the
                        // chip row to the bottom.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer23, 0);

                        Modifier fillRow = SizeKt.fillMaxWidth(mod, 1.0f);
                        // Takes the place of rowStart for the chip row and is built with 12.0f and
                        // true.
                        ViewModelState spaced = new ViewModelState(12.0f, true, new StringConcat((byte) 10));
                        MeasurePolicy rowPolicy3 = StyleCache.rememberStyle(spaced, top, composer23, 6);
                        int idVal5 = composer23.getCompoundKeyHash();
                        CompositionLocalMap density5 = composer23.getCurrentCompositionLocalMap();
                        Modifier materializedRow3 = ComposedModifierKt.materializeModifier(composer23, fillRow);
                        if (composer23.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the chip row, which is closed by the first of the three endNode
                        // calls below.
                        composer23.startReusableNode();
                        if (composer23.getInserting()) {
                            composer23.createNode(factory);
                        } else {
                            composer23.useNode();
                        }
                        ComposeUpdater.set(composer23, rowPolicy3, setterFg);
                        ComposeUpdater.set(composer23, density5, setterH);
                        ComposeUpdater.set(composer23, idVal5, setterI);
                        ComposeUpdater.reconcile(composer23, applier);
                        ComposeUpdater.set(composer23, materializedRow3, setterF);

                        StatValue distance = cardDefaults.distance;
                        StatValue defaultStat = StatValue.defaultValue;
                        // Three chips, for distance, ascent and duration, each with its own
                        // drawable resource id and flag 0.
                        StatChips.chip(2131231193, 0, composer23, distance);
                        StatChips.chip(2131231078, 0, composer23, cardDefaults.ascent);
                        StatChips.chip(2131231195, 0, composer23, cardDefaults.duration);

                        // These three calls close the chip row, the column and the outer row, in
                        // that order. Together with the endNode after the title row, they match
                        // the four startReusableNode calls in this case.
                        composer23.endNode();
                        composer23.endNode();
                        composer23.endNode();
                    } else {
                        composer23.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    WeatherText alert = (WeatherText) receiver;
                    Modifier mod9 = (Modifier) extra;
                    Composer composer24 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the weather text with its modifier.
                    WeatherTextComposables.render(alert, mod9, composer24, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    GeoObjectDetailFact weather = (GeoObjectDetailFact) receiver;
                    Modifier mod10 = (Modifier) extra;
                    Composer composer25 = (Composer) first;
                    Integer num = (Integer) second;
                    num.getClass();
                    // Re-runs the weather fact with its modifier, passing 9 to updateChangedFlags.
                    WeatherComposables.render(weather, mod10, composer25, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    LazyGridSpan spanFn = (LazyGridSpan) receiver;
                    LayoutMeasurer2 measurer = (LayoutMeasurer2) extra;
                    Density measureScope = (Density) first;
                    Constraints constraints = (Constraints) second;
                    // An unbounded max width only produces a warning. Integer.MAX_VALUE is then
                    // used as gridWidth just as it is.
                    if (Constraints.maxWidth(constraints.packedValue) == Integer.MAX_VALUE) {
                        LayoutWarnings.warn("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int gridWidth = Constraints.maxWidth(constraints.packedValue);
                    // The measurer's getBaselineOffset value is converted by toPixels and passed
                    // to spans as the third argument.
                    int spanPx = measureScope.toPixels(measurer.getBaselineOffset());
                    // spans returns a collection that is copied into an int array. positions gets
                    // one slot per span, and measure fills it.
                    int[] spanArray = CollectionsKt.toIntArray(spanFn.spans(measureScope, gridWidth, spanPx));
                    int[] positions = new int[spanArray.length];
                    // Positions are always computed left to right here, whatever the layout
                    // direction of the caller.
                    measurer.measure(measureScope, gridWidth, spanArray, LayoutDirection.Ltr, positions);
                    // Both arrays go into the result, so each span stays paired with the position
                    // at the same index.
                    return new TaggedHolder2(spanArray, positions, (byte) 29);
                }
            default:
                {
                    ComposableLambdaCache compositionWrapper = (ComposableLambdaCache) receiver;
                    ItemHolder itemHolder = (ItemHolder) extra;
                    Composer composer26 = (Composer) first;
                    int intValue = (Integer) second;
                    if (((intValue & 3) != 2 ? true : false) || !composer26.getSkipping()) {
                        // slotProvider is invoked on every pass that is not skipped, so the
                        // current items source is read each time.
                        ItemsSource itemsSource = (ItemsSource) compositionWrapper.slotProvider.invoke();
                        int index = itemHolder.index;
                        Object itemKey = itemHolder.key;
                        // The stored index is kept only when it is in range and the key at that
                        // index equals the holder's key. Example: an index of 5 with 3 items, or a
                        // different key at index 5, triggers indexOf, and if the key is now at 2
                        // the holder's index becomes 2.
                        if (index >= itemsSource.size() || !itemsSource.createPlaceholder(index).equals(itemKey)) {
                            int foundIndex = itemsSource.indexOf(itemKey);
                            if (foundIndex != -1) {
                                itemHolder.index = foundIndex;
                                index = foundIndex;
                            } else {
                                // A key that is no longer present leaves holder.index unchanged,
                                // and the item is not rendered.
                                index = -1;
                            }
                        }
                        // Found and missing items use different group keys, so the two branches
                        // never share a group.
                        if (index != -1) {
                            composer26.startReplaceGroup(-1664741271);
                            AppUtils2.renderItem(itemsSource, compositionWrapper.composerState, index, itemHolder.key, composer26, 0);
                            composer26.endReplaceGroup();
                        } else {
                            composer26.startReplaceGroup(-1664505826);
                            composer26.endReplaceGroup();
                        }
                        // The cached function is rebuilt only for a new holder instance.
                        // launchEffect then gets the item key together with that function.
                        boolean changed = composer26.changedInstance(itemHolder);
                        Object value = composer26.rememberedValue();
                        if (changed || value == emptyMarker) {
                            value = new MultiActionFunction3(itemHolder, (byte) 3);
                            composer26.updateRememberedValue(value);
                        }
                        CoroutineScopeUtils.launchEffect(itemKey, (Function1) value, composer26);
                    } else {
                        composer26.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same three fields as the three-argument constructor.
     */
    public SwitchedComposeLambda(Object receiver, Object extra, int index, byte switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.extra = extra;
    }
}
