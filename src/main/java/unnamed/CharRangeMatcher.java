/*
 * Single-method contract that tests a start-to-end span of a character sequence.
 */
package unnamed;

public interface CharRangeMatcher {
    boolean matches(int start, int end, CharSequence input);
}
