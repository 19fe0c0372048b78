/*
 * Gives a subcomposition's measure pass a scope that forwards layout results and density
 * conversions to the state's MeasureScopeImpl, while subcompose handles slots for the approach
 * pass. subcompose does one of four things: returns a node already composed in the main pass,
 * moves a main-pass node into the approach maps, recomposes an existing approach node, or composes
 * a new slot. It then returns the approach node's children. Every call reads or advances
 * currentIndex and currentApproachIndex and changes slot maps shared with SubcompositionState.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements SubcomposeScope, SizedImageBuilder {
    public final SubcompositionState scope;
    public final MeasureScopeImpl delegate;

    /**
     * The state's measureScope is captured once here, so later changes to that field are not seen
     * by this object.
     */
    public DelegatingMeasureScope(SubcompositionState subcompositionState) {
        this.scope = subcompositionState;
        this.delegate = subcompositionState.measureScope;
    }

    /**
     * Same as createSizedWithOptions, with null passed for the first callback.
     */
    @Override
    public final MeasureResult createSizedWithListener(int i, int i2, Map map, Function1 function1) {
        return this.delegate.createSizedWithOptions(i, i2, map, null, function1);
    }

    @Override
    public final MeasureResult createSizedWithOptions(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.delegate.createSizedWithOptions(i, i2, map, function1, function12);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        List list;
        SubcompositionState subcompositionState = this.scope;
        LayoutNode root = subcompositionState.root;
        SlotMap slotIdToNode = subcompositionState.slotIdToNode;

        LayoutNode existingNode = (LayoutNode) slotIdToNode.get(slotId);
        // A slot whose node sits below currentIndex among root's children was already composed in
        // this pass, so its existing measurables are returned without touching approach state.
        // Example: with currentIndex 3, a node at child index 1 returns at once, while one at
        // index 5 falls through to the approach path.
        if (existingNode != null && ((SlotVector) ((SlotVectorList) root.z()).vector).indexOf(existingNode) < subcompositionState.currentIndex) {
            return existingNode.y();
        }
        SlotMap objectMap = subcompositionState.approachComposedSlots;
        SlotMap objectMap2 = subcompositionState.approachSlotIdToNode;

        SlotVector approachComposedSlotIds = subcompositionState.approachComposedSlotIds;
        // This only reports the mismatch; execution continues with the index as it is.
        if (approachComposedSlotIds.size < subcompositionState.currentApproachIndex) {
            ComposeDiagnostics.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }

        LayoutNode layoutNode2 = (LayoutNode) slotIdToNode.get(slotId);
        int slotCount = approachComposedSlotIds.size;
        int currentApproachIndex = subcompositionState.currentApproachIndex;

        // The slot id is written at currentApproachIndex. It is appended when the index equals the
        // list size and otherwise overwrites the id stored there, so the list records call order
        // within the approach pass.
        if (slotCount == currentApproachIndex) {
            approachComposedSlotIds.add(slotId);
        } else {
            Object[] items = approachComposedSlotIds.items;
            Object previous = items[currentApproachIndex];
            items[currentApproachIndex] = slotId;
        }
        subcompositionState.currentApproachIndex++;

        boolean containsKey = objectMap2.containsKey(slotId);
        if (containsKey || layoutNode2 != null) {
            // A slot known only to the main map is taken over. Its node moves to the end of root's
            // children and counts as reused. Its entry moves from slotIdToNode to
            // approachSlotIdToNode, and its slot id is recorded in approachComposedSlots.
            if (!containsKey) {
                if (layoutNode2 != null) {
                    int indexOf = ((SlotVector) ((SlotVectorList) root.z()).vector).indexOf(layoutNode2);
                    SlotVector nodeChildren = (SlotVector) ((SlotVectorList) root.z()).vector;
                    subcompositionState.moveNode(indexOf, nodeChildren.size);
                    subcompositionState.reuseCount++;
                    slotIdToNode.remove(slotId);
                    objectMap2.put(slotId, layoutNode2);
                    objectMap.put(slotId, subcompositionState.slotIdFor(slotId));
                    // When root.b() holds, cleanupAfterApproach runs right after the move.
                    if (root.b()) {
                        subcompositionState.cleanupAfterApproach();
                    }
                }
            }
            LayoutNode layoutNode3 = (LayoutNode) objectMap2.get(slotId);
            NodeState nodeState = layoutNode3 != null ? (NodeState) subcompositionState.nodeToState.get(layoutNode3) : null;

            // Only an active node is recomposed here with the given content.
            if (nodeState != null) {
                if (nodeState.isActive) {
                    subcompositionState.recompose(layoutNode3, slotId, false, content);
                }
            }
            // A node state with a non-null cancellable is marked live again through setLiveness.
            if ((nodeState != null ? nodeState.cancellable : null) != null) {
                subcompositionState.setLiveness(nodeState, true);
            }
        } else {
            // A slot found in neither map gets a new composition, and its slot id is recorded in
            // approachComposedSlots.
            subcompositionState.composeSlot(slotId, content, false);
            objectMap.put(slotId, subcompositionState.slotIdFor(slotId));
        }

        LayoutNode layoutNode = (LayoutNode) objectMap2.get(slotId);
        // Returns an empty list when the slot has no approach node. Otherwise each child of that
        // node is marked placed before the child list itself is returned.
        if (layoutNode == null) {
            list = EmptyList.INSTANCE;
        } else {
            List children = layoutNode.K().n0();
            SlotVectorList childList = (SlotVectorList) children;
            int size = ((SlotVector) childList.vector).size;
            for (int i = 0; i < size; i++) {
                ((SubcomposedLayoutNode) childList.get(i)).state.isPlaced = true;
            }
            list = children;
        }

        return list;
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final float toDp(float x) {
        // Computed locally as pixels divided by density; for example, 30 px at density 3 gives 10.
        float density = delegate.getDensity();
        return x / density;
    }

    @Override
    public final float toDp(int x) {
        return delegate.toDp(x);
    }

    @Override
    public final float toDpSizeFromPx(long size) {
        return delegate.toDpSizeFromPx(size);
    }

    @Override
    public final long toDpSize(long dpSize) {
        return delegate.toDpSize(dpSize);
    }

    @Override
    public final float toDpFromSp(long sp) {
        return delegate.toDpFromSp(sp);
    }

    @Override
    public final float getFontScale() {
        return delegate.fontScale;
    }

    @Override
    public final float getDensity() {
        return delegate.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.layoutDirection;
    }

    @Override
    public final long toPxSize(long dpSize) {
        return delegate.toPxSize(dpSize);
    }

    @Override
    public final int roundToPx(long sp) {
        return delegate.roundToPx(sp);
    }

    @Override
    public final int roundToPx(float sp) {
        return delegate.roundToPx(sp);
    }

    @Override
    public final float toPx(float sp) {
        // Computed locally as density times the value, so 10 at density 3 gives 30; the other
        // conversions are forwarded unchanged.
        float density = delegate.getDensity();
        return density * sp;
    }

    @Override
    public final long toSp(float sp) {
        return delegate.toSp(sp);
    }

    @Override
    public final long toSpFromDp(float sp) {
        return delegate.toSpFromDp(sp);
    }
}
