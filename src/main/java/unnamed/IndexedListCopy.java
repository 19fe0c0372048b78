/*
 * A change operation that takes an int offset and a node list from intStack. It inserts each node
 * into the applier at consecutive positions from that offset.
 */
package unnamed;

import java.util.List;

public final class IndexedListCopy extends ChangeOperation {
    public static final IndexedListCopy INSTANCE = new IndexedListCopy(0, 2, 1);

    public IndexedListCopy(int nodeToCopy, int nodeGroupsSize, int nodeGroupsOldAnchor) {
        super(nodeToCopy, nodeGroupsSize, nodeGroupsOldAnchor);
    }

    @Override
    public final void execute(mi2 intStack, NodeApplier applier, SlotTableWriter slots, EventRegistry rememberManager, OperationErrors errors) {
        // Position 0 holds the IntBox with the start offset, position 1 the node list.
        int size = ((IntBox) intStack.g(0)).value;
        List oldNodes = (List) intStack.g(1);
        int size2 = oldNodes.size();
        for (int i = 0; i < size2; i++) {
            Object obj = oldNodes.get(i);
            int i2 = i + size;
            // Each node is inserted bottom-up and then top-down at offset + i. For example, offset
            // 3 places the first node at 3 and the second at 4.
            applier.insertBottomUp(i2, obj);
            applier.insertTopDown(i2, obj);
        }
    }
}
