/*
 * A layout node that keeps an ordered, growable array of child nodes. addChild appends children
 * and clearChildren empties the array in place. copyChildrenFrom rebuilds the list by looking up
 * each source child in a node map. collectDependents first puts every child into the collector's
 * item list without duplicates, then visits each child through FlowKt.visit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import kotlinx.coroutines.flow.FlowKt;

public class ChildContainer extends LayoutNode2 implements ChildAware {
    /**
     * Starts with 4 slots; only the first childCount entries are live children.
     */
    public LayoutNode2[] children;
    public int childCount;

    public ChildContainer() {
        super();

        children = new LayoutNode2[4];
        childCount = 0;
    }



    /**
     * All children are registered before any visit starts, so each child is already in
     * collector.items when the visits run.
     */
    public final void collectDependents(int type, DependencyCollector collector, ArrayList visitedGuards) {
        int i = 0;

        // Register each child with the collector once
        while (i < childCount) {
            LayoutNode2 child = this.children[i];

            ArrayList<LayoutNode2> items = collector.items;
            if (!items.contains(child)) {
                items.add(child);
            }

            ++i;
        }

        int idx = 0;

        while (idx < childCount) {
            FlowKt.visit(this.children[idx], type, visitedGuards, collector);

            ++idx;
        }
    }

    @Override
    public final void addChild(LayoutNode2 node) {
        // Null and the container itself are ignored, so a container cannot list itself as its own
        // child.
        if (node == this || node == null)
            return;

        int newLength = this.childCount + 1;
        LayoutNode2[] theChildren;
        // Capacity doubles when full: with 4 slots holding 4 children, adding a fifth grows the
        // array to 8.
        if (newLength > this.children.length) {
            int capacity = this.children.length * 2;
            theChildren = Arrays.copyOf(this.children, capacity);
            this.children = theChildren;
        }
        else
            theChildren = this.children;

        theChildren[this.childCount++] = node;
    }

    @Override
    public final void clearChildren() {
        this.childCount = 0;
        // Nulling the slots drops references to the removed nodes while keeping the grown array
        // length.
        Arrays.fill(this.children, null);
    }

    @Override
    public void reset() {}

    @Override
    public void copyChildrenFrom(LayoutNode2 layout, HashMap map) {
        super.copyChildrenFrom(layout, map);
        ChildContainer other = (ChildContainer)layout;
        // A source child with no entry in the map makes get return null, and addChild then skips
        // it, so the copy can end up with fewer children.
        this.childCount = 0;
        int ix = 0;

        // Re-add the copied counterparts of the source's children
        for(int count = other.childCount; ix < count; ++ix) {
            Object mapped = map.get(other.children[ix]);
            this.addChild((LayoutNode2)mapped);
        }

    }
}
