/*
 * Decides, for a gate check, whether focus may move from the current target to another target.
 * When the focus owner found from the current target is not the expected owner, it answers true at
 * once. Otherwise it returns whether the move is possible, or null for a failed move while the
 * gate is open.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FocusRequestHandler extends Lambda implements Function1 {
    public final FocusTarget expectedOwner;
    public final FocusTarget currentFocus;
    public final FocusTarget target;
    public final byte direction;
    public final XmlAttributeAction options;

    /**
     * direction is narrowed to a byte, so only its low eight bits remain; for example, 258 becomes
     * 2.
     */
    public FocusRequestHandler(FocusTarget expectedOwner, FocusTarget currentFocus, FocusTarget target, int direction, XmlAttributeAction options) {
        super(1);
        this.expectedOwner = expectedOwner;
        this.currentFocus = currentFocus;
        this.target = target;
        this.direction = (byte) direction;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        Gate2.Check gate = (Gate2.Check)obj;
        FocusTarget currentFocus = this.currentFocus;
        FocusTarget activeFocus = NullableSerializers.findOwner(currentFocus).getFocusOwner().i();
        // Owners are compared by identity, not by equals.
        if (this.expectedOwner != activeFocus) {
            return Boolean.TRUE;
        }
        boolean canMove = OffsetUtils.canMoveFocus(currentFocus, this.target, this.direction, this.options);
        Boolean result = canMove;
        // A failed move while the gate is open gives no answer.
        if (!canMove && gate.isOpen()) {
            return null;
        }
        // A possible move returns true whatever the gate says, and a failed move with a closed
        // gate returns false.
        return result;
    }
}
