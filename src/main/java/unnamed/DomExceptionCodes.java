/*
 * Builds an insertion-ordered map from twelve DOM error types to DomErrorCode wrappers once, at
 * class load. Lookups go through the static errorsByCode field, which is never reassigned.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;

public abstract class DomExceptionCodes {

    public static final LinkedHashMap errorsByCode;

    static {
        // UNKNOWN_ERR is first in the array, and putPairs receives the pairs in this array order.
        Pair[] pairs = new Pair[]{
                new Pair(DomErrorType.UNKNOWN_ERR, new DomErrorCode((byte) 26)),
                new Pair(DomErrorType.ABORT_ERR, new DomErrorCode((byte) 0)),
                new Pair(DomErrorType.ATTESTATION_NOT_PRIVATE_ERR, new DomErrorCode((byte) 16)),
                new Pair(DomErrorType.CONSTRAINT_ERR, new DomErrorCode((byte) 1)),
                new Pair(DomErrorType.DATA_ERR, new DomErrorCode((byte) 3)),
                new Pair(DomErrorType.INVALID_STATE_ERR, new DomErrorCode((byte) 10)),
                new Pair(DomErrorType.ENCODING_ERR, new DomErrorCode((byte) 4)),
                new Pair(DomErrorType.NETWORK_ERR, new DomErrorCode((byte) 12)),
                new Pair(DomErrorType.NOT_ALLOWED_ERR, new DomErrorCode((byte) 14)),
                new Pair(DomErrorType.NOT_SUPPORTED_ERR, new DomErrorCode((byte) 17)),
                new Pair(DomErrorType.SECURITY_ERR, new DomErrorCode((byte) 22)),
                new Pair(DomErrorType.TIMEOUT_ERR, new DomErrorCode((byte) 24))
        };
        // The capacity is derived from the expected count of 12 entries, the same as the number of
        // pairs above.
        LinkedHashMap map = new LinkedHashMap(HashCapacity.forExpectedSize(12));
        MapBuilders.putPairs(map, pairs);
        errorsByCode = map;
    }
}
