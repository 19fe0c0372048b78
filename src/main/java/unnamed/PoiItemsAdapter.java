/*
 * A RecyclerView adapter over a list of legend items with six view types. getItemViewType maps
 * each item's class to a type constant, and onCreateViewHolder maps the constant back to the
 * inflater for that binding. Binding goes through ItemBinder2 with the adapter and position. The
 * two mappings must stay in step, or creating a holder for an unmatched type fails.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class PoiItemsAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    /**
     * Held by reference as passed in; the adapter makes no copy.
     */
    public final ArrayList items;

    public PoiItemsAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        LegendItem item = (LegendItem) this.items.get(i);
        if (item instanceof LegendHeaderItem) {
            return 2131558605;
        }
        if (item instanceof LegendTextItem) {
            return 2131558607;
        }
        if (item instanceof LegendLineItem) {
            return 2131558604;
        }
        if (item instanceof IconType) {
            return 2131558602;
        }
        if (item instanceof LargeIconType) {
            return 2131558603;
        }
        if (item instanceof LegendSpacerItem) {
            return 2131558606;
        }
        // Any other item class ends at Unreachable.throwUnsupported.
        Unreachable.throwUnsupported();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        FavoriteAddViewHolder favoriteAddViewHolder = (FavoriteAddViewHolder) recyclerHolder;
        new ItemBinder2(this, i, (byte) 16).invoke(favoriteAddViewHolder.binding);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = FavoriteAddViewHolder.$stable;
        Function3 function3A;
        if (i == 2131558605) {
            function3A = LegendHeaderInflater.INSTANCE;
        } else if (i != 2131558607) {
            if (i == 2131558604) {
                function3A = LegendLineInflater.INSTANCE;
            } else if (i == 2131558602) {
                function3A = LegendIconItemInflater.INFLATER;
            } else if (i == 2131558603) {
                function3A = LegendLargeIconInflater.INSTANCE;
            } else if (i == 2131558606) {
                function3A = LegendSpacerInflater.INSTANCE;
            } else {
                // The message carries the unknown type value.
                AlignmentBias.throwIllegalArgumentMessage(HashUtils.join("Unknown view type: ", i));
                return null;
            }
        } else {
            function3A = LegendTextInflater.INSTANCE;
        }
        return AppUtilities.createBindingHolder(viewGroup, function3A);
    }
}
