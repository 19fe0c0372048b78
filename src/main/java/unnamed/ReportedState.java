/*
 * Report outcome holding a message resource id. Two instances are equal when their ids match, and
 * both hashCode and the "Reported(messageRes=…)" text are built from that id alone.
 */
package unnamed;

public final class ReportedState implements ReportOutcome {

    public final int messageRes;

    public ReportedState(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportedState)) {
            return false;
        }
        ReportedState reportedState = (ReportedState) obj;
        return this.messageRes == reportedState.messageRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids hash alike.
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.messageRes, "Reported(messageRes=", ")");
    }
}
