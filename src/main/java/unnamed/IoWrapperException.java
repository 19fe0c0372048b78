/*
 * An IOException subtype that wraps a message, a cause, or both, so callers can throw and catch it
 * as an ordinary I/O failure.
 */
package unnamed;

import java.io.IOException;

public class IoWrapperException extends IOException {

    public IoWrapperException(String str) {
        super(str);
    }

    public IoWrapperException(String str, Throwable th) {
        super(str, th);
    }

    public IoWrapperException(Throwable th) {
        super(th);
    }
}
