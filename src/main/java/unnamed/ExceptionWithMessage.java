/*
 * Subclass of NamedItem that passes its string directly to the parent constructor.
 */
package unnamed;

public final class ExceptionWithMessage extends NamedItem {
    public ExceptionWithMessage(String str) {
        super(str);
    }
}
