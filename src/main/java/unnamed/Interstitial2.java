/*
 * Overlay state holding one composable content lambda; equals compares that lambda by reference,
 * while hashCode uses the lambda's own hashCode.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class Interstitial2 implements OverlayState {
    public final ComposableLambda content;

    public Interstitial2(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interstitial2)) {
            return false;
        }
        // Two wrappers around distinct lambda objects are unequal even if those lambdas behave the
        // same.
        return this.content == ((Interstitial2) obj).content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Interstitial(content=" + this.content + ")";
    }
}
