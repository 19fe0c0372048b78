/*
 * Static helpers that feed a ForecastListener: text sends one character to onMessage as a
 * one-character string, while group and section need the receiver to be a NodeBuilder and
 * otherwise pass the message "impossible" to AlignmentBias.throwIllegalStateMessage.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

// Builder helpers; grouping and sections are only supported on NodeBuilder receivers.
public abstract class SinkExtensions {

    /**
     * The elements array is copied before being handed over, so later changes to the caller's
     * array do not reach the builder.
     */
    public static final void group(ForecastListener receiver, Function1[] elements, Function1 keySelector) {
        if (receiver instanceof NodeBuilder) {
            ((NodeBuilder) receiver).addGroup(Arrays.copyOf(elements, elements.length), keySelector);
            return;
        }
        AlignmentBias.throwIllegalStateMessage("impossible");
    }

    public static final void text(ForecastListener receiver, char value) {
        receiver.onMessage(String.valueOf(value));
    }

    public static final void section(ForecastListener receiver, String message, Function1 builderScope) {
        if (receiver instanceof NodeBuilder) {
            ((NodeBuilder) receiver).addSection(message, builderScope);
            return;
        }
        AlignmentBias.throwIllegalStateMessage("impossible");
    }
}
