package unnamed;

import java.util.List;

public final class SuspendedCall extends Continuation3 {
        public long position;
        public DownloadClient owner;
        public List items;
        public Object result;
        public int stateFlags;
        public final DownloadClient driver;

        public SuspendedCall(DownloadClient client, Continuation3 completion) {
            super(completion);
            driver = client;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the top bit of stateFlags, then calls load again with position 0 and this
            // continuation.
            stateFlags |= 0x80000000;
            return driver.load(0L, this);
        }
    }
