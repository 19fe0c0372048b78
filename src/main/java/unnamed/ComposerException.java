package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Java names for the Compose runtime's and layout's throw helpers. */
public final class ComposerException {
    private ComposerException() {
    }

    /** Emitting a node into a composer whose applier is not the expected one. */
    public static void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void invalidApplier() {
        throwInvalidApplier();
    }

    public static void invalidState() {
        throwInvalidApplier();
    }

    public static void illegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
