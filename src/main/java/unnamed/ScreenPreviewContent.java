/*
 * Renders one of thirty fixed preview screens, chosen by the byte given to the constructor,
 * whenever Compose calls it as a two-argument function with a Composer and an integer of change
 * flags. Each branch first decides whether it may skip, then either emits its content or calls
 * skipToGroupEnd, and returns Unit. Branches that need callbacks or state keep them in the
 * composer's remembered slots, comparing against the shared empty sentinel so they are created
 * only on the first composition. Three branches also create a column layout node by hand and set
 * its measure policy, locals, key hash and modifier before emitting children.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.input.TextFieldState;

public final class ScreenPreviewContent implements Function2 {
    /**
     * Selects the branch. Ids 0 to 28 pick their own case, and any other byte, including
     * negatives, falls through to the default card preview.
     */
    public final byte $id;

    public ScreenPreviewContent(byte b) {
        this.$id = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These are read once per call and shared by the three layout branches and by case 28.
        Alignment.Horizontal horizontalAlignment = Alignments.start;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // This is the sentinel the composer returns for a slot that has never been written, so
        // each remembered value is created only when a read yields this exact object.
        Object empty = Composer.Companion.getEmpty();
        // Each case casts the arguments itself and ends in return, so no case falls through into
        // the next.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skip only when the low two bits of changed equal 2 and the composer reports it
                // may skip. Changed 2 with skipping true takes the else branch, while changed 0 or
                // skipping false renders.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Shows one string resource as text with the remaining parameters fixed as
                    // passed here; the other text branches differ only in the resource id.
                    TextComposables.Text(StringResources.stringResource(2132019740, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Leaves the previously emitted group as it is instead of running the body
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 1 to 4 repeat case 0 with other string resources.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132017772, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132018799, composer3), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132018800, composer4), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132018801, composer5), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Profile form preview with a title from a string resource and a true second argument.
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    String title = StringResources.stringResource(2132017603, composer6);
                    // A fresh state with three empty InputFieldValue entries is built on every
                    // non-skipped composition; it is not remembered.
                    UpdateProfileState updateProfileState = new UpdateProfileState(new InputFieldValue(0L, 6, ""), new InputFieldValue(0L, 6, ""), new InputFieldValue(0L, 6, ""));
                    // The callback is remembered so that every recomposition passes the same
                    // instance to UpdateProfileContent.
                    Object objectRememberedValue6 = composer6.rememberedValue();
                    if (objectRememberedValue6 == empty) {
                        objectRememberedValue6 = new PreviewCallbacks((byte) 0);
                        composer6.updateRememberedValue(objectRememberedValue6);
                    }
                    // The remembered slot is cast to Function1. If slot order ever shifts so that
                    // this slot holds another object, the cast throws ClassCastException.
                    UpdateProfileComposables.UpdateProfileContent(title, true, updateProfileState, (Function1) objectRememberedValue6, composer6, 3632);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same form as case 5, but it passes false and remembers a callback built from a
            // different class and id.
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    String title2 = StringResources.stringResource(2132019744, composer7);
                    UpdateProfileState updateProfileState2 = new UpdateProfileState(new InputFieldValue(0L, 6, ""), new InputFieldValue(0L, 6, ""), new InputFieldValue(0L, 6, ""));
                    Object objectRememberedValue7 = composer7.rememberedValue();
                    if (objectRememberedValue7 == empty) {
                        objectRememberedValue7 = new ScreenPreviewCallbacks((byte) 29);
                        composer7.updateRememberedValue(objectRememberedValue7);
                    }
                    UpdateProfileComposables.UpdateProfileContent(title2, false, updateProfileState2, (Function1) objectRememberedValue7, composer7, 3632);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a painter icon with no content description and the default tint.
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    // The painter is loaded through the composer, with a null description, a null
                    // modifier and Colors.defaultTint.
                    IconComposables.PainterIcon(PainterResources.painterResource(2131231163, composer8, 0), null, null, Colors.defaultTint, composer8, 3128, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 7 with another drawable resource.
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    IconComposables.PainterIcon(PainterResources.painterResource(2131231575, composer9, 0), null, null, Colors.defaultTint, composer9, 3128, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain text previews like case 0.
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132019481, composer10), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if ((changed11 & 3) != 2 || !composer11.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132019017, composer11), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Column with spacing 8 and Alignments.start holding three text items, each with its
            // own remembered callback.
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if ((changed12 & 3) != 2 || !composer12.getSkipping()) {
                    // Computed first so that it can be written into the node below.
                    MeasurePolicy measurePolicyCache = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentFunctions((byte) 10)), horizontalAlignment, composer12, 6);
                    // Key hash and current locals are read from the composer before the node
                    // starts, so they describe this call site.
                    int compositeKeyHash = composer12.getCompoundKeyHash();
                    CompositionLocalMap locals = composer12.getCurrentCompositionLocalMap();
                    // Materializes the bare Modifier against the composer, so the node gets a
                    // resolved modifier even though no custom one is supplied.
                    Modifier modifier = ModifierMaterializer.materialize(composer12, modifierCompanion);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node needs an applier. Without one, throwInvalidApplier is
                    // called, and if it returned, throw null would raise a NullPointerException,
                    // so the branch never continues.
                    if (composer12.getApplier() == null) {
                        ComposeSupport.throwInvalidApplier();
                        throw null;
                    }
                    // On first composition (inserting) a new node is built from the factory, and
                    // on recomposition the existing node is reused. The setters below therefore
                    // run in both paths.
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(nodeFactory);
                    } else {
                        composer12.useNode();
                    }
                    // Measure policy, composition locals and key hash are written through
                    // NodeUpdater in this order, then onNodeInit runs through init, and the
                    // modifier is written last.
                    NodeUpdater.set(composer12, measurePolicyCache, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer12, locals, UiNodeCompanion.setCompositionLocals);
                    NodeUpdater.set(composer12, Integer.valueOf(compositeKeyHash), UiNodeCompanion.setCompositeKeyHash);
                    NodeUpdater.init(composer12, UiNodeCompanion.onNodeInit);
                    NodeUpdater.set(composer12, modifier, UiNodeCompanion.setModifier);
                    // Remembered slots are matched by position, so the three rememberedValue reads
                    // below must happen in the same order on every composition; reordering them
                    // would hand a callback to the wrong item.
                    TextItem textItem = new TextItem(new TextFieldState("Hello World", 2), 6);
                    Object objectRememberedValue = composer12.rememberedValue();
                    if (objectRememberedValue == empty) {
                        // The first item's callback; each of the three slots holds a distinct
                        // PreviewCallbacks id.
                        objectRememberedValue = new PreviewCallbacks((byte) 3);
                        composer12.updateRememberedValue(objectRememberedValue);
                    }
                    TextItemComposables.Show(textItem, (Function1) objectRememberedValue, composer12, 48);
                    // The second item holds multi-line text containing a newline.
                    TextItem textItem2 = new TextItem(new TextFieldState("Lorem ipsum dolor sit amet, consectetur adipiscing elit. \nSed do eiusmod tempor incididunt ut labore et dolore magna aliqua.", 2), 6);
                    Object objectRememberedValue2 = composer12.rememberedValue();
                    if (objectRememberedValue2 == empty) {
                        objectRememberedValue2 = new PreviewCallbacks((byte) 4);
                        composer12.updateRememberedValue(objectRememberedValue2);
                    }
                    TextItemComposables.Show(textItem2, (Function1) objectRememberedValue2, composer12, 48);
                    TextItem textItem3 = new TextItem(new TextFieldState("Hello World", 2), 2);
                    Object objectRememberedValue3 = composer12.rememberedValue();
                    if (objectRememberedValue3 == empty) {
                        objectRememberedValue3 = new PreviewCallbacks((byte) 1);
                        composer12.updateRememberedValue(objectRememberedValue3);
                    }
                    // The third item uses the same text as the first but another second argument,
                    // and its callback occupies the third slot.
                    TextItemComposables.Show(textItem3, (Function1) objectRememberedValue3, composer12, 48);
                    // Closes the node opened by startReusableNode, so the three items become its
                    // children.
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single text item preview with a different second constructor argument.
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if ((changed13 & 3) != 2 || !composer13.getSkipping()) {
                    // No column node is created here, so the item is emitted into whatever layout
                    // invokes this function.
                    TextItem textItem4 = new TextItem(new TextFieldState("Hello World", 2), 4);
                    Object objectRememberedValue13 = composer13.rememberedValue();
                    if (objectRememberedValue13 == empty) {
                        objectRememberedValue13 = new PreviewCallbacks((byte) 2);
                        composer13.updateRememberedValue(objectRememberedValue13);
                    }
                    TextItemComposables.Show(textItem4, (Function1) objectRememberedValue13, composer13, 48);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if ((changed14 & 3) != 2 || !composer14.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2132017310, composer14), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Vector icon from ComposeSupport.defaultIcon with no description.
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if ((changed15 & 3) != 2 || !composer15.getSkipping()) {
                    IconComposables.VectorIcon(ComposeSupport.defaultIcon(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Segment picker built from the flags true and false and VisibilityOption.Private,
            // with a remembered change callback.
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if ((changed16 & 3) != 2 || !composer16.getSkipping()) {
                    UserActivityVisibilitySelectorState selectorState = new UserActivityVisibilitySelectorState(true, false, VisibilityOption.Private);
                    Object objectRememberedValue16 = composer16.rememberedValue();
                    if (objectRememberedValue16 == empty) {
                        objectRememberedValue16 = new PreviewCallbacks((byte) 5);
                        composer16.updateRememberedValue(objectRememberedValue16);
                    }
                    // The picker receives the state plus the remembered callback, whose slot is
                    // the only one this branch reads.
                    VisibilitySelector.SegmentPicker(selectorState, (Function1) objectRememberedValue16, composer16, 48);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header with a null first argument and fixed sample name and time strings.
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if ((changed17 & 3) != 2 || !composer17.getSkipping()) {
                    UserHeaderComposables.UserHeader(null, "User Name", "2 days ago", composer17, 438);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same icon resource as case 7, now with a string resource as its content description.
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if ((changed18 & 3) != 2 || !composer18.getSkipping()) {
                    IconComposables.PainterIcon(PainterResources.painterResource(2131231163, composer18, 0), StringResources.stringResource(2132017447, composer18), null, Colors.defaultTint, composer18, 3080, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if ((changed19 & 3) != 2 || !composer19.getSkipping()) {
                    // List item with a null value; case 19 supplies a ListItemValue instead.
                    ListItemState listItemState = new ListItemState(null, 7);
                    Object objectRememberedValue19 = composer19.rememberedValue();
                    if (objectRememberedValue19 == empty) {
                        objectRememberedValue19 = new PreviewCallbacks((byte) 7);
                        composer19.updateRememberedValue(objectRememberedValue19);
                    }
                    ListItemComposables.ListItem(listItemState, (Function1) objectRememberedValue19, null, composer19, 48, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if ((changed20 & 3) != 2 || !composer20.getSkipping()) {
                    // The value 1234 with unit km is wrapped together with 123 in a ListItemValue.
                    ListItemState listItemState2 = new ListItemState(new ListItemValue(new FormattedValue("1234", "km"), 123), 3);
                    Object objectRememberedValue20 = composer20.rememberedValue();
                    if (objectRememberedValue20 == empty) {
                        objectRememberedValue20 = new PreviewCallbacks((byte) 6);
                        composer20.updateRememberedValue(objectRememberedValue20);
                    }
                    ListItemComposables.ListItem(listItemState2, (Function1) objectRememberedValue20, null, composer20, 48, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Column of two item lists: one with three sample media items and a current selection,
            // and one built from ItemListDefaults.EMPTY.
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if ((changed21 & 3) != 2 || !composer21.getSkipping()) {
                    // Top arrangement with no spacing argument; otherwise the node setup matches
                    // case 11.
                    MeasurePolicy measurePolicyCache2 = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer21, 0);
                    int compositeKeyHash2 = composer21.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer21.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer21, modifierCompanion);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    // Same applier guard and node creation as case 11.
                    if (composer21.getApplier() == null) {
                        ComposeSupport.throwInvalidApplier();
                        throw null;
                    }
                    composer21.startReusableNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(nodeFactory2);
                    } else {
                        composer21.useNode();
                    }
                    NodeUpdater.set(composer21, measurePolicyCache2, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer21, locals2, UiNodeCompanion.setCompositionLocals);
                    NodeUpdater.set(composer21, Integer.valueOf(compositeKeyHash2), UiNodeCompanion.setCompositeKeyHash);
                    NodeUpdater.init(composer21, UiNodeCompanion.onNodeInit);
                    NodeUpdater.set(composer21, modifier2, UiNodeCompanion.setModifier);
                    // Three slots are read here in a fixed order: the instant, the selection state
                    // and the select callback. Each is created only on the first composition.
                    Object objectRememberedValue4 = composer21.rememberedValue();
                    if (objectRememberedValue4 == empty) {
                        // One instant is shared by all three media items, so they differ only in
                        // URL and flag.
                        objectRememberedValue4 = InstantFactory.INSTANCE.create();
                        composer21.updateRememberedValue(objectRememberedValue4);
                    }
                    // Cast back to MutableInstant; it holds the object InstantFactory created on
                    // the first composition.
                    MutableInstant mutableInstant = (MutableInstant) objectRememberedValue4;
                    // The list itself is rebuilt on every non-skipped composition, but the
                    // remembered state below keeps the item stored on the first composition.
                    List items = Lists.listOf(new MediaItem[]{new MediaItem("https://example.com/1", mutableInstant, false), new MediaItem("https://example.com/2", mutableInstant, true), new MediaItem("https://example.com/3", mutableInstant, true)});
                    Object objectRememberedValue5 = composer21.rememberedValue();
                    if (objectRememberedValue5 == empty) {
                        // The state starts with the second item (index 1, URL ending in /2). Later
                        // compositions read whatever the state holds, so a selection survives
                        // recomposition.
                        objectRememberedValue5 = StateFactory.mutableStateOf(items.get(1));
                        composer21.updateRememberedValue(objectRememberedValue5);
                    }
                    MutableState composeDataState = (MutableState) objectRememberedValue5;
                    // Reading getValue during composition ties this branch to the state, so a
                    // change to it triggers recomposition.
                    MediaItem selectedItem = (MediaItem) composeDataState.getValue();
                    Object objectRememberedValue21 = composer21.rememberedValue();
                    if (objectRememberedValue21 == empty) {
                        // Built around the same state object and remembered so that it is not
                        // recreated.
                        objectRememberedValue21 = new StateCallbacks(composeDataState, (byte) 19);
                        composer21.updateRememberedValue(objectRememberedValue21);
                    }
                    Function1 onSelect = (Function1) objectRememberedValue21;
                    // The first list gets the selected item, the freshly built items, false and
                    // the remembered callback.
                    ItemListSection.ItemList(null, new ItemListState(selectedItem, items, false, onSelect), composer21, 0, 1);
                    // The second list uses the EMPTY defaults, with different flags from the first
                    // call.
                    ItemListSection.ItemList(null, ItemListDefaults.EMPTY, composer21, 48, 1);
                    // Closes the column node after both lists are emitted.
                    composer21.endNode();
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if ((changed22 & 3) != 2 || !composer22.getSkipping()) {
                    // Vector icon from IconVectors.previewIcon with no description and the same
                    // remaining arguments as case 14.
                    IconComposables.VectorIcon(IconVectors.previewIcon(), null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Delegates to ContentPreviews.Preview with fixed arguments.
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if ((changed23 & 3) != 2 || !composer23.getSkipping()) {
                    ContentPreviews.Preview(0, 1, composer23, null);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to case 17.
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if ((changed24 & 3) != 2 || !composer24.getSkipping()) {
                    IconComposables.PainterIcon(PainterResources.painterResource(2131231163, composer24, 0), StringResources.stringResource(2132017447, composer24), null, Colors.defaultTint, composer24, 3080, 4);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Suggestion content with a nearby-webcams section of three entries, ids 1 to 3, each
            // with a different WaypointType.
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if ((changed25 & 3) != 2 || !composer25.getSkipping()) {
                    // The section title comes from a string resource, so the state is rebuilt on
                    // every non-skipped composition.
                    PoiSuggestionState poiSuggestionState = new PoiSuggestionState(PoiSuggestionComposables.SAMPLE, new SearchQuery(""), new NearbyWebcamsListItem(StringResources.stringResource(2132019700, composer25), Lists.listOf(new WebcamItem[]{new WebcamItem(new WebcamLocation(1L, "", "Location"), WaypointType.VIDEO), new WebcamItem(new WebcamLocation(2L, "", "Location"), WaypointType.PANORAMA), new WebcamItem(new WebcamLocation(3L, "", "Location"), WaypointType.STANDARD)})), 44);
                    Object objectRememberedValue25 = composer25.rememberedValue();
                    if (objectRememberedValue25 == empty) {
                        objectRememberedValue25 = new PreviewCallbacks((byte) 9);
                        composer25.updateRememberedValue(objectRememberedValue25);
                    }
                    PoiSuggestionComposables.SuggestionContent(poiSuggestionState, (Function1) objectRememberedValue25, composer25, 56);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same content with an EmptySearchQuery and a null webcam section.
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if ((changed26 & 3) != 2 || !composer26.getSkipping()) {
                    PoiSuggestionState poiSuggestionState2 = new PoiSuggestionState(PoiSuggestionComposables.SAMPLE, new EmptySearchQuery(""), null, 60);
                    Object objectRememberedValue26 = composer26.rememberedValue();
                    if (objectRememberedValue26 == empty) {
                        objectRememberedValue26 = new PreviewCallbacks((byte) 8);
                        composer26.updateRememberedValue(objectRememberedValue26);
                    }
                    PoiSuggestionComposables.SuggestionContent(poiSuggestionState2, (Function1) objectRememberedValue26, composer26, 56);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Action row whose click action is remembered once and reused.
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if ((changed27 & 3) != 2 || !composer27.getSkipping()) {
                    Object objectRememberedValue27 = composer27.rememberedValue();
                    if (objectRememberedValue27 == empty) {
                        objectRememberedValue27 = new PreviewActions((byte) 0);
                        composer27.updateRememberedValue(objectRememberedValue27);
                    }
                    // Passes a fixed first argument, null and the remembered action cast to
                    // Function0.
                    ActionRowsKt.ActionRow(2024, null, (Function0) objectRememberedValue27, composer27, 390, 2);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits nothing: the body only calls skipToGroupEnd when the skip conditions hold, and
            // otherwise returns straight away.
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (!((changed28 & 3) != 2 || !composer28.getSkipping())) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Painter icon given a size 36 modifier and Colors.largeIconTint instead of the
            // default tint.
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if ((changed29 & 3) != 2 || !composer29.getSkipping()) {
                    IconComposables.PainterIcon(PainterResources.painterResource(2131231629, composer29, 0), null, LayoutSizes.size(modifierCompanion, 36.0F), Colors.largeIconTint, composer29, 3512, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any other id: a column with spacing 8 holding two 234 by 300 cards, one image-only
            // and one image with text.
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if ((changed30 & 3) != 2 || !composer30.getSkipping()) {
                    // Same spaced column setup as case 11.
                    MeasurePolicy measurePolicyCache3 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentFunctions((byte) 10)), horizontalAlignment, composer30, 6);
                    int compositeKeyHash3 = composer30.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer30.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierMaterializer.materialize(composer30, modifierCompanion);
                    Function0<ComposeUiNode> nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    if (composer30.getApplier() == null) {
                        ComposeSupport.throwInvalidApplier();
                        throw null;
                    }
                    composer30.startReusableNode();
                    if (composer30.getInserting()) {
                        composer30.createNode(nodeFactory3);
                    } else {
                        composer30.useNode();
                    }
                    NodeUpdater.set(composer30, measurePolicyCache3, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer30, locals3, UiNodeCompanion.setCompositionLocals);
                    NodeUpdater.set(composer30, Integer.valueOf(compositeKeyHash3), UiNodeCompanion.setCompositeKeyHash);
                    NodeUpdater.init(composer30, UiNodeCompanion.onNodeInit);
                    NodeUpdater.set(composer30, modifier3, UiNodeCompanion.setModifier);
                    // Each card gets its own 1 by 1 ARGB_8888 bitmap with its single pixel set to
                    // one fixed color. The bitmaps are created anew on every non-skipped
                    // composition rather than remembered.
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Modifier modifierN = LayoutSizes.size(modifierCompanion, 234.0F, 300.0F);
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1, 1, config);
                    bitmapCreateBitmap.setPixel(0, 0, -3355444);
                    // The image-only card passes null for the image text, while the second card
                    // passes text and IMAGE_WITH_TEXT.
                    YearlyReviewCardModel yearlyReviewCardModel = new YearlyReviewCardModel("Title", "Subtitle", bitmapCreateBitmap, null, ImageSupportType.IMAGE_ONLY);
                    // TextCard receives the flags, the composer, the sized modifier and the model
                    // in that argument order.
                    ComposeCards.TextCard(48, composer30, modifierN, yearlyReviewCardModel);
                    Modifier modifierN2 = LayoutSizes.size(modifierCompanion, 234.0F, 300.0F);
                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(1, 1, config);
                    bitmapCreateBitmap2.setPixel(0, 0, -3355444);
                    ComposeCards.TextCard(48, composer30, modifierN2, new YearlyReviewCardModel("Title", "Subtitle", bitmapCreateBitmap2, "ImageText", ImageSupportType.IMAGE_WITH_TEXT));
                    // Closes the column node after both cards are emitted.
                    composer30.endNode();
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
