/*
 * One Function1 class with three behaviours chosen by mode. Modes 0 and 1 fill a lazy list builder
 * with one rendered entry per item. Any other mode treats its argument as a float position and
 * passes the nearest item to onItemSelected, and the two-argument constructor picks that last
 * mode.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LazyListContent implements Function1 {
    public final byte mode;
    public final Function1 onItemSelected;
    public final List items;

    public LazyListContent(List list, Function1 function1) {
        this.mode = 2;
        this.onItemSelected = function1;
        this.items = list;
    }

    public LazyListContent(List list, Function1 function1, byte b2) {
        this.mode = b2;
        this.items = list;
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b2 = this.mode;
        List items = this.items;
        Function1 onItemSelected = this.onItemSelected;
        switch (b2) {
            case 0:
                ItemListBuilder LazyColumn = (ItemListBuilder) p0;
                // getClass throws NullPointerException when no builder is passed.
                LazyColumn.getClass();
                // The item count comes from items.size() and no key function is given; the
                // content-type lambda and the renderer both capture the same list. Mode 1 differs
                // only in its tags.
                LazyColumn.addIndexedItems(items.size(), (Function1) null, new ContentTypeLambda(items, (byte) 5), new ComposableLambdaImpl(2039820996, true, new ItemRenderer(items, onItemSelected, (byte) 1)));
                return Unit.INSTANCE;
            case 1:
                ItemListBuilder LazyColumn2 = (ItemListBuilder) p0;
                LazyColumn2.getClass();
                LazyColumn2.addIndexedItems(items.size(), (Function1) null, new ContentTypeLambda(items, (byte) 6), new ComposableLambdaImpl(802480018, true, new ItemRenderer(items, onItemSelected, (byte) 2)));
                return Unit.INSTANCE;
            default:
                // roundToInt picks the index, so 2.6 becomes 3; a result outside 0 until
                // items.size() makes get throw IndexOutOfBoundsException.
                onItemSelected.invoke(items.get(kotlin.math.MathKt.roundToInt((Float) p0)));
                return Unit.INSTANCE;
        }
    }
}
