/*
 * Stateless static helpers in three groups: hash steps that fold a long, int or object into a
 * running hash; string builders that join a prefix or suffix with an int or long; and composable
 * fallbacks that close an empty replace group and return NoWhenBranchMatchedException. Many
 * methods forward to a single body, so changing combine, builderOf or noWhenBranchMatched changes
 * every alias as well.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared hash and message helpers. Each hash step adds a field's hash to the running value and
 * multiplies by the factor, as data classes fold their fields.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so (1L shl 32) or 1 hashes to 0. With hash 0
     * and factor 31, the value 5 gives 155.
     */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * A null value adds 0; int overflow wraps silently.
     */
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hash(int hash, int factor, long value) {
        return combine(hash, factor, value);
    }

    public static int hashLong(int hash, int factor, long value) {
        return combine(hash, factor, value);
    }

    public static int mixLong(int hash, int factor, long value) {
        return combine(hash, factor, value);
    }

    public static int addLong(int hash, int factor, long value) {
        return combine(hash, factor, value);
    }

    /**
     * The value comes first here and hash and factor after it. Integer.hashCode is the value
     * itself, so mixInt(2, 1, 31) is 93.
     */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    public static Object getOrNull(Map map, Object key) {
        return map.get(key);
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static String append(String prefix, int value) {
        return prefix + value;
    }

    public static String formatMessage(String prefix, int value) {
        return prefix + value;
    }

    public static String concatWithId(String prefix, int id) {
        return prefix + id;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    /**
     * The char is appended last although it is passed first: concat('}', "a=", "1") gives a=1}.
     */
    public static String concat(char last, String prefix, String value) {
        return prefix + value + last;
    }

    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /**
     * For example ("p", 1, 3, "-") gives p1-3.
     */
    public static String formatRange(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /**
     * The suffix is already in the builder, so later appends land after it.
     */
    public static StringBuilder builderOf(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return builderOf(value, prefix, suffix);
    }

    public static StringBuilder openBuilder(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The else branch of a composable when: its replace group opens and closes, then no branch
     * matched. The callers pass false as the last argument.
     */
    public static NoWhenBranchMatchedException noWhenBranchMatched(Composer composer, int key, boolean unused) {
        // Opening and immediately closing the group keeps the composer's groups balanced; the
        // exception is returned, not thrown.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Forwards unchanged to noWhenBranchMatched, as do the four methods below.
     */
    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean unused) {
        return noWhenBranchMatched(composer, key, unused);
    }

    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        return noWhenBranchMatched(composer, key, unused);
    }

    public static NoWhenBranchMatchedException unexpectedState(Composer composer, int key, boolean unused) {
        return noWhenBranchMatched(composer, key, unused);
    }

    public static NoWhenBranchMatchedException unknownStatusException(Composer composer, int key, boolean unused) {
        return noWhenBranchMatched(composer, key, unused);
    }

    public static NoWhenBranchMatchedException createUnsupportedException(Composer composer, int key, boolean unused) {
        return noWhenBranchMatched(composer, key, unused);
    }
}
