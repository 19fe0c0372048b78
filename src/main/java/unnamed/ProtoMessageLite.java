package unnamed;

public final class ProtoMessageLite extends cmn implements eqn {
    private static final ProtoMessageLite defaultInstance;
    private int zzd;
    private int zze;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        defaultInstance = protoMessageLite;
        cmn.f(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object j(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jrn(defaultInstance, "", new Object[]{"", "", ajn.g});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ohn(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
