/*
 * Factory whose behavior is picked by a byte id. With id 0, the one held in INSTANCE, it supports
 * rk7 subclasses and fetches their info through rk7.h(...).g(3). Any other id supports no class
 * and throws from a.
 */
package unnamed;

public final class MessageInfoFactory implements r6b {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory((byte) 0);
    public final byte $r8$classId;

    public MessageInfoFactory(byte classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final boolean b(Class clazz) {
        switch (this.$r8$classId) {
            case 0:
                return rk7.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    @Override
    public final p6b a(Class clazz) {
        switch (this.$r8$classId) {
            case 0:
                {
                    p6b info = null;
                    if (rk7.class.isAssignableFrom(clazz)) {
                        try {
                            Class<? extends rk7> messageClass = clazz.asSubclass(rk7.class);
                            // A failing lookup is passed to tal.n with the class name; if that
                            // call returns, the method returns null.
                            info = (p6b) rk7.h(messageClass).g(3);
                        } catch (Exception e) {
                            tal.n("Unable to get message info for " + clazz.getName(), e);
                        }
                    } else {
                        // An unsupported class goes to sq.t; if that call returns, the method
                        // returns null.
                        sq.t("Unsupported message type: " + clazz.getName());
                    }
                    return info;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

}
