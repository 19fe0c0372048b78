/*
 * Implements a one-argument function whose behaviour is fixed by the constructor used. Kind 0
 * takes a FocusTarget, calls focusAt(index) on it, stores the result in the shared Ref.ObjectRef
 * and returns that result. Any other kind takes a RecyclerView adapter and reports an inserted
 * range that starts at index.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class IndexedCollectionAction extends LambdaBase implements Function1 {
    public final byte kind;
    public final int index;
    public final Object target;

    public IndexedCollectionAction(Ref.ObjectRef request, int index) {
        super(1);
        this.kind = (byte) 0;
        this.target = request;
        this.index = index;
    }

    public IndexedCollectionAction(int callbackIndex, Collection<?> owner) {
        super(1);
        this.kind = (byte) 1;
        this.index = callbackIndex;
        this.target = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                FocusTarget focus = (FocusTarget) value;
                ((Ref.ObjectRef) this.target).element = focus.focusAt(this.index);
                return ((Ref.ObjectRef) this.target).element;
            }
            default: {
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) value;
                // The size is read when the function runs, not when it is built, so later changes
                // to the collection count. With index 3 and size 5, positions 3 through 7 are
                // reported.
                int size = ((Collection<?>) this.target).size();
                adapter.notifyItemRangeInserted(this.index, size);
                return Unit.INSTANCE;
            }
        }
    }
}
