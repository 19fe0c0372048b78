/*
 * Base checked exception whose message, when given, must be non-empty. Both message constructors
 * pass it through Preconditions.checkNotEmpty, and the no-argument constructor sets no message.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public abstract class MessageException extends Exception {
    public MessageException(String str) {
        super(Preconditions.checkNotEmpty(str, "Detail message must not be empty"));
    }

    public MessageException() {
    }

    public MessageException(String str, Throwable th) {
        super(Preconditions.checkNotEmpty(str, "Detail message must not be empty"), th);
    }
}
