/*
 * Static table sized to the count of FriendRequestAction constants, holding case numbers 1, 2 and
 * 3 at indexes 0, 1 and 2. Any further slots stay 0.
 */
package unnamed;

/**
 * Ordinal-to-case table used by switches over {@link FriendAction}.
 */
public abstract class FriendActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$FriendAction;

    static {
        // Each store sits in its own try block, so a NoSuchFieldError leaves only that slot at 0.
        int[] ordinals = new int[FriendRequestAction.values().length];
        try {
            FriendRequestAction action = FriendRequestAction.AddAsFriend;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FriendRequestAction action = FriendRequestAction.AddAsFriend;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FriendRequestAction action = FriendRequestAction.AddAsFriend;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FriendAction = ordinals;
    }
}
