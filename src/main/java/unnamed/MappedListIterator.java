package unnamed;

import java.util.ListIterator;

/**
 * Mode 0 walks a backing list iterator in reverse; mode 1 iterates a read-only state list.
 */
public final class MappedListIterator implements ListIterator, ListIteratorMarker {
    public final byte mode;
    public final Object delegate;
    public final Object source;

    public MappedListIterator(ReversedListView reversedListView, int index) {
        this.mode = (byte) 0;
        this.source = reversedListView;
        this.delegate = reversedListView.delegate.listIterator(ReversedLists.reversePosition(index, reversedListView));
    }

    @Override
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                ListIterator listIterator = (ListIterator) this.delegate;
                listIterator.add(obj);
                listIterator.previous();
                return;
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((ListIterator) this.delegate).hasPrevious();
            default:
                return ((CounterHolder) this.delegate).value < ((StateSubList) this.source).size - 1;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return ((ListIterator) this.delegate).hasNext();
            default:
                return ((CounterHolder) this.delegate).value >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((ListIterator) this.delegate).previous();
            default:
                CounterHolder counterHolder = (CounterHolder) this.delegate;
                int index = counterHolder.value + 1;
                StateSubList stateSubList = (StateSubList) this.source;
                AtomicUpdateUtils.checkIndex(index, stateSubList.size);
                counterHolder.value = index;
                return stateSubList.get(index);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return ((ReversedListView) this.source).size() - 1 - ((ListIterator) this.delegate).previousIndex();
            default:
                return ((CounterHolder) this.delegate).value + 1;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return ((ListIterator) this.delegate).next();
            default:
                CounterHolder counterHolder = (CounterHolder) this.delegate;
                int index = counterHolder.value;
                StateSubList stateSubList = (StateSubList) this.source;
                AtomicUpdateUtils.checkIndex(index, stateSubList.size);
                counterHolder.value = index - 1;
                return stateSubList.get(index);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return ((ReversedListView) this.source).size() - 1 - ((ListIterator) this.delegate).nextIndex();
            default:
                return ((CounterHolder) this.delegate).value;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((ListIterator) this.delegate).remove();
                return;
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                ((ListIterator) this.delegate).set(obj);
                return;
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }

    public MappedListIterator(CounterHolder counterHolder, StateSubList stateSubList) {
        this.mode = (byte) 1;
        this.delegate = counterHolder;
        this.source = stateSubList;
    }
}
