/*
 * Tests whether value equals an index held in a ReorderableListState: kind 0 reads
 * draggedItemState, any other kind dragOffsetState. A null index gives false; otherwise the
 * Integer is unboxed and compared, and the result is returned boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueMatchPredicate extends zd9 implements Function0 {

    public final ReorderableListState state;
    public final int value;
    public final byte kind;


    public ValueMatchPredicate(int value, ReorderableListState state, byte kind) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        var kind = this.kind;
        var value = this.value;
        var state = this.state;
        switch (kind) {
            case 0 -> {
                Integer draggedIndex = (Integer) state.draggedItemState.getValue();
                // Example: value 3 with the state holding 3 gives true; holding null or 4 gives
                // false.
                boolean matches = draggedIndex != null && value == draggedIndex;
                return matches;
            }
            default -> {
                Integer offsetIndex = (Integer) state.dragOffsetState.getValue();
                boolean matches = offsetIndex != null && value == offsetIndex;

                return matches;
            }
        }
    }


}
