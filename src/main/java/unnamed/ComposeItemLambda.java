/*
 * Implements one Function3 whose variant byte picks one of four item bodies, each using the stored
 * index and a target object cast to the type that body needs. Variant 0 returns a border modifier
 * whose corner shape depends on whether the index is the first, the last or a middle entry of a
 * list. Variant 1 calls a composable lambda with the index unless the composer can skip the group.
 * Variant 2 turns an item source's keyframe entries into keyed animated values inside a converter.
 * Any other variant passes one image from a webcam map controller to a call into coil3.compose.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeItemLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own bodies, and every other value takes
     * the default branch.
     */
    public final byte variant;
    public final int index;
    /**
     * Cast per variant in invoke: an ArrayList for 0, a ComposableLambda for 1, an ItemSource3 for
     * 2 and a WebcamMapController otherwise.
     */
    public final Object target;

    public ComposeItemLambda(Object obj, int i, byte id) {
        this.variant = id;
        this.target = obj;
        this.index = i;
    }

    /**
     * Shortcut for variant 0, where the list is used only for its size, to find the last index.
     */
    public ComposeItemLambda(int i, ArrayList arrayList) {
        this.variant = 0;
        this.index = i;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.variant;
        Modifier.Companion companion = Modifier.Companion;
        int i2 = this.index;
        Object items = this.target;
        switch (id) {
            case 0: {
                ArrayList arrayList = (ArrayList) items;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                modifier.getClass();
                // Opens a replace group that endReplaceGroup closes just before the modifier is
                // returned.
                composer.startReplaceGroup(1248640357);
                // With a single item the index is both first and last, and the first branch below
                // wins.
                boolean isFirst = i2 == 0;
                boolean isLast = i2 == arrayList.size() - 1;
                RoundedShape itemShape = ListItemShapes.itemShape;
                Corner flat = CornerDefaults.flat;
                // The border color follows the dark or light theme read through the composer.
                long borderColor = (ThemeUtils.isDarkTheme(composer) ? BorderColors.dark : BorderColors.light).color;
                // Only the outer corners of the first and the last item are rounded.
                RoundedShape shape;
                if (isFirst) {
                    RoundedCorner topStart = itemShape.topStart;
                    RoundedCorner bottomStart = itemShape.bottomStart;
                    shape = new RoundedShape(topStart, flat, flat, bottomStart);
                } else if (isLast) {
                    RoundedCorner topStart = itemShape.topStart;
                    shape = new RoundedShape(flat, topStart, topStart, flat);
                } else {
                    RoundedShape defaultShape = ShapeDefaults.rectangle;
                    shape = new RoundedShape(flat, flat, flat, flat);
                }
                // Example: with three items, index 0 takes the first shape, index 2 the last shape
                // and index 1 the all-flat shape, each drawn with a border of width 2.0.
                Modifier bordered = BorderModifiers.border(companion, 2.0F, borderColor, shape);
                composer.endReplaceGroup();
                return bordered;
            }

            case 1: {
                ComposableLambda action = (ComposableLambda) items;
                ItemScope scope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When the skip check reports nothing to redo, the group is skipped to its end
                // rather than left empty.
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // The action receives the item index and a zero flags value.
                    action.invoke(Integer.valueOf(i2), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ItemSource3 itemSource = (ItemSource3) items;
                PairMatcher animationSpec = (PairMatcher) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer2.startReplaceGroup(431650961);
                ArrayList keyframeEntries = itemSource.items;
                // One Pair of key and animated value is added per entry, in entry order.
                ArrayList property = new ArrayList<>(keyframeEntries.size());
                int size = keyframeEntries.size();
                for (int i5 = 0; i5 < size; i5++) {
                    ItemEntry keyframeEntry = (ItemEntry) keyframeEntries.get(i5);
                    Integer key = keyframeEntry.key;
                    int i6 = keyframeEntry.duration;
                    KeyframeValues values = keyframeEntry.values;
                    ScheduleValue valueEvaluator;
                    if (values instanceof NamedList) {
                        NamedList keyframeList = (NamedList) values;
                        Schedule keyFrameSet = new Schedule();
                        keyFrameSet.duration = i6;
                        ArrayList keyframeList2 = keyframeList.keyframes;
                        int size2 = keyframeList2.size();
                        for (int i7 = 0; i7 < size2; i7++) {
                            Keyframe keyframe = (Keyframe) keyframeList2.get(i7);
                            Object obj4 = keyframe.value;
                            // Each keyframe lands at its fraction of the entry duration, truncated
                            // to an int: fraction 0.25 with duration 400 gives offset 100.
                            keyFrameSet.add((int) (keyframe.fraction * i6), obj4).interpolator = keyframe.interpolator;
                        }
                        valueEvaluator = new ScheduleValue(keyFrameSet);
                    } else {
                        if (!(values instanceof NamedList4)) {
                            // An entry whose values are of any other type stops the whole build,
                            // and null is returned instead of a converter.
                            ErrorReporter.reportUnexpected(values, "Unexpected value type: ");
                            return null;
                        }
                        NamedList4 keyframeList3 = (NamedList4) values;
                        Schedule keyFrameSet2 = new Schedule();
                        keyFrameSet2.duration = i6;
                        ArrayList keyframeList4 = keyframeList3.keyframes;
                        int size3 = keyframeList4.size();
                        for (int i11 = 0; i11 < size3; i11++) {
                            Keyframe keyframe2 = (Keyframe) keyframeList4.get(i11);
                            Object obj5 = keyframe2.value;
                            keyFrameSet2.add((int) (i6 * keyframe2.fraction), obj5).interpolator = keyframe2.interpolator;
                        }
                        valueEvaluator = new ScheduleValue(keyFrameSet2);
                    }
                    int i17 = keyframeEntry.repeatCount;
                    Object animation;
                    // A repeat count of 0 uses the keyframe value as it is, with no repeating
                    // wrapper.
                    if (i17 == 0) {
                        animation = valueEvaluator;
                    } else {
                        // -1 repeats forever, any other count also plays the first run.
                        if (i17 == -1) {
                            i17 = Integer.MAX_VALUE;
                        } else {
                            // Example: a repeat count of 2 becomes 3 runs in total.
                            i17++;
                        }
                        RepeatBehavior repeatMode = keyframeEntry.repeatMode;
                        animation = new RepeatingValue(i17, valueEvaluator, repeatMode, 0L);
                    }
                    property.add(new Pair(key, animation));
                }
                Converter3 listSuspendableProperty = new ListConverter(property);
                // When the spec does not match, the converter is wrapped together with the item
                // index.
                if (!(Boolean) animationSpec.matches()) {
                    listSuspendableProperty = new IndexedConverter(listSuspendableProperty, i2);
                }
                composer2.endReplaceGroup();
                return listSuspendableProperty;
            }

            default: {
                WebcamMapController webcamMapController = (WebcamMapController) items;
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                scopeHolder2.getClass();
                if ((intValue3 & 0x11) != 16 || !composer3.getSkipping()) {
                    // The image at this index in the controller's list is passed on with a
                    // fill-max-size modifier and ImageScales.fill.
                    coil3.compose.h.a(webcamMapController.images.get(i2), null,
                            SizeKt.fillMaxSize(companion, 1.0F), ImageScales.fill, composer3,
                            1573296, 1976);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
