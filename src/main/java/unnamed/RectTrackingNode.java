package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class RectTrackingNode extends androidx.compose.ui.Modifier.Node
{
    public RectCallbackEntry registration;
    public final ScopedJobHolder holder;
    
    public RectTrackingNode(final ScopedJobHolder holder) {
        super();
        this.holder = holder;
    }
    
    public final void attachRectTracking() {
        final LambdaDispatch lambdaDispatch = new LambdaDispatch(this, this.holder, (byte)16);
        final LayoutNode node = NullableSerializers.requireLayoutNode(this);
        final int id = node.semanticsId;
        final LayoutRectManager rectManager = LayoutNodeOwners.requireOwner(node).getRectManager();
        final RectCallbackRegistry callbacks = rectManager.callbacks;
        callbacks.getClass();
        final IntKeyedMap entries = callbacks.entries;
        final RectCallbackEntry listener = new RectCallbackEntry(callbacks, id, this, lambdaDispatch);
        Object o;
        final Object existing = o = entries.get(id);
        if (existing == null) {
            entries.set(id, listener);
            o = listener;
        }
        RectCallbackEntry last = (RectCallbackEntry)o;
        if (last != listener) {
            // append the new entry at the end of the chain registered for this id
            while (last.next != null) {
                last = last.next;
            }
            last.next = listener;
        }
        if (NullableSerializers.requireLayoutNode(this).isPlaced) {
            rectManager.rects.markUpdated(id, true);
        }
        rectManager.isDirty = true;
        rectManager.scheduleUpdate();
        this.registration = listener;
    }
    
    @Override
    public final void onAttach() {
        final ScopedJobHolder holder = this.holder;
        holder.owner = this;
        if (holder.worker != null) {
            this.attachRectTracking();
        }
    }
    
    @Override
    public final void onDetach() {
        final ScopedJobHolder holder = this.holder;
        if (holder.owner == this) {
            holder.owner = null;
        }
        final RectCallbackEntry registration = this.registration;
        if (registration != null) {
            registration.remove();
        }
        this.registration = null;
    }
}
