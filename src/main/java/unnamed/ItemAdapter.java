/*
 * Feeds a RecyclerView with overlay rows of three kinds by choosing a view type per item and
 * inflating a matching binding holder. Each bind goes to MapChoicePartsKt.bindOverlayRow with the
 * adapter itself, so row code can reach the two callbacks stored here.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;

public final class ItemAdapter extends ListAdapter<Object, RecyclerHolder> {
    public final Function2 context;
    public final Function1 itemBinder;

    /** context: an overlay's switch (its id, on), the fragment's onOverlayChanged; itemBinder: a PRO overlay's tap (its id), openBillingFlow. */
    public ItemAdapter(Function2 context, Function1 itemBinder) {
        // OverlayItemDiff decides which list entries changed when a new list is submitted.
        super(OverlayItemDiff.INSTANCE);
        this.context = context;
        this.itemBinder = itemBinder;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each item kind maps to one view-type value, and onCreateViewHolder must test exactly the
        // same values or it rejects the row.
        OverlayItem item = (OverlayItem) getItem(i);
        if (item instanceof MapOverlayItem) {
            return 2131558567;
        }
        if (item instanceof SlopeMapOverlayItem) {
            return R.layout.item_map_picker_overlay_slope;
        }
        if (item instanceof AvalancheWarningOverlayItem) {
            return 2131558568;
        }
        Unreachable.throwUnsupported();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        // Every holder made by onCreateViewHolder is cast here, so createBindingHolder must return
        // this holder type.
        FavoriteAddViewHolder favoriteAddViewHolder = (FavoriteAddViewHolder) holder;
        MapChoicePartsKt.bindOverlayRow(this, favoriteAddViewHolder.binding, (OverlayItem) getItem(position));
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            int holderKind = FavoriteAddViewHolder.$stable;
            Function3 inflater;
            if (viewType == 2131558567) {
                inflater = StandardOverlayInflater.INSTANCE;
            } else if (viewType == R.layout.item_map_picker_overlay_slope) {
                inflater = MapPickerOverlaySlopeInflater.INSTANCE;
            } else if (viewType == 2131558568) {
                inflater = AlternateOverlayInflater.INSTANCE;
            } else {
                // This checked exception leaves through sneakyThrow unchanged, so the method needs
                // no throws clause.
                throw new Exception("Unknown view type");
            }
            return AppUtilities.createBindingHolder(parent, inflater);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable does not check at run time, so the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
