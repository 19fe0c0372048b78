/*
 * One Function0 whose opcode decides what happens to a long id when invoked. It uses an untyped
 * payload and target whose types must match the opcode or a cast throws. Opcode 0 opens a
 * reference dialog, and opcode 1 hands the id to a callback and then closes the photos view. Any
 * other opcode deletes through PhotoActions and then clears a state.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

public final class ReferenceDialogAction implements Function0 {
    public final byte opcode;
    public final Object payload;
    public final long referenceId;
    public final Object target;

    /**
     * Always opcode 0, with the ItemType as payload and the host fragment as target.
     */
    public ReferenceDialogAction(long j, ItemType itemType, androidx.fragment.app.Fragment host) {
        this.opcode = 0;
        this.referenceId = j;
        this.payload = itemType;
        this.target = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.opcode;
        Object target = this.target;
        long j = this.referenceId;
        Object payload = this.payload;
        switch (b) {
            case 0:
                ItemType itemType = (ItemType) payload;
                androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) target;
                ViewModelOwner viewModelOwner = new ViewModelOwner();
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_REFERENCE_ID", j);
                bundle.putSerializable("KEY_REFERENCE", itemType);
                viewModelOwner.setArguments(bundle);
                UiUtils.showDialog(viewModelOwner, host);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) payload;
                PhotosState photosState = (PhotosState) target;
                function1.invoke(j);
                // The callback runs before the close event reaches eventSink.
                photosState.eventSink.invoke(PhotosCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                PhotoActions photoActions = (PhotoActions) payload;
                MutableState composeDataState = (MutableState) target;
                Function1 onDelete = photoActions.onDelete;
                // A null onDelete skips deletion, but the state below is still reset to null;
                // otherwise the id goes as a one-element list, so 7 becomes [7].
                if (onDelete != null) {
                    onDelete.invoke(CollectionsKt.listOf(j));
                }
                composeDataState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from field order: opcode, id, then payload and target.
     */
    public ReferenceDialogAction(byte b, long j, Object obj, Object obj2) {
        this.opcode = b;
        this.payload = obj;
        this.referenceId = j;
        this.target = obj2;
    }
}
