/*
 * Combines several filter predicates so that a candidate passes only when each one accepts it.
 */
package unnamed;

import java.util.ArrayList;

/* Composite predicate matching all of the configured sub-predicates. */
public final class AllOfPredicate implements FilterPredicate {
    public final ArrayList predicates;

    public AllOfPredicate(ArrayList predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean test(Object candidate) {
        // Stops at the first predicate that rejects; with an empty list the loop never runs, so
        // every candidate passes.
        for (FilterPredicate filterPredicate : (ArrayList<FilterPredicate>) this.predicates) {
            if (filterPredicate.test(candidate)) {
                continue;
            }
            return false;
        }
        return true;
    }
}
