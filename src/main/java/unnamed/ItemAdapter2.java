package unnamed;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.brinefen.tour.R;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAdapter2 extends ListAdapter<Object, RecyclerHolder> implements ListProvider2 {
   public final Context context;
   public final SizeProvider adapterHost;
   public final Function1 clickHandler;

   @Override
   public final List loadItems(Object item) {
      Marker6 marker = (Marker6)item;
      marker.getClass();
      return DurationConverter.buildItems(this.context, marker);
   }

   /**
    * Returns a one-element view of getCurrentList() starting at index, with the end clamped to the
    * size. For size 3, index 2 gives [2, 3) and index 3 gives an empty list. A larger or a
    * negative index throws IndexOutOfBoundsException.
    */
   @Override
   public final List pageItems(int index) {
      List items = getCurrentList();
      int end = index + 1;
      int size = items.size();
      return items.subList(index, end > size ? size : end);
   }

   /**
    * There is only one view type. onCreateViewHolder throws for any other value, so the two
    * constants must stay equal.
    */
   @Override
   public final int getItemViewType(int position) {
      return R.layout.item_discovery_section_geo_objects_swipe_item;
   }

   @Override
   public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The checked Exception, like any other throwable, leaves through sneakyThrow unchanged and
      // unwrapped.
      try {
         int classTag = FavoriteAddViewHolder.$stable;
         if(viewType != R.layout.item_discovery_section_geo_objects_swipe_item) {
            throw new Exception("Unknown view type");
         } else {
            FavoriteAddViewHolder holder = AppUtilities.createBindingHolder(parent, ItemBindingInflater.instance);
            ViewBinding binding = holder.binding;
            if(binding instanceof ItemDiscoverySectionGeoObjectsSwipeItemBinding) {
               ConstraintLayout root = ((ItemDiscoverySectionGeoObjectsSwipeItemBinding)binding).getRoot();
               root.getClass();
               this.adapterHost.trackLayout(R.layout.item_discovery_section_geo_objects_swipe_item, root);
            }

            return holder;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerHolder holder, int position) {
      FavoriteAddViewHolder favoriteHolder = (FavoriteAddViewHolder)holder;
      new GeoObjectCardBinder(this, position).invoke(favoriteHolder.binding);
   }

   /**
    * Disposes the image's handle and clears its drawable on detach, so a reused holder doesn't
    * show the previous item's picture.
    */
   @Override
   public final void onViewDetachedFromWindow(RecyclerHolder holder) {
      FavoriteAddViewHolder favoriteHolder = (FavoriteAddViewHolder)holder;
      ViewBinding binding = favoriteHolder.binding;
      if(binding instanceof ItemDiscoverySectionGeoObjectsSwipeItemBinding) {
         ImageView image = ((ItemDiscoverySectionGeoObjectsSwipeItemBinding)binding).res2131362921;
         coil3.util.CoilUtils.dispose(image);
         image.setImageDrawable(null);
      }
   }

   public ItemAdapter2(Context context, SizeProvider adapterHost, Function1 clickHandler) {
      super(new ItemDiffCallback((byte)4));
      // getClass() forces a NullPointerException for any null argument.
      context.getClass();
      adapterHost.getClass();
      clickHandler.getClass();
      this.context = context;
      this.adapterHost = adapterHost;
      this.clickHandler = clickHandler;
   }

   // Rethrows any throwable, including checked exceptions, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
