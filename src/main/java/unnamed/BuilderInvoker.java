/*
 * Zero-argument function that wraps the current value of a ComposeLocalState in one of four action
 * or list types picked by kind, passes that wrapper to the stored one-argument block, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderInvoker implements Function0 {
    public final byte kind;
    public final Function1 block;
    public final ComposeLocalState source;

    public BuilderInvoker(Function1 function1, ComposeLocalState composeLocalState, byte b) {
        this.kind = b;
        this.block = function1;
        this.source = composeLocalState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 each pick their own wrapper; any other byte, such as 3 or a negative
        // value, falls to the menu action. The source value is read on every call, so a later
        // change to it is seen by the next invoke.
        switch (this.kind) {
            case 0:
                ItemClickAction itemClickAction = new ItemClickAction(this.source.value);
                this.block.invoke(itemClickAction);
                return Unit.INSTANCE;
            case 1:
                InsertionSortedList insertionSortedList = new InsertionSortedList(this.source.value);
                this.block.invoke(insertionSortedList);
                return Unit.INSTANCE;
            case 2:
                ItemEditAction itemEditAction = new ItemEditAction(this.source.value);
                this.block.invoke(itemEditAction);
                return Unit.INSTANCE;
            default:
                ItemMenuAction itemMenuAction = new ItemMenuAction(this.source.value);
                this.block.invoke(itemMenuAction);
                return Unit.INSTANCE;
        }
    }
}
