/*
 * Session that builds an input modifier for a source and id, and holds a Sized handle acquired
 * from the SessionSource. The constructor wires one LambdaDispatcher2 into both a FrameTimer and a
 * PointerHandler, pairs the two, and keys a modifier on all three. It then wraps that modifier
 * with the standard input mode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TrackingSession implements Session4 {
    public Sized active;
    public final long id;
    public final SessionSource source;
    public final long startTime;
    public CaptureSessionBase state;
    public final Modifier modifier;

    public TrackingSession(long id, SessionSource source, long startTime) {
        CaptureSessionBase initialState = CaptureSessionBase.initialState;
        this.id = id;
        this.source = source;
        this.startTime = startTime;
        this.state = initialState;
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(this, (byte) 4);
        FrameTimer frameTimer = new FrameTimer(lambdaDispatcher2, source, id);
        PointerHandler pointerHandler = new PointerHandler((byte) 2, id, lambdaDispatcher2, source);
        PointerHandlerPair pointerHandlerPair = new PointerHandlerPair(pointerHandler, frameTimer, (byte) 3);
        Modifier inputModifier = ModifierInputs.withKeys(Modifier.Companion, pointerHandler, frameTimer, pointerHandlerPair);
        this.modifier = NavigationUtils.wrap(inputModifier, InputMode.standard);
    }

    @Override
    public final void begin() {
        // begin stores the handle it acquires, and cancel and end release it.
        this.active = this.source.acquire();
    }

    @Override
    public final void cancel() {
        // Release happens only while a handle is held, and active is cleared afterwards, so
        // calling cancel or end twice releases only once.
        if (this.active != null) {
            this.source.release();
            this.active = null;
        }
    }

    @Override
    public final void end() {
        if (this.active != null) {
            this.source.release();
            this.active = null;
        }
    }
}
