/*
 * Continuation state for a suspending load on a download client. On resume, invokeSuspend stores
 * the result, sets the top bit of stateFlags, and calls load again with position 0 and this
 * continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
        public long position;
        public DownloadClient owner;
        public List items;
        public Object result;
        public int stateFlags;
        public final DownloadClient driver;

        public SuspendedCall(DownloadClient client, Continuation completion) {
            super(completion);
            driver = client;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            stateFlags |= 0x80000000;
            return driver.load(0L, this);
        }
    }
