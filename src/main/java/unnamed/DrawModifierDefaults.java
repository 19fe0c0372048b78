/*
 * Keeps two shared SuspendScopeAction constants, a factory that fills in defaults before chaining
 * a ModifierNode, and a helper that zeroes NaN halves of a packed float pair. The factory reads
 * bits of defaultsMask to decide which arguments are replaced by fixed defaults, then appends the
 * node to the given modifier with then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class DrawModifierDefaults {

    public static final SuspendScopeAction defaultEffect = new SuspendScopeAction(3, null, (byte) 2);

    public static final SuspendScopeAction altDefaultEffect = new SuspendScopeAction(3, null, (byte) 4);

    /**
     * Bit 4 forces enabled to true, bit 8 sets the behavior to null, bit 16 forces immediate to
     * false, bit 32 swaps retryPolicy for defaultEffect and bit 128 forces reverse to false; other
     * bits are ignored. For example, a mask of 36 (4 | 32) yields an enabled node with
     * defaultEffect and every other argument as passed.
     */
    public static Modifier applyModifier$default(Modifier modifier, UserInputSource userInputSource, Orientation orientation, boolean enabled, GestureBehavior gestureBehavior, boolean immediate, RetryPolicy retryPolicy, ActionHandler actionHandler, boolean reverse, int defaultsMask) {
        boolean effectiveEnabled;
        GestureBehavior behavior;
        boolean effectiveImmediate;
        if ((defaultsMask & 4) != 0) {
            effectiveEnabled = true;
        } else {
            effectiveEnabled = enabled;
        }
        if ((defaultsMask & 8) != 0) {
            behavior = null;
        } else {
            behavior = gestureBehavior;
        }
        if ((defaultsMask & 16) != 0) {
            effectiveImmediate = false;
        } else {
            effectiveImmediate = immediate;
        }
        return modifier.then(new ModifierNode(userInputSource, orientation, effectiveEnabled, behavior, effectiveImmediate, (defaultsMask & 32) != 0 ? defaultEffect : retryPolicy, actionHandler, (defaultsMask & 128) != 0 ? false : reverse));
    }

    /** Replaces NaN components of the packed value with zero. */
    public static final long sanitizeOffset(long packed) {

        float x;
        boolean xIsNaN = Float.isNaN(PackedFloats.getX(packed));
        float y = 0.0f;

        if (xIsNaN) {
            x = 0.0f;
        } else {
            x = PackedFloats.getX(packed);
        }
        if (!Float.isNaN(PackedFloats.getY(packed))) {
            y = PackedFloats.getY(packed);
        }
        // Each half is checked on its own, so a pair holding (NaN, 5.0) comes back packed as (0.0,
        // 5.0); infinities are not NaN and pass through unchanged.
        return SearchIconCache.pack(x, y);
    }
}
