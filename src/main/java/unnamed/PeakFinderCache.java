/*
 * Holds a disk cache in a "peak_finder_cache" folder under the app's cache directory, plus
 * constants for the default flags and a maximum age of one day.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public final class PeakFinderCache {
    public static final int DEFAULT_FLAGS;
    public static final long MAX_AGE;
    public final DiskCache cache;

    static {
        DEFAULT_FLAGS = 0;
        DurationConfig durationConfig = DurationHelper.defaults;
        MAX_AGE = DurationKt.toDuration(1, DurationUnit.DAYS);
    }

    public PeakFinderCache(Context context, PeakFinderSource peakFinderSource, PayloadParser payloadParser) {
        // Fails fast if the parser is null; of the arguments, only the context is used to build
        // the cache.
        payloadParser.getClass();
        this.cache = new DiskCache(new File(context.getCacheDir(), "peak_finder_cache"), 10485760L);
    }
}
