/*
 * Declares lookups that map an integer key to an index and a count.
 */
package unnamed

public interface IndexLookup{public abstract fun indexForKey   (i:kotlin.Int)
:kotlin.Int


public abstract fun countForKey(i:kotlin.    Int):kotlin.Int
}
