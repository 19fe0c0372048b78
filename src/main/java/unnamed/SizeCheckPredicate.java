package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeCheckPredicate implements Function0 {
    public final byte mode;
    public final TimestampSource value;

    public SizeCheckPredicate(TimestampSource timestampSource, byte mode) {
        this.mode = mode;
        this.value = timestampSource;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean fallback = false;
        TimestampSource timestampSource = this.value;
        // True unless both packed halves hold the unspecified marker.
        switch (mode) {
            case 0:
                return (0x7fffffff7fffffffL & timestampSource.getTimestamp()) != 9205357640488583168L ? true : fallback;
            default:
                return (0x7fffffff7fffffffL & timestampSource.getTimestamp()) != 9205357640488583168L ? true : fallback;
        }
    }
}
