/*
 * Feeds sync notifications into a coroutine producer: each time the repository reports a sync, the
 * current items are filtered by kind and sent on.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class DeferredListDispatch implements SyncRepository3.SyncListener {
   public final ProducerScope target;
   public final SyncRepository3 source;
   public final SensorType filter;

   public DeferredListDispatch(ProducerScope target, SyncRepository3 source, SensorType filter) {
      this.target = target;
      this.source = source;
      this.filter = filter;
   }

   @Override
   public final void onSynced() {
      ItemFilterCollector.send(this.target, ItemFilterCollector.filterByKind(this.source, this.filter));
   }
}
