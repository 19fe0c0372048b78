/*
 * Continuation for the suspending AbstractCallback.createPresentation. Its fields keep the
 * presentation, surface, surface texture and virtual display alive across suspension points, and
 * resuming re-enters createPresentation with this object.
 */
package unnamed;

import android.app.Presentation;
import android.graphics.SurfaceTexture;
import android.hardware.display.VirtualDisplay;
import android.view.Surface;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresentationContinuation extends ContinuationImpl {
    public Presentation presentation;
    public Object result;
    public int state;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public VirtualDisplay virtualDisplay;

    public PresentationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks a resumption, which the Kotlin suspend state machine
        // checks so it reuses this continuation; result holds what was delivered on resume.
        this.state |= 0x80000000;
        return AbstractCallback.createPresentation(null, 0, 0, null, this);
    }
}
