/*
 * IOException for writes that run past the end of a flat byte array. One constructor formats the
 * position, limit and length into the message and keeps the IndexOutOfBoundsException as its
 * cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(long j, long j2, int i, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(HashUtils.builderOf(j, "Pos: ", ", limit: ").append(j2).append(", len: ").append(i).toString()), indexOutOfBoundsException);
    }

    public OutOfSpaceException(String str, Throwable th) {
        super(str, th);
    }
}
