/*
 * Gives a RecyclerView-style adapter its defaults: an observer list, the stable-id flag and the
 * state restoration policy, with change notices fanned out through DataChangeObservable. Binding
 * always treats holders as FavoriteAddViewHolder and delegates the work to BindAction. View
 * creation uses the default holder factory.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter {
    public final DataChangeObservable observers;
    public boolean hasStableIds;
    public int stateRestorationPolicy;

    public BaseListAdapter() {
        observers = new DataChangeObservable();
        hasStableIds = false;
        stateRestorationPolicy = 1;
    }

    public int getMaxItemCount() {
        return Integer.MAX_VALUE;
    }

    public long getItemId(int position) {
        // Every position reports -1, so no item has its own id unless a subclass overrides this.
        return -1L;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyChanged() {
        observers.notifyChanged();
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Any other holder type fails this cast, so only holders made by onCreateViewHolder may be
        // passed in.
        FavoriteAddViewHolder viewHolder = (FavoriteAddViewHolder) holder;
        new BindAction(this, position, (byte) 13).invoke(viewHolder.binding);
    }

    public void onBindViewHolderWithPayloads(RecyclerHolder holder, int position, List payloads) {
        // Payloads are ignored and each partial update does a full rebind.
        onBindViewHolder(holder, position);
    }

    public RecyclerHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        int viewType2 = FavoriteAddViewHolder.VIEW_TYPE;
        // viewType plays no part here, so every view type gets the same default binding holder.
        return AppUtilities.createBindingHolder(parent, ViewHolderFactory.DEFAULT);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(RecyclerHolder holder) {
        return false;
    }

    public void onViewAttachedToWindow(RecyclerHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerHolder holder) {
    }

    public final void registerAdapterDataObserver(TouchCallbacks adapterDataObserver) {
        this.observers.registerObserver(adapterDataObserver);
    }

    public void setHasStableIds(boolean hasStableIds) {
        // The flag may change only while no observer is registered; otherwise the field keeps its
        // value and the error message is raised.
        if (!observers.hasObservers()) {
            this.hasStableIds = hasStableIds;
            return;
        }
        AlignmentBias.throwIllegalStateMessage("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }

    public void setStateRestorationPolicy(int strategy) {
        this.stateRestorationPolicy = strategy;
        // Observers are told every time the policy is set, even if the value is unchanged.
        observers.notifyStateRestorationChanged();
    }

    public final void unregisterAdapterDataObserver(TouchCallbacks adapterDataObserver) {
        observers.unregisterObserver(adapterDataObserver);
    }
}
