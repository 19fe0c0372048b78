/*
 * Runnable that carries a kind, an int and a target, and when run hands the int to one action
 * chosen by kind. Kind 0 calls a on an h52. Kind 1 calls d on each SessionState of a
 * LinkedHashSet. Kind 2 routes the int to a codec wrapper depending on its state. Kind 3 records a
 * recorder's new video source state and reacts to the change. Any other kind forwards the int to
 * callbackTarget.a.h, but only while callbackTarget.c.get() is true. The target must have the type
 * its kind expects, or run throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class TaskRunnable3 implements Runnable {
    public final byte kind;
    public final int length;
    public final Object target;

    public TaskRunnable3(Object obj, int i, byte b2) {
        this.kind = b2;
        this.target = obj;
        this.length = i;
    }

    @Override
    public final void run() {
        byte b2 = this.kind;
        int i = this.length;
        Object obj = this.target;
        switch (b2) {
            case 0: {
                h52 handler = (h52) obj;
                handler.a(i);
                return;
            }
            case 1: {
                // LinkedHashSet iterates in insertion order, so sessions are notified in the order
                // they were added; an empty set does nothing.
                Iterator it = ((LinkedHashSet) obj).iterator();
                while (it.hasNext()) {
                    SessionState sessionState = (SessionState) it.next();
                    sessionState.d(i);
                }
                return;
            }
            case 2: {
                CodecCallback codecCallback = (CodecCallback) obj;
                boolean z = codecCallback.j;
                CodecWrapper codecWrapper = codecCallback.k;
                // While codecCallback.j is true, the int is dropped after a warning is logged.
                if (z) {
                    AppUtils2.logWarning(codecWrapper.a, "Receives input frame after codec is reset.");
                    break;
                }
                // The state D is mapped through BooleanBuilderUtils.C. Results 0, 7 and 8 drop the
                // int silently, and 1 to 6 offer it to codecWrapper.k and then call h(). Any other
                // result goes to AlignmentBias.throwIllegalStateMessage with the state formatted
                // by Formatter.y.
                switch (BooleanBuilderUtils.C(codecWrapper.D)) {
                    default: {
                        AlignmentBias.throwIllegalStateMessage("Unknown state: ".concat(Formatter.y(codecWrapper.D)));
                        break;
                    }
                    case 0:
                    case 7:
                    case 8: {
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        codecWrapper.k.offer(Integer.valueOf(i));
                        codecWrapper.h();
                        break;
                    }
                }
                return;
            }
            case 3: {
                q9f recorder = (q9f) obj;
                // The previous state is kept so the change can be detected after B is overwritten;
                // B is updated even when the value is unchanged.
                int i2 = recorder.B;
                recorder.B = i;
                if (i2 != i) {
                    AppUtils2.logDebug("Recorder", "Video source has transitioned to state: ".concat(MessageFormatter.z(i)));
                    // Every path inside this block returns or breaks, so the same-state log below
                    // runs only when the old and new values are equal. For example, with B at 1
                    // and i at 3, B becomes 3, the transition is logged and the state-3 handling
                    // runs; a second run with 3 only logs the same-state message.
                    if (i == 3) {
                        if (recorder.r == null) {
                            FeatureFlag featureFlag = recorder.z;
                            if (featureFlag != null) {
                                // b is set before cancelling, so this FeatureFlag's future is
                                // cancelled at most once. cancel(false) does not interrupt a task
                                // that is already running, and f is cleared afterwards.
                                if (!featureFlag.b) {
                                    featureFlag.b = true;
                                    Future scheduledFuture = (ScheduledFuture) featureFlag.f;
                                    if (scheduledFuture != null) {
                                        scheduledFuture.cancel(false);
                                        featureFlag.f = null;
                                    }
                                }
                                recorder.z = null;
                            }
                            // m() is reached only when recorder.r is null, after z has been
                            // cleared.
                            recorder.m();
                        }
                        return;
                    }
                    if (i != 2) break;
                    Future pendingFuture = recorder.w;
                    if (pendingFuture == null) break;
                    // Future.cancel returns false when the future has already completed or been
                    // cancelled, so q9f.k is called only when this call stopped it and t is
                    // non-null.
                    if (!pendingFuture.cancel(false)) break;
                    ko5 pendingOutput = recorder.t;
                    if (pendingOutput == null) break;
                    q9f.k(pendingOutput);
                    break;
                }
                AppUtils2.logDebug("Recorder", "Video source transitions to the same state: ".concat(MessageFormatter.z(i)));
                break;
            }
            default: {
                kxf callbackTarget = (kxf) obj;
                if (!callbackTarget.c.get()) return;
                callbackTarget.a.h(i);
            }
        }
    }
}
