/*
 * A RecyclerView adapter whose items live in an AsyncListDiffer compared by ListItemDiff, so
 * count, ids and view types all read the differ's current list. A row's view type is its layout
 * id: getItemViewType maps each item to one, and onCreateViewHolder maps the id back to an
 * inflater for the binding. onBindViewHolder passes this adapter and the position to a
 * SuggestionRowBinder. listener holds a SuggestionsFragment set from outside.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function3;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this, (DiffUtil.ItemCallback) ListItemDiff.INSTANCE);
    public SuggestionsFragment listener;

    public ItemListAdapter() {
        // Stable ids let RecyclerView match rows across list updates, so each item's getItemId
        // must be unique and unchanging.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final long getItemId(int i) {
        return ((ListItem) this.differ.getCurrentList().get(i)).getItemId();
    }

    @Override
    public final int getItemViewType(int i) {
        ListItem listItem = (ListItem) this.differ.getCurrentList().get(i);
        // The two header singletons are matched by equals before the Suggestion type check; any
        // other item reaches Unreachable.throwUnsupported.
        if (listItem.equals(ListItemTypes.SEARCH_HEADER)) {
            return R.layout.item_search_header;
        }
        if (listItem.equals(ListItemTypes.DISCOVERY_HEADER)) {
            return R.layout.discovery_list_header;
        }
        if (listItem instanceof Suggestion) {
            return R.layout.item_search_text;
        }
        Unreachable.throwUnsupported();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        FavoriteAddViewHolder tk = (FavoriteAddViewHolder) recyclerHolder;
        // The binder takes the position, not the item, and then receives the holder's binding.
        SuggestionRowBinder imageMapping = new SuggestionRowBinder(this, i);
        ViewBinding binding = tk.binding;
        imageMapping.invoke(binding);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            Function3 function4;
            int i2 = FavoriteAddViewHolder.$stable;
            if (i == R.layout.item_search_header) {
                function4 = SearchHeaderInflater.INSTANCE;
            } else if (i == R.layout.discovery_list_header) {
                function4 = DiscoveryHeaderInflater.INSTANCE;
            } else if (i == R.layout.item_search_text) {
                function4 = SearchTextInflater.INSTANCE;
            } else {
                // A view type that getItemViewType never returns ends here.
                throw new Exception("Unknown view type");
            }
            return AppUtilities.createBindingHolder(viewGroup, function4);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable, including this Exception, on unchanged without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Drops the images and click listener on recycle, so reused views keep neither old drawables
     * nor stale handlers.
     */
    @Override
    public final void onViewRecycled(RecyclerHolder recyclerHolder) {
        // Holders are cast to FavoriteAddViewHolder, so a holder of any other type throws
        // ClassCastException here.
        FavoriteAddViewHolder tk = (FavoriteAddViewHolder) recyclerHolder;
        ViewBinding binding = tk.binding;
        // Other binding types need nothing cleared and pass through untouched.
        if (binding instanceof ItemBinding2) {
            ItemBinding2 itemBinding2 = (ItemBinding2) binding;
            itemBinding2.primaryImage.setImageDrawable(null);
            itemBinding2.secondaryImage.setImageDrawable(null);
            itemBinding2.tertiaryImage.setImageDrawable(null);
            itemBinding2.clickTarget.setOnClickListener(null);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
