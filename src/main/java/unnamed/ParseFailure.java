/*
 * Message exception for parse errors, with an optional cause.
 */
package unnamed;

public class ParseFailure extends MessageException {
    public ParseFailure(String str) {
        super(str);
    }

    public ParseFailure(String str, Throwable th) {
        super(str, th);
    }
}
