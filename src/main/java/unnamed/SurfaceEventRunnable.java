/*
 * When run, delivers a surface event to a j83 consumer. eventType 0 sends a bu0 with code 3 and
 * the surface, and any other eventType sends code 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
   public final byte eventType;
   public final j83 consumer;
   public final Surface surface;

   public SurfaceEventRunnable(final j83 consumer, final Surface surface, final byte eventType) {
      this.eventType = eventType;
      this.consumer = consumer;
      this.surface = surface;
   }

   @Override
   public final void run() {
      final byte eventType = this.eventType;
      final Surface surface = this.surface;
      final j83 consumer = this.consumer;
      // Only 0 is matched, so every other byte value falls through to the default case.
      switch (eventType) {
         case 0:
            consumer.accept(new bu0(3, surface));
            return;
         default:
            consumer.accept(new bu0(4, surface));
            return;
      }
   }
}
