/*
 * Walks a trie depth-first with a stack of TrieFrame cursors, one per level. For each node, the
 * first bitCount(bitmap)*2 slots of its content are yielded by its frame, and the slots after them
 * are child nodes to descend into. One class handles either TrieNode or TrieEntry trees, chosen by
 * the constructor through $type; the two paths are identical apart from the frame reset they call.
 * After each next(), the advance step leaves depth on a frame with items left, or clears hasMore
 * when every level is used up.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, MarkerSequence {

    // 0 when iterating TrieNode frames, 1 when iterating TrieEntry frames
    public final byte $type;
    /**
     * Holds a TrieFrame[] indexed by depth and is cast back on each access. Level 6 descends into
     * frame 7, so at least eight frames are needed.
     */
    public final Object[] stack;
    public boolean hasMore;
    public int depth;

    public NodeIterator(TrieNode node, TrieFrame[] stack) {
        node.getClass();

        this.$type = 0;
        this.stack = stack;
        this.hasMore = true;

        Object[] items = node.content;

        ((TrieFrame[]) this.stack)[0].reset(Integer.bitCount(node.bitmap) * 2, items);
        this.depth = 0;
        // Moves to the first yieldable slot at once, so a root with nothing to yield leaves
        // hasNext false.
        $advanceNodes();
    }

    public void $advanceNodes() {
        int depth = this.depth;
        TrieFrame frame = ((TrieFrame[]) this.stack)[depth];

        // The current frame still has items to yield, so nothing moves.
        if (frame.index < frame.size) {
            return;
        }

        while (depth > -1) {
            int resultDepth = $descendNodes(depth);

            if (resultDepth == -1) {
                TrieFrame f = ((TrieFrame[]) this.stack)[depth];

                // A -1 can come from a child that held nothing, so this level steps past that
                // child and tries the next one.
                if (f.index < f.items.length) {
                    f.index++;
                    resultDepth = $descendNodes(depth);
                }
            }

            if (resultDepth != -1) {
                this.depth = resultDepth;
                return;
            }

            // Marks the parent's child slot as done, so climbing back up does not descend into the
            // same child again.
            if (depth > 0) {
                TrieFrame parent = ((TrieFrame[]) this.stack)[depth - 1];
                parent.index++;
            }

            // The used-up level is reset to empty content before moving up one level.
            Object[] emptyItems = TrieNode.EMPTY.content;
            ((TrieFrame[]) this.stack)[depth].reset(0, emptyItems);

            depth--;
        }

        this.hasMore = false;
    }

    /**
     * Returns the depth of the first frame at or below index that has items to yield, resetting
     * each deeper frame on the way. Returns -1 if this frame has no child left.
     */
    public int $descendNodes(int index) {

        TrieFrame frame = ((TrieFrame[]) this.stack)[index];

        if (frame.index < frame.size) {
            return index;
        }

        if (frame.index < frame.items.length) {
            Object nextEntry = frame.items[frame.index];
            TrieNode nextNode = (TrieNode) nextEntry;
            Object[] nextItems = nextNode.content;

            // At level 6, the child's whole content counts as yielded items, so no bitmap is read
            // and nothing deeper is visited.
            if (index == 6) {
                ((TrieFrame[]) this.stack)[index + 1].reset(nextItems.length, nextItems);
            } else {
                int count = Integer.bitCount(nextNode.bitmap);
                ((TrieFrame[]) this.stack)[index + 1].reset(count * 2, nextItems);
            }

            return $descendNodes(index + 1);
        }

        return -1;
    }

    public NodeIterator(TrieEntry entry, TrieFrame[] stack) {
        this.$type = 1;
        this.stack = stack;
        this.hasMore = true;

        Object[] items = entry.content;

        ((TrieFrame[]) this.stack)[0].resetFrom(Integer.bitCount(entry.bitmap) * 2, 0, items);
        this.depth = 0;
        $advanceEntries();
    }

    public void $advanceEntries() {
        int depth = this.depth;
        TrieFrame frame = ((TrieFrame[]) this.stack)[depth];

        if (frame.index < frame.size) {
            return;
        }

        while (depth > -1) {
            int resultDepth = $descendEntries(depth);

            if (resultDepth == -1) {
                TrieFrame f = ((TrieFrame[]) this.stack)[depth];

                if (f.index < f.items.length) {
                    f.index++;
                    resultDepth = $descendEntries(depth);
                }
            }

            if (resultDepth != -1) {
                this.depth = resultDepth;
                return;
            }

            if (depth > 0) {
                TrieFrame parent = ((TrieFrame[]) this.stack)[depth - 1];
                parent.index++;
            }

            Object[] emptyItems = TrieEntry.EMPTY.content;
            ((TrieFrame[]) this.stack)[depth].resetFrom(0, 0, emptyItems);

            depth--;
        }

        this.hasMore = false;
    }

    public int $descendEntries(int index) {

        TrieFrame frame = ((TrieFrame[]) this.stack)[index];

        if (frame.index < frame.size) {
            return index;
        }

        if (frame.index < frame.items.length) {
            Object nextEntry = frame.items[frame.index];
            TrieEntry nextEntryInfo = (TrieEntry) nextEntry;

            Object[] nextItems = nextEntryInfo.content;

            if (index == 6) {
                ((TrieFrame[]) this.stack)[index + 1].resetFrom(nextItems.length, 0, nextItems);
            } else {
                int count = Integer.bitCount(nextEntryInfo.bitmap);
                ((TrieFrame[]) this.stack)[index + 1].resetFrom(count * 2, 0, nextItems);
            }

            return $descendEntries(index + 1);
        }

        return -1;
    }

    /**
     * Both tree kinds report the same flag.
     */
    @Override
    public final boolean hasNext() {
        switch ($type) {
            case 0:
                return this.hasMore;
            default:
                return this.hasMore;
        }
    }

    @Override
    public Object next() {
        Object result = null;
        byte $type = this.$type;
        Object[] stack = this.stack;
        switch ($type) {
            case 0:
                if (this.hasMore) {
                    // Takes the current frame's next item first, then advances so hasMore is
                    // accurate for the following call.
                    result = ((TrieFrame[]) stack)[this.depth].next();
                    $advanceNodes();
                } else
                    IterationErrors.noSuchElement();
                return result;
            default:
                if (this.hasMore) {
                    result = ((TrieFrame[]) stack)[this.depth].next();
                    $advanceEntries();
                } else
                    IterationErrors.noSuchElement();
                return result;
        }
    }

    /**
     * The iterator is read-only, so both tree kinds reject removal.
     */
    @Override
    public void remove() {
        byte $type = this.$type;
        switch ($type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
