/*
 * Keeps nodes in a binary heap in which every node also records its own slot index, so a node can
 * be removed from any slot. a inserts and sifts up with d. c removes the node at a slot by
 * swapping it to the end and restoring order with d or a sift-down loop. e swaps two slots and
 * updates both stored indices. The element count lives in a volatile field, read and written
 * through jg0.a at the offset held in b.
 */
package unnamed;

import java.util.Arrays;

// Array-backed min-heap ordered by the nodes' Comparable implementation.
public abstract class rki {
    /**
     * Offset of _size$volatile, resolved once; any failure is rethrown unchanged from the static
     * initializer.
     */
    public static final long b;
    private volatile int _size$volatile;
    /**
     * Slots 0 to size - 1 hold nodes; slot i has children 2i + 1 and 2i + 2 and parent (i - 1) /
     * 2.
     */
    public ski[] a;

    static {
        try {
            b = jg0.a.objectFieldOffset(rki.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The node is handed this heap through h before it is stored; c hands it null on removal.
     */
    public final void a(bw5 node) {
        node.h((cw5) this);
        ski[] nodes = this.a;
        if (nodes == null) {
            nodes = new ski[4];
            this.a = nodes;
        } else if (b() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, b() * 2);
            this.a = nodes;
        }
        int size = b();
        // The count is raised before the node is stored, so the new node lands at the old size and
        // is sifted up from there.
        jg0.a.putIntVolatile(this, rki.b, size + 1);
        nodes[size] = node;
        node.b = size;
        d(size);
    }

    public final int b() {
        return jg0.a.getIntVolatile(this, b);
    }

    public final ski c(int index) {
        ski[] nodes = this.a;
        nodes.getClass();
        int newSize = b() - 1;
        jg0.a.putIntVolatile(this, b, newSize);
        siftDone: {
            // The count already dropped, so b() is the old last slot. Removing that slot skips all
            // reordering; otherwise the last node moves into index. Example: size 5, c(1) swaps
            // slots 1 and 4, reorders slot 1 and returns the node left in slot 4.
            if (index < b()) {
                e(index, b());
                int parent = (index - 1) / 2;
                if (index > 0) {
                    ski node = nodes[index];
                    node.getClass();
                    Comparable comparable = (Comparable) node;
                    ski parentNode = nodes[parent];
                    parentNode.getClass();
                    // A moved node smaller than its parent can only go up, so the sift-down loop
                    // is skipped.
                    if (comparable.compareTo(parentNode) < 0) {
                        e(index, parent);
                        d(parent);
                        break siftDone;
                    }
                }
                while (true) {
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= b()) {
                        break;
                    }
                    ski[] current = this.a;
                    current.getClass();
                    child += 2;
                    if (child < b()) {
                        ski rightNode = current[child];
                        rightNode.getClass();
                        Comparable comparable = (Comparable) rightNode;
                        ski leftNode = current[left];
                        leftNode.getClass();
                        // The right child is chosen only when strictly smaller than the left; ties
                        // go left.
                        if (comparable.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    ski node = current[index];
                    node.getClass();
                    Comparable comparable = (Comparable) node;
                    ski childNode = current[child];
                    childNode.getClass();
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    e(index, child);
                    index = child;
                }
            }
        }
        // The removed node is detached: owner cleared, index set to -1 and slot nulled.
        ski removed = nodes[b()];
        removed.getClass();
        removed.h(null);
        removed.setIndex(-1);
        nodes[b()] = null;
        return removed;
    }

    public final void d(int index) {
        int parent;
        for (; index > 0; index = parent) {
            ski[] nodes = this.a;
            nodes.getClass();
            parent = (index - 1) / 2;
            ski parentNode = nodes[parent];
            parentNode.getClass();
            Comparable comparable = (Comparable) parentNode;
            ski node = nodes[index];
            node.getClass();
            // Equal keys stop the climb, so a node never passes a parent that compares equal.
            if (comparable.compareTo(node) <= 0) {
                break;
            }
            e(index, parent);
        }
    }

    public final void e(int first, int second) {
        ski[] nodes = this.a;
        nodes.getClass();
        ski secondNode = nodes[second];
        secondNode.getClass();
        ski firstNode = nodes[first];
        firstNode.getClass();
        nodes[first] = secondNode;
        nodes[second] = firstNode;
        secondNode.setIndex(first);
        firstNode.setIndex(second);
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
