/*
 * A sequence matches when ThrowUtils.matches accepts it or when it is a TaggedSequence.
 */
package unnamed;

public final class CharSequenceMatcher extends ListenerBase {
    @Override
    public final boolean matchesSequence(CharSequence str) {
        return ThrowUtils.matches(str) || str instanceof TaggedSequence;
    }

    public CharSequenceMatcher(byte b) {
        super(b);
    }
}
