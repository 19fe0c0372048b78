/*
 * Adapts GestureCallbacks to plain function objects: each callback forwards its arguments
 * unchanged to the function stored for it, and nothing else happens in between. Before forwarding,
 * most callbacks call getClass() on some arguments, which throws NullPointerException if they are
 * null, and which arguments are checked varies per callback. The stored functions are never
 * checked, so a null one fails only when its gesture fires.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GestureHandlerSet implements GestureCallbacks {
   /**
    * Two-argument handlers receive the motion event and the node.
    */
   public final Function2 onDown;
   public final Function2 onShowPress;
   public final Function2 onSingleTapUp;
   /**
    * Scroll and fling handlers take four arguments: start event, current event, node and point.
    */
   public final ComposableContent2 onScroll;
   public final Function2 onLongPress;
   public final ComposableContent2 onFling;
   public final Function2 onSingleTapConfirmed;
   public final Function2 onDoubleTap;
   public final Function2 onDoubleTapEvent;
   public final Function2 onUp;
   /**
    * Three-argument handlers receive the gesture info, the event and the node for the move, scale
    * and rotate phases.
    */
   public final Function3 onMoveBegin;
   public final Function3 onMove;
   public final Function3 onMoveEnd;
   public final Function3 onScaleBegin;
   public final Function3 onScale;
   public final Function3 onScaleEnd;
   public final Function3 onRotateBegin;
   public final Function3 onRotate;
   public final Function3 onRotateEnd;

   /**
    * Parameters are positional and most share one function type, so swapping two of the same kind
    * compiles but routes gestures to the wrong handler.
    */
   public GestureHandlerSet(Function2 onDown, Function2 onShowPress, Function2 onSingleTapUp, ComposableContent2 onScroll, Function2 onLongPress, ComposableContent2 onFling, Function2 onSingleTapConfirmed, Function2 onDoubleTap, Function2 onDoubleTapEvent, Function2 onUp, Function3 onMoveBegin, Function3 onMove, Function3 onMoveEnd, Function3 onScaleBegin, Function3 onScale, Function3 onScaleEnd, Function3 onRotateBegin, Function3 onRotate, Function3 onRotateEnd) {
      this.onDown = onDown;
      this.onShowPress = onShowPress;
      this.onSingleTapUp = onSingleTapUp;
      this.onScroll = onScroll;
      this.onLongPress = onLongPress;
      this.onFling = onFling;
      this.onSingleTapConfirmed = onSingleTapConfirmed;
      this.onDoubleTap = onDoubleTap;
      this.onDoubleTapEvent = onDoubleTapEvent;
      this.onUp = onUp;
      this.onMoveBegin = onMoveBegin;
      this.onMove = onMove;
      this.onMoveEnd = onMoveEnd;
      this.onScaleBegin = onScaleBegin;
      this.onScale = onScale;
      this.onScaleEnd = onScaleEnd;
      this.onRotateBegin = onRotateBegin;
      this.onRotate = onRotate;
      this.onRotateEnd = onRotateEnd;
   }

   @Override
   public void onLongPress(MotionEvent event, RenderableNode node) {
      // Only the event is checked; the node may be null and is passed through as is.
      event.getClass();
      this.onLongPress.invoke(event, node);
   }

   @Override
   public void onDoubleTapEvent(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onDoubleTapEvent.invoke(event, node);
   }

   @Override
   public void onScaleBegin(ScaleGestureInfo gesture, MotionEvent event, RenderableNode node) {
      // Only the gesture info is checked here, unlike onScale and onScaleEnd, which also check the
      // event.
      gesture.getClass();
      this.onScaleBegin.invoke(gesture, event, node);
   }

   @Override
   public void onDown(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onDown.invoke(event, node);
   }

   @Override
   public void onScroll(MotionEvent startEvent, MotionEvent event, RenderableNode node, ScreenPoint point) {
      // The current event is checked but the start event is not, so a null start event reaches the
      // handler; onFling does the same.
      event.getClass();
      this.onScroll.invoke(startEvent, event, node, point);
   }

   @Override
   public void onDoubleTap(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onDoubleTap.invoke(event, node);
   }

   @Override
   public void onSingleTapUp(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onSingleTapUp.invoke(event, node);
   }

   @Override
   public void onFling(MotionEvent startEvent, MotionEvent event, RenderableNode node, ScreenPoint point) {
      event.getClass();
      this.onFling.invoke(startEvent, event, node, point);
   }

   @Override
   public void onMoveBegin(MoveGestureInfo gesture, MotionEvent event, RenderableNode node) {
      // Like onScaleBegin, this checks only the gesture info.
      gesture.getClass();
      this.onMoveBegin.invoke(gesture, event, node);
   }

   @Override
   public void onSingleTapConfirmed(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onSingleTapConfirmed.invoke(event, node);
   }

   @Override
   public void onMove(MoveGestureInfo gesture, MotionEvent event, RenderableNode node) {
      gesture.getClass();
      event.getClass();
      // Both the gesture info and the event must be non-null, as in onMoveEnd, onScale and
      // onScaleEnd.
      this.onMove.invoke(gesture, event, node);
   }

   @Override
   public void onRotate(RotateGestureInfo gesture, MotionEvent event, RenderableNode node) {
      // Only the event is checked here and in onRotateEnd; the rotate info is not.
      event.getClass();
      this.onRotate.invoke(gesture, event, node);
   }

   @Override
   public void onRotateBegin(RotateGestureInfo gesture, MotionEvent event, RenderableNode node) {
      // No argument is checked before forwarding.
      this.onRotateBegin.invoke(gesture, event, node);
   }

   @Override
   public void onScaleEnd(ScaleGestureInfo gesture, MotionEvent event, RenderableNode node) {
      gesture.getClass();
      event.getClass();
      this.onScaleEnd.invoke(gesture, event, node);
   }

   @Override
   public void onRotateEnd(RotateGestureInfo gesture, MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onRotateEnd.invoke(gesture, event, node);
   }

   @Override
   public void onMoveEnd(MoveGestureInfo gesture, MotionEvent event, RenderableNode node) {
      gesture.getClass();
      event.getClass();
      this.onMoveEnd.invoke(gesture, event, node);
   }

   @Override
   public void onUp(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onUp.invoke(event, node);
   }

   @Override
   public void onShowPress(MotionEvent event, RenderableNode node) {
      event.getClass();
      this.onShowPress.invoke(event, node);
   }

   @Override
   public void onScale(ScaleGestureInfo gesture, MotionEvent event, RenderableNode node) {
      gesture.getClass();
      event.getClass();
      this.onScale.invoke(gesture, event, node);
   }
}
