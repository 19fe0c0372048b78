/*
 * Handles long presses on list item views: finds the item's view holder in the view tag, takes the
 * adapter's item at that position and passes it with the position to the adapter's long-click
 * handler. The item is Closeable and is closed once the handler is done, whether it returned or
 * threw.
 */
package unnamed;

import android.view.View;

import java.io.Closeable;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final ClickableAdapter adapter;

   public ItemLongClickListener(ClickableAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final boolean onLongClick(View itemView) {
      try {
         // An invisible view reports the press as consumed without calling the handler.
         if (!ViewVisibilityUtils.isVisible(itemView)) {
            return true;
         } else {
            Object tag = itemView.getTag(R.id.itemView);
            ItemViewHolder viewHolder = tag instanceof ItemViewHolder ? (ItemViewHolder)tag : null;
            if (viewHolder == null) {
               Logger3.logInfo("Didn't find view holder in itemView tag.");
               // false leaves the press unconsumed when the tag holds no view holder.
               return false;
            } else {
               int position = viewHolder.getPosition();
               ClickableAdapter adapter = this.adapter;
               Closeable item = ItemAccessor.getItem(adapter, position);

               try {
                  LongClickHandler handler = adapter.longClickHandler;
                  // With no handler set, the item is still fetched and closed and the press counts
                  // as consumed.
                  if (handler != null) {
                     handler.invoke(item, position);
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     // On a handler failure the item is closed through FileUtils.closeSuppressed
                     // with that failure before it propagates.
                     FileUtils.closeSuppressed(item, e);
                  }
               }

               item.close();
               return true;
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
