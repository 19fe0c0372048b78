package unnamed;

/**
 * Reads one property of receiver, chosen by kind.
 */
public final class PropertyGetterReference extends ope {

    public PropertyGetterReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Every kind except 3, including unknown kinds, returns umh.getValue(); kind 3 returns the
        // receiver's simple class name.
        switch (kind) {
            case 0:
                return ((umh) receiver).getValue();
            case 1:
                return ((umh) receiver).getValue();
            case 2:
                return ((umh) receiver).getValue();
            default:
                return ((umh) receiver).getValue();
            case 4:
                return ((umh) receiver).getValue();
            case 5:
                return ((umh) receiver).getValue();
            case 6:
                return ((umh) receiver).getValue();
            case 3:
                return receiver.getClass().getSimpleName();
        }
    }

    public final byte kind;
}
