/*
 * Creates a shared owner key once at class load. requireOwner returns a LayoutNode's owner, or
 * throws an illegal-state error when the node has none.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public abstract class LayoutNodeOwners {
    public static final OwnerKey ownerKey;

    static {
        ownerKey = ActivityExtKt.createOwnerKey();
    }

    public static final Owner requireOwner(LayoutNode node) {
        Owner owner = node.owner;
        if (owner == null) {
            throw BooleanBuilderUtils.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
