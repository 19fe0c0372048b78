/*
 * A modifier node that replaces any incoming parent data with itself, so the parent layout can
 * read its three Converter3 slots.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class StateSlotHolder extends androidx.compose.ui.Modifier.Node implements ParentDataNode {

    public Converter3 firstSlot;
    public Converter3 secondSlot;
    public Converter3 thirdSlot;

    @Override
    public final Object modifyParentData(Density composeViewState, Object obj) {
        return this;
    }
}
