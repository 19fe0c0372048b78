/*
 * From a list of RawDuration ranges and an optional keyword list, builds a list of
 * LazyCharacteristic pairs and one regular expression that matches any of the keywords. The
 * constructor first applies the defaults that mask selects. It then pairs every range with the
 * same defaultPattern and compiles the keywords into a single alternation. An empty keyword list
 * leaves pattern null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class KeywordMatcher {
    public static final LazyCharacteristic defaultRange;
    public final List ranges;
    public final long timeout;
    public final List keywords;
    public final ArrayList parsed;
    public final Regex pattern;

    static {
        RawDuration lower = new RawDuration(26452703580160L, -9223371485494954757L);
        RawDuration upper = new RawDuration(46286862553088L, -9223371485494954757L);

        defaultRange = new LazyCharacteristic(lower, upper);
    }

    public KeywordMatcher(List ranges, RawDuration defaultPattern, long ms, List keys, int mask) {
        // Bits 4 and 8 of mask select the default timeout and keyword list.
        if ((mask & 4) != 0) {
            TimeSpanCompanion companion = TimeSpan.COMPANION;
            // When bit 4 is set, the caller's ms is discarded and replaced by 10 seconds,
            // converted by DurationConverter.of.
            ms = DurationConverter.of(10, TimeSpanUnit.SECONDS);
        }
        if ((mask & 8) != 0) {
            keys = CollectionsKt.emptyList();
        }
        ranges.getClass();
        keys.getClass();

        this.ranges = ranges;
        this.timeout = ms;
        this.keywords = keys;
        // The list is presized from the ranges list; each range is null-checked and paired with
        // the same defaultPattern.
        final ArrayList parsed = new ArrayList<LazyCharacteristic>(CollectionUtils2.capacityFor(ranges, 10));
        for (RawDuration range : (List<RawDuration>) ranges) {
            range.getClass();
            parsed.add(new LazyCharacteristic(range, defaultPattern));
        }
        this.parsed = parsed;
        List list = this.keywords;
        final boolean isEmpty = list.isEmpty();
        Regex regex = null;
        // An empty keyword list is nulled here, so no Regex is built and pattern stays null.
        if (isEmpty) {
            list = null;
        }
        if (list != null) {
            // Each keyword is mapped through the DispatchingFunction1 and joined with a pipe. A
            // limit of -1 means no truncation, so the "..." marker never appears.
            final String join = CollectionsKt.joinToString(list, "|", "", "", -1, "...", new DispatchingFunction1((byte) 9));
            // The leading group in the prefix, (^|[^a-z0-9]), makes a match begin the text or
            // follow a character that is not a lowercase letter or a digit.
            regex = new Regex(Formatter.format("(^|[^a-z0-9])(", join, ")"));
        }
        this.pattern = regex;
    }

}
