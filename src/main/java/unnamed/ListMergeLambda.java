/*
 * Three-argument suspend lambda that takes a list and a disabled flag and may insert placeholder
 * objects into the list. If the flag is false and the view model has search rules, each of the
 * rules' primary and secondary placements that has a position becomes a start index, repeat and
 * placeholder entry. A loop over positions 0 through list.size() then emits matching placeholders
 * before each item. In every other case the input list itself is returned, and invokeSuspend
 * returns directly without suspending.
 */
package unnamed;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ListMergeLambda extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public List items;
    public boolean disabled;
    public final TourMapViewModel owner;

    public ListMergeLambda(TourMapViewModel tourMapViewModel, Continuation continuation2) {
        // Arity 3 matches the list, the flag and the continuation.
        super(3, continuation2);
        this.owner = tourMapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        boolean z = (Boolean) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // Each call runs on a new instance, so the shared lambda's fields are never written.
        ListMergeLambda listMergeLambda = new ListMergeLambda(this.owner, continuation2);
        listMergeLambda.items = list;
        listMergeLambda.disabled = z;
        return listMergeLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.items;
        boolean zBooleanValue = this.disabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When disabled or when no rules exist, the same list object is returned rather than a
        // copy.
        if (!zBooleanValue) {
            InsertionSettings.Rules rules = this.owner.searchFilter;
            if (rules != null) {
                PrimaryPlaceholder primaryPlaceholder = PrimaryPlaceholder.INSTANCE;
                SecondaryPlaceholder secondaryPlaceholder = SecondaryPlaceholder.INSTANCE;
                list.getClass();
                Placement primaryPlacement = rules.primaryPlacement();
                Position2 primaryPosition;
                Triple primaryEntry;
                if (primaryPlacement != null && (primaryPosition = primaryPlacement.position) != null) {
                    // The entry holds the position index, a repeat that may be null, and the
                    // placeholder; the primary entry comes first, so at a shared index its
                    // placeholder comes out before the secondary one.
                    primaryEntry = new Triple(primaryPosition.index, primaryPosition.repeat, primaryPlaceholder);
                } else {
                    primaryEntry = null;
                }
                Placement secondaryPlacement = rules.secondaryPlacement();
                Position2 secondaryPosition;
                Triple secondaryEntry;
                if (secondaryPlacement != null && (secondaryPosition = secondaryPlacement.position) != null) {
                    secondaryEntry = new Triple(secondaryPosition.index, secondaryPosition.repeat, secondaryPlaceholder);
                } else {
                    secondaryEntry = null;
                }
                // Missing placements are dropped; with none left, the loop just copies the list's
                // non-null items.
                List entries = ArrayContains.filterNotNull(new Triple[]{primaryEntry, secondaryEntry});
                List merged = CollectionsKt.createListBuilder();
                // One extra pass lets placeholders land after the last item; on that pass
                // getOrNull returns null, so only placeholders are added.
                int size = list.size() + 1;
                for (int i = 0; i < size; i++) {
                    // A placeholder goes at its start index and then every `repeat` positions
                    for (Triple entry : (List<Triple>) entries) {
                        int startIndex = ((Number) entry.first).intValue();
                        Number repeat = (Integer) entry.second;
                        Object placeholder = entry.third;
                        boolean atStart = startIndex == i;
                        boolean repeats;
                        if (repeat != null) {
                            // A repeat of zero or less counts as absent, which avoids modulo by
                            // zero and leaves only the start index.
                            if (repeat.intValue() <= 0) {
                                repeat = null;
                            }
                            // Java's % gives 0 for negative exact multiples too, so indices before
                            // the start index are excluded.
                            repeats = repeat != null && i >= startIndex && (i - startIndex) % repeat.intValue() == 0;
                        } else {
                            repeats = false;
                        }
                        // Example: list [a, b, c, d] with start 1 and repeat 2 gives [a, P, b, c,
                        // P, d], because i = 1 matches the start and i = 3 gives (3 - 1) % 2 = 0,
                        // while i = 4 gives 1.
                        if (!atStart && !repeats) {
                            continue;
                        }
                        merged.add(placeholder);
                    }
                    // getOrNull gives null both past the end and for null elements, so null
                    // entries of the input are left out of the result.
                    Object item = CollectionsKt.getOrNull(list, i);
                    if (item != null) {
                        merged.add(item);
                    }
                }
                return CollectionsKt.build(merged);
            }
        }
        return list;
    }
}
