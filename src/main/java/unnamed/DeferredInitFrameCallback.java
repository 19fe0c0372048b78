/*
 * Implements a Choreographer frame callback with two modes, chosen by the constructor used and
 * recorded in kind. Kind 0 keeps a Context and, when the frame arrives, schedules a
 * DeferredContextTask on the main looper. Kind 1 keeps a Runnable and runs it directly on the
 * frame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DeferredInitFrameCallback implements Choreographer.FrameCallback
{
    public final Object payload;
    public final byte kind;
    
    /**
     * The initializer argument is not stored; only the context is kept, as the payload.
     */
    public DeferredInitFrameCallback(final ProfileInstallerInitializer profileInstallerInitializer, final Context context) {
        super();
        this.kind = 0;
        this.payload = context;
    }
    
    public DeferredInitFrameCallback(final Runnable payload) {
        super();
        this.kind = 1;
        this.payload = payload;
    }
    
    @Override
    public final void doFrame(final long frameTimeNanos) {
        final byte kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            // Only the Runnable constructor sets a kind other than 0, so every other kind runs the
            // payload as a Runnable.
            default: {
                ((Runnable)payload).run();
                break;
            }
            case 0: {
                final Context context = (Context)payload;
                Handler handler;
                // From API 28 an async Handler is created through HandlerApi28; older versions use
                // a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(Looper.getMainLooper());
                }
                else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Run the deferred task after a randomized delay of five to six seconds
                final int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DeferredContextTask(context, (byte)1), (long)(nextInt + 5000));
                break;
            }
        }
    }
}
