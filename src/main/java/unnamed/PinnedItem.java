/*
 * Reference-counted pin on one keyed item of a PinnedItemList. getHandle raises pinCount; on the
 * first pin it adds the item to the owner's items and takes a handle from the provider held in
 * lazyState, if one is set. release lowers the count, and on the last release removes the item and
 * releases that handle. Calls must therefore balance, and once disposed is true, release does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class PinnedItem implements ResourceHandleProvider, ResourceHandleProvider.Releasable, Indexed {
    public final Object key;
    public final PinnedItemList owner;
    public int index;
    public int pinCount;
    public ResourceHandleProvider.Releasable pinnedHandle;
    public final MutableState lazyState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean disposed;

    public PinnedItem(Object obj, PinnedItemList pinnedItemList) {
        this.key = obj;
        this.owner = pinnedItemList;
        // index starts at -1 and is only changed from outside this class.
        this.index = -1;
    }

    @Override
    public final PinnedItem getHandle() {
        if (this.disposed) {
            // Pinning a disposed item is reported through throwIllegalState.
            PreconditionErrors.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        int i = this.pinCount;
        if (i == 0) {
            this.owner.items.add(this);
            ResourceHandleProvider resourceHandleProvider = (ResourceHandleProvider) this.lazyState.getValue();
            // The provider is read only on the 0-to-1 transition, so a later change to lazyState
            // has no effect until the item is fully released and pinned again.
            this.pinnedHandle = resourceHandleProvider != null ? resourceHandleProvider.getHandle() : null;
        }
        this.pinCount = i + 1;
        return this;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final void release() {
        if (!this.disposed) {
            int i = this.pinCount;
            if (i <= 0) {
                // A release with pinCount already at zero is reported through throwIllegalState.
                PreconditionErrors.throwIllegalState("Release should only be called once");
            }
            int i2 = i - 1;
            this.pinCount = i2;
            if (i2 == 0) {
                this.owner.items.remove(this);
                ResourceHandleProvider.Releasable releasable = this.pinnedHandle;
                if (releasable != null) {
                    releasable.release();
                }
                // Clearing the handle lets the next first pin take a fresh one.
                this.pinnedHandle = null;
            }
        }
    }
}
