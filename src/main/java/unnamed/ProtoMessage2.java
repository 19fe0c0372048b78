package unnamed;

public final class ProtoMessage2 extends ProtoLiteMessage implements MessageInterface {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int presenceBits;
    private int primaryMode;
    private int secondaryMode;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = new Object[]{"", "", ProtoField.VERIFIER, "", ProtoField.VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessage2();

            case 4:
                return new ProtoNewInstance(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                break;
        }
        throw null;
    }

    public final int getSecondaryMode() {
        int j = TextFormatter.forNumber(this.secondaryMode);
        if (j == 0) return 1;
        return j;
    }

    public final int getPrimaryMode() {
        int j = TextFormatter.forNumber(this.primaryMode);
        if (j == 0) return 1;
        return j;
    }

    static {
        ProtoMessage2 lMessage = new ProtoMessage2();
        DEFAULT_INSTANCE = lMessage;
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage2.class, lMessage);
    }
}
