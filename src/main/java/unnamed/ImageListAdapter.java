/*
 * A RecyclerView list adapter with a single view type, whose ListCache parent gets the lifecycle
 * scope, a repository and a diff callback. loadItems turns one item into thumbnail requests.
 * pageItems returns a window of up to two items from the current list and launches a task with
 * their ids. Created holders register their root view with the size provider, TourCardBinder does
 * the binding, and recycled holders drop their image.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImageListAdapter extends ListCache implements ListProvider2 {
    public final Context context;
    public final SizeProvider host;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final long trackId;
    public boolean loaded;

    public ImageListAdapter(Context context, SizeProvider layoutViewTracker, Function1 actionDispatcher3, Function1 actionDispatcher32, long j, LifecycleCoroutineScope lifecycleJobScope, TourInsightsRepository settingsStore2) {
        super(lifecycleJobScope, settingsStore2, new ItemDiffCallback((byte) 5));
        // Every dependency is checked for null at construction, so a missing one fails here rather
        // than during binding.
        context.getClass();
        layoutViewTracker.getClass();
        actionDispatcher3.getClass();
        actionDispatcher32.getClass();
        lifecycleJobScope.getClass();
        settingsStore2.getClass();
        this.context = context;
        this.host = layoutViewTracker;
        this.onClick = actionDispatcher3;
        this.onLongClick = actionDispatcher32;
        this.trackId = j;
    }

    @Override
    public final List loadItems(Object obj) {
        ItemTourSmallModel itemTourSmallModel = (ItemTourSmallModel) obj;
        itemTourSmallModel.getClass();
        return ThumbnailRequests.buildThumbnailRequests(this.context, itemTourSmallModel);
    }

    @Override
    public final List pageItems(int i) {
        List list;
        list = getCurrentList();
        // The window end is i + 2 capped at the list size. With 5 items, i = 3 gives two items and
        // i = 4 gives one, while an i above the size throws IndexOutOfBoundsException.
        int i2 = i + 2;
        int size = list.size();
        List subList = list.subList(i, i2 > size ? size : i2);
        List<ItemTourSmallModel> list2 = subList;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
        for (ItemTourSmallModel item : list2) {
            arrayList.add(Long.valueOf(item.getId()));
        }
        // The ids go into a new list, so the task does not read the sublist view, which tracks the
        // backing list.
        Coroutines.launch(this.scope, null, null, new ItemIdsTask(this, arrayList, null), 3);
        return subList;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position has the same type, the only one onCreateViewHolder accepts.
        return 2131558546;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        FavoriteAddViewHolder favoriteAddViewHolder = (FavoriteAddViewHolder) recyclerHolder;
        new TourCardBinder(this, i).invoke(favoriteAddViewHolder.binding);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any throwable, the unknown type exception included, is rethrown unchanged through
        // sneakyThrow.
        try {
            int i2 = FavoriteAddViewHolder.$stable;
            if (i != 2131558546) {
                throw new Exception("Unknown view type");
            }
            FavoriteAddViewHolder holder = AppUtilities.createBindingHolder(viewGroup, SwipeItemBindingInflater.INSTANCE);
            ViewBinding b = holder.binding;
            // Only this binding type has its root tracked; any other binding is returned
            // untracked.
            if (b instanceof ItemDiscoverySectionToursSwipeItemBinding) {
                FrameLayout frameLayout = ((ItemDiscoverySectionToursSwipeItemBinding) b).getRoot();
                frameLayout.getClass();
                this.host.trackLayout(2131558546, frameLayout);
            }
            return holder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerHolder recyclerHolder) {
        FavoriteAddViewHolder favoriteAddViewHolder = (FavoriteAddViewHolder) recyclerHolder;
        favoriteAddViewHolder.getClass();
        ViewBinding b = favoriteAddViewHolder.binding;
        if (b instanceof ItemDiscoverySectionToursSwipeItemBinding) {
            ImageView ivImage = ((ItemDiscoverySectionToursSwipeItemBinding) b).layoutTour.image;
            // The pending image request is cancelled before the drawable is cleared, so a late
            // result cannot fill a recycled row.
            coil3.util.CoilUtils.dispose(ivImage);
            ivImage.setImageDrawable(null);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
