/*
 * Emits one of thirty composable content blocks, chosen by the variant byte, when called as a
 * Function2 with a Composer and an Integer change mask. The blocks are sample screens and parts: a
 * peak card and a ten-item peak list in a filter dialog, the same dialog with no data, text labels
 * and icons read from resources, a photo share screen, a point list, two chip rows, a progress
 * indicator inside a box node, and drawable images. Callbacks passed to these screens are kept in
 * remembered slots, so recomposition hands back the same objects while the sample data is rebuilt.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class PreviewContent implements Function2 {
    /**
     * Fixed at construction and read only by invoke; values 0 to 28 have a case of their own and
     * any other value, negative bytes included, takes the default branch.
     */
    public final byte variant;

    public PreviewContent(byte b) {
        this.variant = b;
    }

    /**
     * Every branch has the same shape. If the skip check returns true, the content is emitted.
     * Otherwise skipToGroupEnd runs and nothing is emitted. Only the low two bits of the Integer
     * are read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns this same Unit object, whatever it emitted.
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The skip test in each branch masks this value with 3: a mask of 6 gives 6 & 3 = 2, so
        // the block is skipped when the composer is skipping, while a mask of 7 gives 3 and the
        // block is emitted even then.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The rotationvektor drawable is loaded through the composer each time this
                    // branch emits, then drawn with MediaHelper.TAG_0 as its only other non-empty
                    // argument.
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(R.drawable.rotationvektor, composer, 0), null, null, null, MediaHelper.TAG_0, 0.0f, null, composer, 24632, 108);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The height and location are rebuilt on every emitting pass; only the click
                    // handler below is kept between passes.
                    FormattedValue peakHeight = new FormattedValue("3.798", "m");
                    LatLng2 peakLocation = new LatLng2(47.0d, 11.0d);
                    // A new PeakClickHandler is created only when the slot is EMPTY, and it is
                    // stored with updateRememberedValue. Any other object found there is cast to Function1
                    // and reused as is.
                    Object clickHandler = composer.rememberedValue();
                    if (clickHandler == Composer.Companion.getEmpty()) {
                        // Variant 0 is used here, while the list in case 2 creates its handlers
                        // with variant 1.
                        clickHandler = new PeakClickHandler(1, null, (byte) 0);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The card gets a fixed id, name, height, location, the number 5 and a date
                    // string, together with the remembered handler.
                    PeakCard.Content(new PeakModel("example-peak-id", peakLocation, (Function1) clickHandler, "Example Peak", peakHeight, 5, "2023-10-01"), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // startReplaceGroup and endReplaceGroup bracket the per-item slot reads done inside
                    // the loop. Keep the pair balanced and keep the loop between them.
                    composer.startReplaceGroup(1805835766);
                    // Sized for the ten items the loop adds, so the list does not grow while
                    // filling.
                    ArrayList arrayList = new ArrayList(10);
                    for (int i = 0; i < 10; i++) {
                        // Items differ only in id: index 0 gives "0" and index 9 gives "9"; every
                        // other field, including the count 42, is the same.
                        String valueOf = String.valueOf(i);
                        FormattedValue formattedValue = new FormattedValue("3.798", "m");
                        LatLng2 latLng2 = new LatLng2(47.0d, 11.0d);
                        // Inside the loop each rememberedValue call reads the next slot, so on the
                        // first pass ten handlers are stored and on later passes item i gets back
                        // the one stored for it.
                        Object next = composer.rememberedValue();
                        if (next == Composer.Companion.getEmpty()) {
                            next = new PeakClickHandler(1, null, (byte) 1);
                            composer.updateRememberedValue(next);
                        }
                        arrayList.add(new PeakModel(valueOf, latLng2, (Function1) next, "Example Peak", formattedValue, 42, "01.01.2023"));
                    }
                    composer.endReplaceGroup();
                    // The config carries 100 and a summary of a peak at 3000 m, which is separate
                    // from the 3.798 m items in the list.
                    ListConfig listConfig = new ListConfig(100, new PeakSummary("highest_peak_id", new LatLng2(47.0d, 11.0d), "Example Peak", new FormattedValue("3000", "m")));
                    // Sorting is preset to last visit in descending order for the dialog state.
                    SortField sortField = SortField.LastVisit;
                    SortOrder sortOrder = SortOrder.Descending;
                    MapHolder mapHolder = new MapHolder(listConfig, arrayList, new DialogState(sortField, sortOrder), 4);
                    // This read follows endReplaceGroup, so its slot lies outside the per-item
                    // group and keeps the dialog callback apart from the ten peak handlers.
                    Object next2 = composer.rememberedValue();
                    if (next2 == Composer.Companion.getEmpty()) {
                        next2 = new ValueLambda((byte) 10);
                        composer.updateRememberedValue(next2);
                    }
                    ComposableSections.FilterDialog(mapHolder, (Function1) next2, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Same dialog as case 2 but with no config, no dialog state and an empty item
                    // list, so it renders with no data.
                    MapHolder emptyHolder = new MapHolder(null, EmptyList.INSTANCE, null, 12);
                    Object onAction = composer.rememberedValue();
                    if (onAction == Composer.Companion.getEmpty()) {
                        onAction = new ValueLambda((byte) 11);
                        composer.updateRememberedValue(onAction);
                    }
                    ComposableSections.FilterDialog(emptyHolder, (Function1) onAction, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Cases 4, 5, 7, 9, 11 and 20 share this shape and differ only in the string
                    // resource; the label is looked up through the composer on each emitting pass
                    // and every other Text argument is left at zero, null or false.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.activity_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.edit_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Cases 6, 8, 10 and 12 draw the home, settings, share and delete icons with
                    // no content description; cases 15 to 18 draw the same four icons with a label
                    // as description.
                    IconComposables.Icon(DelayUtils.getHomeIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.settings_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(ViewBinder.getSettingsIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.share_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(BitFlags.getShareIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.delete_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(DeleteOutlineIcon.INSTANCE.deleteOutlineIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                // Empty content: only skips when nothing changed
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // ClickHandler2 variant 10 is remembered so showDialog receives the same
                    // Function0 on every recomposition; 6 is passed before the composer and null
                    // after it.
                    Object next3 = composer.rememberedValue();
                    if (next3 == Composer.Companion.getEmpty()) {
                        next3 = new ClickHandler2((byte) 10);
                        composer.updateRememberedValue(next3);
                    }
                    BitmapUtils.showDialog(6, composer, null, (Function0) next3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The home icon is described with the edit label; each of cases 15 to 18 pairs
                    // one icon with one string.
                    IconComposables.Icon(DelayUtils.getHomeIcon(), StringResources_androidKt.stringResource(R.string.edit_label, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(ViewBinder.getSettingsIcon(), StringResources_androidKt.stringResource(R.string.settings_label, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Cases 17 and 18 give their description strings by numeric resource id rather
                    // than by a named R field.
                    IconComposables.Icon(DeleteOutlineIcon.INSTANCE.deleteOutlineIcon(), StringResources_androidKt.stringResource(2132017455, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Icon(BitFlags.getShareIcon(), StringResources_androidKt.stringResource(2132017290, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The state is rebuilt on each emitting pass from a freshly decoded bitmap and
                    // a KindDispatcher of kind 3; only the callback below is remembered.
                    PhotoShareState photoShareState = new PhotoShareState(BitmapDecoder.decode(BitFlags.create(1, 1, 0, 28)), new KindDispatcher((byte) 3));
                    Object next4 = composer.rememberedValue();
                    if (next4 == Composer.Companion.getEmpty()) {
                        next4 = new ValueLambda((byte) 12);
                        composer.updateRememberedValue(next4);
                    }
                    PhotoShareScreen.Content(photoShareState, (Function1) next4, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.date_label, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The content for this case lives in CommonUtils.IconPreviewContent, called
                    // with 0 and the same composer.
                    CommonUtils.IconPreviewContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                // Empty content: only skips when nothing changed
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Padding of 16 and 64 comes before fillMaxSize with fraction 1.0 in the
                    // modifier chain.
                    Modifier paddedModifier = SizeKt.fillMaxSize(ModifierPadding.padding(Modifier.Companion, 16.0f, 64.0f), 1.0f);
                    // The box places its child at top centre; the indicator emitted below is that
                    // child.
                    LayoutPolicy layoutPolicy = BoxLayout.measurePolicy(Alignment2.topCenter, false);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is started and written onto it further down.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier composeModifier = DurationFactory.composeModifier(composer, paddedModifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> compositionLocalProvider = ComposeUiNode.Companion.getConstructor();
                    // With no applier the composer cannot hold nodes, so invalidApplier is called
                    // and the branch never reaches startReusableNode.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node in that position is reused with useNode.
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalProvider);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set on the node,
                    // then reconcile runs, and the modifier is set last.
                    ComposeUpdater.set(composer, layoutPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, composeModifier, ComposeNodeOps.SetModifier);
                    ProgressComposables.Indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    // endNode closes the node opened by startReusableNode; the indicator emitted
                    // between them becomes the box's only child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Cases 24 and 26 both draw rotationvektor2 tinted; 24 describes it with the
                    // home label while 26 gives no description.
                    IconComposables.Image(IconResolver.painterResource(R.drawable.rotationvektor2, composer, 0), StringResources_androidKt.stringResource(R.string.home_label, composer, 0), null, ColorLongs.TINT, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Three items that differ only in the index passed first, 0 to 2; capacity 3
                    // matches the loop.
                    ArrayList arrayList2 = new ArrayList(3);
                    for (int i2 = 0; i2 < 3; i2++) {
                        arrayList2.add(new PointOfInterestItem(i2, "Point of Interest", "Subtitle ", "Description", "https://example.com/image1.jpg", "AB", "https://example.com/avatar1.jpg", 3, true));
                    }
                    // The same count, 3, is passed alongside the list.
                    PointList pointList = new PointList(3, arrayList2);
                    Object next5 = composer.rememberedValue();
                    if (next5 == Composer.Companion.getEmpty()) {
                        next5 = new ValueLambda((byte) 13);
                        composer.updateRememberedValue(next5);
                    }
                    PointListScreen.Content(pointList, (Function1) next5, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    IconComposables.Image(IconResolver.painterResource(R.drawable.rotationvektor2, composer, 0), null, null, ColorLongs.TINT, composer, 3128, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Object next6 = composer.rememberedValue();
                    if (next6 == Composer.Companion.getEmpty()) {
                        next6 = new ValueLambda((byte) 14);
                        composer.updateRememberedValue(next6);
                    }
                    // Cases 27 and 28 build the same chip row with 10 and 1 and differ only in the
                    // leading and trailing icon pair and the remembered callback's variant.
                    ChipRow.Content(10, 1, (Function1) next6, null, 0, ConverterUtils.leadingIcon, ConverterUtils.trailingIcon, composer, 1769910, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 28:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Object next7 = composer.rememberedValue();
                    if (next7 == Composer.Companion.getEmpty()) {
                        next7 = new ValueLambda((byte) 15);
                        composer.updateRememberedValue(next7);
                    }
                    ChipRow.Content(10, 1, (Function1) next7, null, 0, ConverterUtils.leadingIconAlt, ConverterUtils.trailingIconAlt, composer, 1769910, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Any variant outside 0 to 28 draws the rotationvektor3 drawable with no
                    // further arguments set, so an unexpected variant still shows an image rather
                    // than failing.
                    UtilityHelpers.drawImageWithBadge(IconResolver.painterResource(R.drawable.rotationvektor3, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
