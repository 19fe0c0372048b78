/*
 * Abstract pair: a SlotPool acceptance test and a Continuation-array selection from it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SourceSelector {
    public abstract boolean accepts(SlotPool slotPool);

    public abstract Continuation[] selectSources(SlotPool slotPool);
}
