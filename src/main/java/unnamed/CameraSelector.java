/*
 * Picks a camera by running a set of camera filters in insertion order over the ids of the
 * available cameras. The two defaults each hold a single lens-facing filter, with 0 for front and
 * 1 for back. select turns CameraInfo objects into ids, passes them through filter and returns the
 * first surviving camera in the input's order. getLensFacing reports the single lens facing that
 * all lens-facing filters agree on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT;
    public static final CameraSelector DEFAULT_BACK;
    /**
     * The set keeps insertion order, which is the order in which filter applies the filters.
     */
    public final LinkedHashSet filters;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new LensFacingFilter(0));
        DEFAULT_FRONT = new CameraSelector(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
        linkedHashSet2.add(new LensFacingFilter(1));
        DEFAULT_BACK = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet linkedHashSet) {
        this.filters = linkedHashSet;
    }

    public final List filter(ArrayList arrayList) {
        // The input is copied, so the caller's list is never changed.
        List arrayList2 = new ArrayList<>(arrayList);
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            // Each filter gets a read-only view of the previous result and returns the list for
            // the next filter.
            arrayList2 = ((CameraFilter) it.next()).filter(Collections.unmodifiableList(arrayList2));
        }
        // Ids that a filter added but that were not in the input are dropped, so the result is
        // always a subset of the input.
        arrayList2.retainAll(arrayList);
        return arrayList2;
    }

    /**
     * Returns null when there is no lens-facing filter. Two such filters with different values are
     * a conflict and end in an illegal-state error.
     */
    public final Integer getLensFacing() {
        Iterator it = this.filters.iterator();
        Integer numValueOf = null;
        while (it.hasNext()) {
            CameraFilter cameraFilter = (CameraFilter) it.next();
            if (cameraFilter instanceof LensFacingFilter) {
                Integer numValueOf2 = Integer.valueOf((int) ((LensFacingFilter) cameraFilter).lensFacing);
                if (numValueOf == null) {
                    numValueOf = numValueOf2;
                } else if (!numValueOf.equals(numValueOf2)) {
                    Exceptions.throwIllegalState("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
            }
        }
        return numValueOf;
    }

    /**
     * The winner is the first camera of the given set, in the set's own order, whose id survives
     * filtering. When none survives, an illegal-argument error follows.
     */
    public final CameraInfo select(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        ArrayList arrayList = new ArrayList<>();
        while (it.hasNext()) {
            arrayList.add(((CameraInfo) it.next()).getId());
        }
        // filter may reorder the ids, but the loop below goes back to the input set's order.
        List listFilter = filter(arrayList);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) it2.next();
            if (listFilter.contains(cameraInfo.getId())) {
                linkedHashSet2.add(cameraInfo);
            }
        }
        Iterator it3 = linkedHashSet2.iterator();
        if (it3.hasNext()) {
            return (CameraInfo) it3.next();
        }
        Exceptions.throwIllegalArgument("No available camera can be found");
        return null;
    }
}
