/*
 * Evaluates one reading of a ScrollPositionState, chosen by mode, afresh each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonThunk implements Function0 {
    public final ScrollPositionState state;
    public final byte mode;

    public ComparisonThunk(ScrollPositionState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    // 0: maximum position, 1: below the maximum, otherwise: above zero
    @Override
    public Object invoke() {
        // The result type depends on mode: Integer for 0 and Boolean otherwise, so callers must
        // know which mode they built.
        switch (mode) {
            case 0:
                return state.maxPosition.intValue();
            case 1:
                return state.position.intValue() < state.maxPosition.intValue();
            default:
                return state.position.intValue() > 0;
        }
    }
}
