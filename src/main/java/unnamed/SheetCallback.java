/*
 * Adapts a one-argument callback to many event shapes, chosen by a kind byte fixed at
 * construction. Most kinds wrap or unwrap the argument into an event object, pass it to the
 * callback and return Unit. A few return what the callback produced, a rebuilt config, or a result
 * from the features data source helpers. The argument must match the type each case casts it to.
 */
package unnamed;

import okhttp3.Route;
import android.view.View;

import com.sdk.growthbook.features.FeaturesDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SheetCallback implements Function1 {
    public final byte kind;
    public final Function1 callback;

    public SheetCallback(Function1 function1, byte b) {
        this.kind = b;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleArEvent arEvent = SimpleArEvent.INSTANCE;
        Object result = null;
        int i = 0;
        switch (this.kind) {
            case 0: {
                SheetVisibility visibility = (SheetVisibility) obj;
                // Kind 0 passes true only for the Public visibility and false for every other
                // value.
                this.callback.invoke(visibility == SheetVisibility.Public ? true : i != 0);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 reads a view tag by resource id; getClass() makes a missing tag fail here
                // with a NullPointerException before the cast.
                Object tag = ((View) obj).getTag(2131361978);
                tag.getClass();
                this.callback.invoke((ViewBindingHolder) tag);
                return Unit.INSTANCE;
            }
            case 2:
                this.callback.invoke(new OnNewFrame((ArCameraState) obj));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 5 ignore the argument and always send the same shared event.
                this.callback.invoke(arEvent);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new TouchDown((Touch) obj));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(arEvent);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(new BooleanEvent(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new TouchMove((Touch) obj));
                return Unit.INSTANCE;
            case 8: {
                // Kind 8 wraps the config in a mutable settings object and lets the callback edit
                // it. It then copies every field back into a new config and returns that instead
                // of Unit.
                BottomSheetConfig bottomSheetConfig = (BottomSheetConfig) obj;
                DisplaySettings displaySettings = new DisplaySettings(bottomSheetConfig);
                this.callback.invoke(displaySettings);
                return new BottomSheetConfig(displaySettings.floatSettings, displaySettings.overrideSettings, displaySettings.width, displaySettings.height, displaySettings.fullscreen, displaySettings.target, displaySettings.widthRatio, displaySettings.heightRatio, displaySettings.position, displaySettings.typesWithoutSpecificConfig);
            }
            case 9:
                // Kind 9 forwards only the first element of the pair.
                this.callback.invoke(((Pair) obj).getFirst());
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke((Option) obj);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(new LongEvent(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 13 hand the callback and the throwable to the features data source
                // helpers and return their result.
                return FeaturesDataSource.e(this.callback, (Throwable) obj);
            case 13:
                return FeaturesDataSource.a(this.callback, (Throwable) obj);
            case 14:
                this.callback.invoke(new IntEvent(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(new CopyCoordinatesClick((CharSequence) obj));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new ZoomEvent(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new PoiClicked(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 18:
                // Kind 18 maps an ordinal to an EventKind constant; an index outside the entries
                // throws from the list lookup.
                this.callback.invoke(new EnumEvent((EventKind) EventKind.values.get(((Integer) obj).intValue())));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(new TimeChanged(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 20: {
                Loadable node = (Loadable) obj;
                // Kind 20 returns the callback's Boolean result for gesture nodes. Any other node
                // goes to the illegal-state helper, and null is returned only if that helper
                // returns.
                if (node instanceof GestureNode) {
                    result = (Boolean) this.callback.invoke(((GestureNode) node).value);
                    result.getClass();
                } else {
                    AlignmentBias.throwIllegalStateMessage("Node is not a GestureNode instance");
                }
                return result;
            }
            case 21:
                this.callback.invoke(((PoiEntry) obj).poi);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(((PoiEntry) obj).poi);
                return Unit.INSTANCE;
            case 23: {
                List list = (List) obj;
                Map linkedHashMap = new LinkedHashMap();
                // The list holds alternating keys and values
                if (list.size() % 2 == 0) {
                    for (; i < list.size(); i += 2) {
                        Object key = list.get(i);
                        key.getClass();
                        linkedHashMap.put((String) key, list.get(i + 1));
                    }
                    result = this.callback.invoke(linkedHashMap);
                } else {
                    // An odd-length list goes to the illegal-state helper instead of reaching the
                    // callback.
                    AlignmentBias.throwIllegalStateMessage("non-zero remainder");
                }
                return result;
            }
            case 24:
                // Kind 24 accepts no value: any argument is thrown as unexpected.
                throw StringConcat.unexpectedValue(obj);
            case 25:
                this.callback.invoke(new OnShowHiddenPlacesChanged(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(new PlaceClicked((Place) obj));
                return Unit.INSTANCE;
            case 27: {
                IntRange range = (IntRange) obj;
                // Kinds 27 and 28 pass the range's inclusive first and last values, so 2..5 gives
                // 2 and 5.
                this.callback.invoke(new RangeChanged(range.getFirst(), range.getLast()));
                return Unit.INSTANCE;
            }
            case 28: {
                IntRange range = (IntRange) obj;
                this.callback.invoke(new RangeSelected(range.getFirst(), range.getLast()));
                return Unit.INSTANCE;
            }
            default:
                // Any kind not listed, such as 29, treats the argument as a route.
                this.callback.invoke(new RouteSelected((Route) obj));
                return Unit.INSTANCE;
        }
    }
}
