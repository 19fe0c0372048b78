// Written from its implementer (SentryEventFilter): what the crash reporter's setup reads.
package unnamed;

/** The crash reporter's configuration: the DSN, which events to drop, and the traces sample rate (null when unset). */
public interface SentryConfiguration {
    String getLabel();

    boolean shouldDropEvent(io.sentry.SentryEvent event, io.sentry.Hint hint);

    Double getValue();
}
