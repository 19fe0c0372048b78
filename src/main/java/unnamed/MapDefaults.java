/*
 * Holds shared static defaults: three values built by `LazyKt.lazy` on first access, each from its
 * provider, and one `ScoreTracker` with all four arguments null.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class MapDefaults {
   public static final Lazy lazyStrokeStyle$delegate = LazyKt.lazy(new DimensionProvider((byte) 29));
   public static final Lazy lazyFirstDefault$delegate = LazyKt.lazy(new ProviderFactory((byte) 0));
   public static final Lazy lazySecondDefault$delegate = LazyKt.lazy(new ProviderFactory((byte) 1));
   public static final ScoreTracker emptyDefaults = new ScoreTracker(null, null, null, null);
}
