/*
 * Holds the merger, the node list, the last result and the step label of a suspended
 * NodeMerger.merge.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeMergeContinuation extends BaseContinuation {
    public NodeMerger merger;
    public ArrayList nodes;
    public Object result;
    public int label;
    public final NodeMerger owner;

    public NodeMergeContinuation(final NodeMerger nodeMerger, final BaseContinuation completion) {
        super(completion);
        this.owner = nodeMerger;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the step bits, then calls merge with this object and
        // null for both middle arguments.
        this.label = this.label | Integer.MIN_VALUE;
        return NodeMerger.merge(this.owner, null, null, this);
    }
}
