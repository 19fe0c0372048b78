/*
 * Routes session lifecycle events, delivered through the m5i methods, to one of three targets
 * chosen by kind. Kind 0 drives the sb2 state machine under its lock. Kind 1 unwraps the framework
 * CameraCaptureSession from the k5i argument and forwards it to a single
 * CameraCaptureSession.StateCallback. Kind 2 replays each event to every m5i in a private list. An
 * event that a kind does not handle returns with no effect, so kind 0 ignores j, k, l and q. The
 * kind is fixed at construction, and each handling branch casts target by kind, so the constructor
 * used must match it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureSessionCallbacks extends m5i {
    /**
     * Selects the dispatch branch in every callback; only the sb2 constructor sets it to 0.
     */
    public final byte kind;
    /**
     * Holds an sb2, a CameraCaptureSession.StateCallback, or an ArrayList of m5i, depending on
     * kind.
     */
    public final Object target;

    /**
     * For kind 2, addAll copies the element references into a new list, so later changes to the
     * caller's list do not reach the fan-out. Any other kind collapses the list into one object. A
     * one-element list stores that element cast to CameraCaptureSession.StateCallback, while an
     * empty list or a longer one is wrapped in a62 or z52 instead.
     */
    public CaptureSessionCallbacks(List cameraCaptureSessionStateCallbacks, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                ArrayList result = new ArrayList();
                this.target = result;
                result.addAll(cameraCaptureSessionStateCallbacks);
                return;
            }
            default: {
                Object obj;
                if (cameraCaptureSessionStateCallbacks.isEmpty()) {
                    obj = new a62();
                } else {
                    obj = cameraCaptureSessionStateCallbacks.size() == 1 ? (CameraCaptureSession.StateCallback) cameraCaptureSessionStateCallbacks.get(0) : new z52(cameraCaptureSessionStateCallbacks);
                }
                this.target = obj;
                return;
            }
        }
    }

    /**
     * Binds these callbacks to one sb2, whose lock a and state code i the m, n, o and p handlers
     * read and change.
     */
    public CaptureSessionCallbacks(sb2 captureSession) {
        this.kind = 0;
        this.target = captureSession;
    }

    @Override
    public void j(k5i sessionState) {
        switch (this.kind) {
            // Takes the framework session out of the k5i wrapper before forwarding; the other kind
            // 1 branches reach it the same way.
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onActive((CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            case 2:
                // Fans the event out in list order; an exception thrown by one callback stops the
                // remaining ones from being called.
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).j(sessionState);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void k(k5i sessionState) {
        switch (this.kind) {
            case 1:
                pi6.V((CameraCaptureSession.StateCallback) this.target, (CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            case 2:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).k(sessionState);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void l(k5i sessionState) {
        switch (this.kind) {
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onClosed((CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            case 2:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).l(sessionState);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void m(k5i sessionState) {
        switch (this.kind) {
            case 0:
                // The state check and the transition below both run while holding a, so other code
                // that locks a cannot change the state between them.
                synchronized (((sb2) this.target).a) {
                    // t32.C maps the raw state code to a case index. Indices 0, 1, 2 and 4 reject
                    // the event with IllegalStateException, 3, 5 and 6 call k(), and 7 only logs.
                    switch (t32.C(((sb2) this.target).i)) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                            StringBuilder sb = new StringBuilder("onConfigureFailed() should not be possible in state: ");
                            sb.append(k11.C(((sb2) this.target).i));
                            throw new IllegalStateException(sb.toString());
                        case 3:
                        case 5:
                        case 6:
                            ((sb2) this.target).k();
                            break;
                        case 7:
                            // In index 7 a late failure is logged rather than thrown.
                            ok5.n("CaptureSession", "ConfigureFailed callback after change to RELEASED state");
                            break;
                    }
                    // Logged after the switch, so the message shows the state as left by the
                    // handling above.
                    StringBuilder logMessage = new StringBuilder("CameraCaptureSession.onConfigureFailed() ");
                    logMessage.append(k11.C(((sb2) this.target).i));
                    ok5.q("CaptureSession", logMessage.toString());
                }
                return;
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onConfigureFailed((CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            // Kind 2, and any value not matched above, fans out here, whereas in j, k, l and q an
            // unmatched kind does nothing.
            default:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).m(sessionState);
                }
                return;
        }
    }

    @Override
    public final void n(k5i sessionState) {
        switch (this.kind) {
            case 0:
                synchronized (((sb2) this.target).a) {
                    // Unlike onConfigureFailed, index 7 throws here too.
                    switch (t32.C(((sb2) this.target).i)) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                            StringBuilder sb = new StringBuilder("onConfigured() should not be possible in state: ");
                            sb.append(k11.C(((sb2) this.target).i));
                            throw new IllegalStateException(sb.toString());
                        // Index 3 sets the state code to 5, keeps the configured session in e, and
                        // passes f to o(). It then registers a g0 task on o.c() with the pt4.a()
                        // executor.
                        case 3:
                            ((sb2) this.target).i = 5;
                            ((sb2) this.target).e = sessionState;
                            ok5.n("CaptureSession", "Attempting to send capture request onConfigured");
                            ((sb2) this.target).o(((sb2) this.target).f);
                            ((sb2) this.target).o.c().b(new g0((sb2) this.target, (byte) 15), pt4.a());
                            break;
                        // Index 5 keeps its state code, and only the stored session reference is
                        // replaced.
                        case 5:
                            ((sb2) this.target).e = sessionState;
                            break;
                        // Index 6 closes the session as soon as it is configured instead of
                        // keeping it.
                        case 6:
                            sessionState.close();
                            break;
                    }
                    StringBuilder logMessage = new StringBuilder("CameraCaptureSession.onConfigured() mState=");
                    logMessage.append(k11.C(((sb2) this.target).i));
                    ok5.n("CaptureSession", logMessage.toString());
                }
                return;
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onConfigured((CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            default:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).n(sessionState);
                }
                return;
        }
    }

    @Override
    public final void o(k5i sessionState) {
        switch (this.kind) {
            case 0:
                synchronized (((sb2) this.target).a) {
                    // Rejects onReady only in index 0; every other state just logs the event.
                    if (t32.C(((sb2) this.target).i) == 0) {
                        StringBuilder sb = new StringBuilder("onReady() should not be possible in state: ");
                        sb.append(k11.C(((sb2) this.target).i));
                        throw new IllegalStateException(sb.toString());
                    }
                    StringBuilder logMessage = new StringBuilder("CameraCaptureSession.onReady() ");
                    logMessage.append(k11.C(((sb2) this.target).i));
                    ok5.n("CaptureSession", logMessage.toString());
                }
                return;
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onReady((CameraCaptureSession) ((nxn) sessionState.h().b).b);
                return;
            default:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).o(sessionState);
                }
                return;
        }
    }

    @Override
    public final void p(k5i sessionState) {
        switch (this.kind) {
            case 0:
                synchronized (((sb2) this.target).a) {
                    // Compares the raw code, not the t32.C index, so only state code 1 throws; any
                    // other state calls k().
                    if (((sb2) this.target).i == 1) {
                        StringBuilder sb = new StringBuilder("onSessionFinished() should not be possible in state: ");
                        sb.append(k11.C(((sb2) this.target).i));
                        throw new IllegalStateException(sb.toString());
                    }
                    ok5.n("CaptureSession", "onSessionFinished()");
                    ((sb2) this.target).k();
                }
                return;
            // Kind 1 ignores this event.
            case 1:
                break;
            default:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).p(sessionState);
                }
                return;
        }
    }

    @Override
    public void q(k5i sessionState, Surface surface) {
        switch (this.kind) {
            case 1:
                ((CameraCaptureSession.StateCallback) this.target).onSurfacePrepared((CameraCaptureSession) ((nxn) sessionState.h().b).b, surface);
                return;
            case 2:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((m5i) it.next()).q(sessionState, surface);
                }
                return;
            default:
                return;
        }
    }
}
