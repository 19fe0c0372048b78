/*
 * Wraps an okio Sink so that I/O failures are handed to a callback instead of thrown. The first
 * failing write, flush or close sets failed. After that, writes drop their bytes from the buffer
 * and flushes do nothing, while close still reaches the delegate.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorReportingSink extends ForwardingSink {
    public final Function1 errorHandler;
    public boolean failed;

    public ErrorReportingSink(Sink sink, Function1 function1) {
        super(sink);
        this.errorHandler = function1;
    }

    @Override // okio.ForwardingSink
    public final void close() {
        // close runs even after an earlier failure, so the callback can be invoked a second time
        // here.
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // okio.ForwardingSink
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // okio.ForwardingSink
    public final void write(Buffer buffer, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping byteCount consumes the bytes as a write would, so the caller's buffer stays
            // consistent.
            buffer.skip(byteCount);
            return;
        }
        try {
            delegate().write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
