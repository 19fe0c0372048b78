/*
 * Wraps a Map as a two-argument Kotlin function whose behaviour depends only on which constructor
 * built it: kind 0 returns the map's value for an Integer key, and kind 1 hands the map and a
 * Composer to MapPutter.put.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MapFunction implements Function2 {
    public final byte kind;
    public final Map map;

    public MapFunction(Map map) {
        this.kind = 0;
        this.map = map;
    }

    /**
     * The arity argument is never stored or read; calling this constructor is what selects kind 1.
     */
    public MapFunction(int arity, Map map) {
        this.kind = 1;
        this.map = map;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p1).getClass();
                ((ResultKey) p2).getClass();
                // MapsKt.getValue throws NoSuchElementException for an absent key, so this never
                // returns null for a missing key; p2 is only checked for null.
                return (EmptyListsState) MapsKt.getValue(this.map, (Integer) p1);
            default:
                ((Integer) p2).getClass();
                // Here p1 is the Composer and p2 is only checked for null, the reverse of kind 0's
                // argument roles.
                MapPutter.put(this.map, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
