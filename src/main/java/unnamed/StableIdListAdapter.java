/*
 * RecyclerView adapter whose rows depend on variant: 0 treats the items as PoiItem rows, and any
 * other value as TourModel rows. Each kind has its own id source, view type constant, binding
 * inflater and ItemBinder2 mode. Stable ids are always on, so RecyclerView matches rows by id
 * across data changes.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StableIdListAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public final List items;
    public final Function1 onItemClick;
    public final byte variant;

    public StableIdListAdapter(List items, Function1 onItemClick, byte variant) {
        this.variant = variant;
        // A null items list throws NullPointerException. Both branches below do the same work, so
        // variant only changes the methods that follow.
        items.getClass();
        switch (variant) {
            case 1:
                this.items = items;
                this.onItemClick = onItemClick;
                this.setHasStableIds(true);
                return;
            default:
                this.items = items;
                this.onItemClick = onItemClick;
                this.setHasStableIds(true);
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.variant) {
            case 0:
                // With stable ids, each id should be unique in the list. An element of the wrong
                // type throws ClassCastException here.
                return ((PoiItem) this.items.get(i)).id;
            default:
                return ((TourModel) this.items.get(i)).id;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.variant) {
            case 0:
                // Each variant has one fixed view type, so all rows in an adapter share it; the
                // number is returned as it stands.
                return 2131558626;
            default:
                return 2131558643;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int i) {
        switch (this.variant) {
            case 0: {
                FavoriteAddViewHolder holder = (FavoriteAddViewHolder) viewHolder;
                // Both branches cast the holder to FavoriteAddViewHolder; they differ only in the
                // byte passed to ItemBinder2 along with this adapter and the position.
                new ItemBinder2(this, i, (byte) 6).invoke(holder.binding);
                return;
            }
            default: {
                FavoriteAddViewHolder holder = (FavoriteAddViewHolder) viewHolder;
                new ItemBinder2(this, i, (byte) 15).invoke(holder.binding);
                return;
            }
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0: {
                // Touches the view holder class before creating a holder.
                int stable = FavoriteAddViewHolder.$stable;
                // The view type i is not consulted; variant alone picks PoiItemBindingInflater or
                // ItemTourBindingInflater.
                return AppUtilities.createBindingHolder(viewGroup, PoiItemBindingInflater.INFLATER);
            }
            default: {
                int stable = FavoriteAddViewHolder.$stable;
                return AppUtilities.createBindingHolder(viewGroup, ItemTourBindingInflater.INFLATER);
            }
        }
    }
}
