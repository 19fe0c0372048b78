/*
 * Callback for an accessibility bridge that, by kind, either forwards an accessibility event to
 * the view's parent or registers snapshot read observation again for a drag gesture.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler extends Lambda implements Function1 {
   public final byte kind;
   public final AccessibilityBridge bridge;

   public ViewEventHandler(AccessibilityBridge bridge, byte kind) {
      super(1);
      this.kind = kind;
      this.bridge = bridge;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      AccessibilityBridge bridge = this.bridge;
      switch (kind) {
         // Kind 0 hands the event to the parent with the bridge's view as the source and returns
         // the parent's boolean answer, boxed.
         case 0: {
            AccessibilityEvent event = (AccessibilityEvent)arg;
            View view = bridge.view;
            return view.getParent().requestSendAccessibilityEvent(view, event);
         }
         default: {
            DragGesture gesture = (DragGesture)arg;
            // only gestures that are still registered are observed again
            if (gesture.activeNodes.contains(gesture)) {
               // Reads are observed with bridge.snapshotCallback, itself a ViewEventHandler, as
               // the change callback and a new TaskInvoker over the gesture and the bridge as the
               // block to run.
               SnapshotObserver snapshotObserver = bridge.view.getSnapshotObserver();
               ViewEventHandler callback = bridge.snapshotCallback;
               TaskInvoker task = new TaskInvoker(gesture, bridge, (byte)3);
               snapshotObserver.observer.observeReads(gesture, callback, task);
            }

            // Every kind other than 0 returns Unit, whether or not the gesture was observed.
            return Unit.INSTANCE;
         }
      }
   }
}
