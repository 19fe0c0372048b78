/*
 * Iterates a ViewGroup's children in index order, reading the live child count on each hasNext.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    final ViewGroup viewGroup;
    public int index;
    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public Object next() {
        // The index advances before the null check, so a failed next still moves past that slot.
        View childAt = viewGroup.getChildAt(index++);
        if (childAt == null) {
            throw new IndexOutOfBoundsException();
        }
        return childAt;
    }

    @Override
    public void remove() {
        // Removes the child last returned and steps back so the shifted-down next child is not
        // skipped; after next returns child 2, index goes from 3 to 2.
        viewGroup.removeViewAt(--index);
    }
}
