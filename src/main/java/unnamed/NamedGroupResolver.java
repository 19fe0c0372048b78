/*
 * Resolves the regex group named hash into a Kotlin MatchGroup that holds its text and range. This
 * works only when the MatchResult is a java.util.regex.Matcher; any other implementation goes to
 * ThrowUtils.throwUnsupported.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public class NamedGroupResolver extends g49 {
    public NamedGroupResolver() {
        super(0);
    }

    public NamedGroupResolver(int flags) {
        super(0);
    }

    public final MatchGroup getHashGroup(MatchResult matchResult) {
        Matcher matcher;
        if (matchResult instanceof Matcher) {
            matcher = (Matcher) matchResult;
        } else {
            matcher = null;
        }
        if (matcher != null) {
            // The pattern must define a group named hash, or Matcher.start throws
            // IllegalArgumentException.
            int start = matcher.start("hash");
            // Matcher.end is exclusive while IntRange is inclusive, hence the minus one: a group
            // spanning start 4, end 9 gives range 4..8.
            IntRange range = new IntRange(start, matcher.end("hash") - 1);
            // a negative start means the group did not take part in the match
            return start >= 0 ? new MatchGroup(Objects.requireNonNull(matcher.group("hash")), range) : null;
        }
        ThrowUtils.throwUnsupported("Retrieving groups by name is not supported on this platform.");
        return null;
    }
}
