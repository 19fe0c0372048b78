package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The fields named saved keep values between resumptions of client.load. On resume, invokeSuspend
 * stores the result, sets label's sign bit and calls f with itself.
 */
public final class ContinuationWithMap extends ContinuationImpl {
    public long savedLong1;
    public long savedLong2;
    public DownloadClient savedClient;
    public Object result;
    public LinkedHashMap savedMap;
    public int label;
    public final DownloadClient client;

    public ContinuationWithMap(DownloadClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return client.load(0L, this);
    }
}
