/*
 * Keeps all state in one SharedPreferences file: the time an effect was last shown, a show count
 * for each constraint, and a set of show timestamps. release stamps the effect time, and
 * tryAcquire compares that time against a wait. saveShownCount stores a count and adds the current
 * time to the timestamp set, first dropping entries older than seven days. countShownWithin reads
 * the set back through loadShownTimestamps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Tracks in shared preferences when effects and paywalls were shown.
 */
public final class EngagementShownTracker implements ShownCounter, Gate {
    private static final String PAYWALL_SHOWN_AT_KEY = "paywall_shown_at";
    private static final String LAST_EFFECT_SHOWN_AT_KEY = "last_effect_shown_at";
    private static final String PREFS_NAME = "EngagementShownTracker";

    /**
     * Seven days as a Kotlin Duration; DurationValues.toMillis converts it wherever it is used.
     */
    public static final long SHOWN_WINDOW = DurationKt.toDuration(7, DurationUnit.DAYS);

    public final SharedPreferences prefs;

    public EngagementShownTracker(Context context) {
        // Mode 0 opens the file as private to the app.
        prefs = context.getSharedPreferences(PREFS_NAME, 0);
    }

    @Override
    public final void release() {
        SharedPreferences.Editor editor = prefs.edit();
        // Resets the clock that tryAcquire checks.
        editor.putLong(LAST_EFFECT_SHOWN_AT_KEY, System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public final Integer getShownCount(String constraint) {
        String key = "count_".concat(constraint);
        if (prefs.contains(key)) {
            return prefs.getInt(key, 0);
        }
        // Null rather than 0 lets callers tell "never saved" apart from a saved zero.
        return null;
    }

    @Override
    public final boolean tryAcquire(long wait) {
        long lastAt = prefs.getLong(LAST_EFFECT_SHOWN_AT_KEY, 0L);
        long now = System.currentTimeMillis();
        // With no stamp, lastAt is 0 and the result is true. With a one-hour wait and a stamp 30
        // minutes old, 1,800,000 < 3,600,000, so the result is false.
        return now - lastAt >= DurationValues.toMillis(wait);
    }

    @Override
    public final int countShownWithin(long duration) {
        long now = System.currentTimeMillis();
        // Timestamps at or after this instant are counted.
        long from = now - DurationValues.toMillis(duration);
        ArrayList<Long> timestamps = loadShownTimestamps();
        if (timestamps.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (Long timestamp : timestamps) {
            long at = timestamp.longValue();
            // Fails when the count overflows
            if (at >= from && ++sum < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return sum;
    }

    @Override
    public final void saveShownCount(int shownCount, String constraint) {
        long timestamp = System.currentTimeMillis();
        long durationMillis = DurationValues.toMillis(SHOWN_WINDOW);
        long threshold = timestamp - durationMillis;
        ArrayList<Long> storedTimestamps = loadShownTimestamps();
        ArrayList<Long> kept = new ArrayList<>();
        for (Long element : storedTimestamps) {
            long time;
            time = element.longValue();
            // With stored times of now-8d and now-1d, only now-1d is kept, and the saved set
            // becomes {now-1d, now}.
            if (time >= threshold) {
                kept.add(element);
            }
        }
        List<Long> updatedTimestamps = CollectionsKt.plus(kept, timestamp);
        ArrayList<String> timestampStrings = new ArrayList<>(CollectionUtils2.collectionSizeOr(updatedTimestamps, 10));
        for (Number number : updatedTimestamps) {
            timestampStrings.add(String.valueOf(number.longValue()));
        }
        // Two saves in the same millisecond collapse into one entry.
        Set<String> serializedTimestamps = CollectionsKt.toSet(timestampStrings);

        SharedPreferences.Editor editor = prefs.edit();
        String key = "count_".concat(constraint);
        editor.putInt(key, shownCount);
        editor.putStringSet(PAYWALL_SHOWN_AT_KEY, serializedTimestamps);
        // The count and the timestamps are written in one edit; apply updates memory at once and
        // writes to disk in the background.
        editor.apply();
    }

    public final ArrayList<Long> loadShownTimestamps() {
        Set<String> empty = SetsKt.emptySet();
        Set<String> raw = prefs.getStringSet(PAYWALL_SHOWN_AT_KEY, empty);
        if (raw == null) {
            raw = empty;
        }
        Iterable<String> iterable = raw;
        ArrayList<Long> timestamps = new ArrayList<>();
        for (String timestamp : iterable) {
            // Strings that are not numbers are skipped silently.
            Long parsed = StringsKt.toLongOrNull(timestamp);
            if (parsed != null) {
                timestamps.add(parsed);
            }
        }
        return timestamps;
    }
}
