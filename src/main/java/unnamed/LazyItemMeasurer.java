/*
 * Measuring scope for lazy layout items. It forwards every density, unit and layout-creation call
 * to the wrapped SubcomposeScope, and adds getPlaceablesForItem, which composes and measures one
 * item by index. The item source is fetched once from the factory at construction. Each item's
 * subcomposition result is kept in placeableCache, so repeat requests for the same index reuse the
 * first list for this measurer's lifetime.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Represents a single item composition and measuring scope.
public final class LazyItemMeasurer implements LazyMeasureScope, SizedImageBuilder {
    public final ComposableLambdaCache factory;
    /**
     * Every unit conversion and layout-creation call in this class goes here unchanged; only item
     * lookup is handled locally.
     */
    public final SubcomposeScope measureScope;
    public final ItemsSource itemProvider;
    public final PlaceableCache placeableCache;

    public LazyItemMeasurer(ComposableLambdaCache factory, SubcomposeScope measureScope) {
        this.factory = factory;
        this.measureScope = measureScope;
        // slotProvider is invoked only here, so this instance does not see a later change in what
        // it returns.
        this.itemProvider = (ItemsSource) this.factory.slotProvider.invoke();
        SnapshotHelper.ensureInitialized();
        this.placeableCache = new PlaceableCache();
    }

    @Override
    public final float toPx(float f) {
        return this.measureScope.toPx(f);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.measureScope.roundSpToPx(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final MeasuredLayout createSizedWithOptions(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.measureScope.createSizedWithOptions(i, i2, map, function1, function12);
    }

    @Override
    public final float toPxFromSp(long j) {
        return this.measureScope.toPxFromSp(j);
    }

    @Override
    public final long toSpFromDp(float f) {
        return this.measureScope.toSpFromDp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.measureScope.toDpSize(j);
    }

    @Override
    public final long toSize(long j) {
        return this.measureScope.toSize(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.measureScope.toDpFromSp(j);
    }

    public final List getPlaceablesForItem(int i) {
        PlaceableCache placeableCache = this.placeableCache;
        // A cache hit returns the earlier list without subcomposing again; only a non-null entry
        // counts as a hit.
        List cached = (List) placeableCache.get(i);
        if (cached != null) {
            return cached;
        }
        ItemsSource provider = this.itemProvider;
        // The same key from createPlaceholder is passed to getContent and to subcompose, tying the
        // content lambda to the slot it is composed in.
        Object key = provider.createPlaceholder(i);
        Object item = provider.getItem(i);
        Function2 content = this.factory.getContent(key, item, i);
        List list = this.measureScope.subcompose(key, content);
        // The result is stored under the item index, not under the key.
        placeableCache.put(i, list);
        return list;
    }

    @Override
    public final MeasuredLayout createSizedWithListener(int i, int i2, Map map, Function1 function1) {
        return this.measureScope.createSizedWithListener(i, i2, map, function1);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final long toSp(float f) {
        return this.measureScope.toSp(f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.measureScope.toDpFromPx(i);
    }

    @Override
    public final float toDp(float f) {
        return this.measureScope.toDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final boolean isMeasureEnabled() {
        return this.measureScope.isMeasureEnabled();
    }
}
