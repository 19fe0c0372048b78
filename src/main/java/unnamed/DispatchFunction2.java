/*
 * Holds many small two-argument callbacks in one Function2, chosen by the kind byte: touch
 * handlers that do nothing, composable renderers, remember calculators, serializer builders, Dp
 * folds, coroutine-context folds, measurement forwarders, a proximity test and a coordinate copy.
 * Each branch casts both arguments to the types its caller passes, so a mismatched kind and
 * argument pair fails with ClassCastException. The branches share no state beyond kind.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

public final class DispatchFunction2 implements Function2 {
  public final byte kind;

  public DispatchFunction2(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    switch (kind) {
      case 0: {
        MotionEvent event = (MotionEvent) arg1;
        RenderableNode receiver = (RenderableNode) arg2;
        // Branches 0 to 3 only check that the event is non-null and consume nothing else.
        event.getClass();
        return Unit.INSTANCE;
      }
      case 1: {
        MotionEvent event = (MotionEvent) arg1;
        RenderableNode receiver = (RenderableNode) arg2;
        event.getClass();
        return Unit.INSTANCE;
      }
      case 2: {
        MotionEvent event = (MotionEvent) arg1;
        RenderableNode receiver = (RenderableNode) arg2;
        event.getClass();
        return Unit.INSTANCE;
      }
      case 3: {
        MotionEvent event = (MotionEvent) arg1;
        RenderableNode receiver = (RenderableNode) arg2;
        event.getClass();
        return Unit.INSTANCE;
      }
      case 4: {
        ComposeScope $this$remember = (ComposeScope) arg1;
        ValueHolder slot = (ValueHolder) arg2;
        return slot.value.resolve();
      }
      case 5: {
        Composer composer = (Composer) arg1;
        int it = ((Integer) arg2).intValue();
        UiComponentsKt.EmptyStateView(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 6: {
        SerializerBuilder builders = (SerializerBuilder) arg1;
        List elementSerializers = (List) arg2;
        builders.getClass();
        elementSerializers.getClass();
        // Null entries are dropped before building. Branch 6 returns the built serializer as is.
        List nonNullSerializers = Booleans.filterNonNull(ListFilters.NON_NULL, elementSerializers, true);
        nonNullSerializers.getClass();
        return Booleans.buildSerializer(builders, nonNullSerializers, new ValueLambda(elementSerializers, (byte) 4));
      }
      case 7: {
        SerializerBuilder builders = (SerializerBuilder) arg1;
        List elementSerializers = (List) arg2;
        builders.getClass();
        elementSerializers.getClass();
        List nonNullSerializers = Booleans.filterNonNull(ListFilters.NON_NULL, elementSerializers, true);
        nonNullSerializers.getClass();
        KSerializer it = Booleans.buildSerializer(builders, nonNullSerializers, new ValueLambda(elementSerializers, (byte) 5));
        // Branch 7 wraps a built serializer as nullable and passes a null result through as null.
        return it != null ? NullableSerializers.nullable(it) : null;
      }
      case 8: {
        Composer composer = (Composer) arg1;
        int $changed = ((Integer) arg2).intValue();
        // The body runs unless bits 1 and 2 of the change mask equal 2 and the composer is
        // skipping. In that case the group is skipped instead of opened.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
          composer.startReplaceGroup(-1885548196);
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 9: {
        Dp acc = (Dp) arg1;
        Dp element = (Dp) arg2;
        // Used as a fold, this keeps the last element and ignores the accumulator.
        return element;
      }
      case 10: {
        Dp $noName_0 = (Dp) arg1;
        Dp $noName_1 = (Dp) arg2;
        // Always yields zero Dp, whatever the inputs.
        return DpValues.box(0.0f);
      }
      case 11: {
        ComposeScope $this$rememberModalBottomSheetState = (ComposeScope) arg1;
        x3h it = (x3h) arg2;
        return (ModalSheetValue) it.d.g.getValue();
      }
      case 12: {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        SettingsBase.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 13: {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        DividerUi.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 14: {
        Composer composer = (Composer) arg1;
        int it = ((Integer) arg2).intValue();
        PlaceholderUi.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 15: {
        ComposeScope $this$remember = (ComposeScope) arg1;
        ValueHolder2 slot = (ValueHolder2) arg2;
        return (ScrollerValue) ((ScrollerHolder) slot.value.current).getValue();
      }
      case 16: {
        ww8 measurable = (ww8) arg1;
        // Branches 16 to 19 each forward the Integer argument to a different method of the
        // measurable and return that result.
        return measurable.M((Integer) arg2);
      }
      case 17: {
        ww8 measurable = (ww8) arg1;
        return measurable.S((Integer) arg2);
      }
      case 18: {
        ww8 measurable = (ww8) arg1;
        return measurable.G((Integer) arg2);
      }
      case 19: {
        ww8 measurable = (ww8) arg1;
        return measurable.k((Integer) arg2);
      }
      case 20: {
        ComposeScope $this$remember = (ComposeScope) arg1;
        ScrollerState properties = (ScrollerState) arg2;
        // The second argument is true only when the stored orientation is Vertical.
        return ListFactory2.create(properties.scroller.maxPosition(), ((yuc) properties.orientation.getValue()) == yuc.Vertical);
      }
      case 21: {
        CoroutineContext.Element element = (CoroutineContext.Element) arg2;
        if (element instanceof ScopedSessionElement) {
          // A fold over coroutine context elements that counts ScopedSessionElement entries.
          // Starting from 0, the first match returns the element itself. A second match sees a
          // non-Integer accumulator, treats it as 1 and returns 2, and a third returns 3. The
          // result is therefore the element when there is exactly one, otherwise the count.
          Integer count = arg1 instanceof Integer ? (Integer) arg1 : null;
          int inCount = count != null ? count.intValue() : 1;
          // A count of zero means the single element itself is carried
          if (inCount == 0) {
            return element;
          }
          return Integer.valueOf(inCount + 1);
        } else {
          return arg1;
        }
      }
      case 22: {
        ScopedSessionElement acc = (ScopedSessionElement) arg1;
        CoroutineContext.Element element = (CoroutineContext.Element) arg2;
        // Keeps the first ScopedSessionElement found; later elements are ignored once the
        // accumulator is non-null.
        if (acc != null) return acc;
        if (element instanceof ScopedSessionElement) {
          return (ScopedSessionElement) element;
        } else {
          return null;
        }
      }
      case 23: {
        ChildrenState acc = (ChildrenState) arg1;
        CoroutineContext.Element element = (CoroutineContext.Element) arg2;
        if (element instanceof ScopedSessionElement) {
          ScopedSessionElement se = (ScopedSessionElement) element;
          CoroutineContext context = acc.context;
          // Session and element go into parallel arrays at the same slot, so both arrays must have
          // room for every matching element in the context.
          acc.values[acc.count] = se.getSession();
          acc.jobs[acc.count++] = se;
        }
        return acc;
      }
      case 24: {
        Composer composer = (Composer) arg1;
        int it = ((Integer) arg2).intValue();
        ThreeDMapComposables.ThreeDMapLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 25: {
        Composer composer = (Composer) arg1;
        int it = ((Integer) arg2).intValue();
        ThreeDMapComposables.ThreeDMapIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 26: {
        Composer composer = (Composer) arg1;
        int it = ((Integer) arg2).intValue();
        ThreeDMapAnchor.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 27: {
        GeoLocation2 a = (GeoLocation2) arg1;
        GeoLocation2 b = (GeoLocation2) arg2;
        // True only when both points exist and their 3D distance is under 50; any null point gives
        // false.
        return a != null && b != null && PathDistanceStats.distance3D(a, b) < 50.;
      }
      case 28: {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        composer.startReplaceGroup(-1986194688);
        // Always returns zero padding, built inside its own replace group.
        Padding paddingValues = new Padding(0, 0);
        composer.endReplaceGroup();
        return paddingValues;
      }
      default: {
        Coordinate offset = (Coordinate) arg1;
        Float scroll = (Float) arg2;
        // Copies the offset with only the scroll value supplied; the mask tells copy$default which
        // other fields keep their current values.
        return Coordinate.copy$default(offset, null, null, null, null, scroll, null, null, null, 4194047);
      }
    }
  }

  /**
   * The int argument is ignored; only kind is kept.
   */
  public DispatchFunction2(int ignored, byte kind) {
    this.kind = kind;
  }
}
