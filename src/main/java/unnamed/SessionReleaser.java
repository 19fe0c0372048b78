/*
 * Runs release steps for a CaptureSession. Both methods hold session.lock, so they never
 * interleave with each other. release finishes closing the current session only when state is 5.
 * intercept stores the completer and returns a text label naming the session.
 */
package unnamed;

public final class SessionReleaser implements g52, Interceptor {
    public final CaptureSession session;

    public SessionReleaser(CaptureSession session) {
        this.session = session;
    }

    public void release() {
        CaptureSession session = this.session;
        synchronized (session.lock) {
            int i = session.state;
            if (i == 5) {
                session.finishClose(session.currentSession);
            }
        }
    }

    @Override
    public Object intercept(final CompleterSink completer) {
        CaptureSession session = this.session;
        synchronized (session.lock) {
            // On a second call this condition is false, because the first completer is still
            // stored.
            AppUtils4.checkCondition("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            StringBuilder sb = new StringBuilder();
            sb.append("Release[session=");
            sb.append(session);
            sb.append("]");
            return sb.toString();
        }
    }
}
