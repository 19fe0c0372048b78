package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase2 implements MessageInterface {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private Settings settings;
    private ProtoList unknownFields = EmptyProtoList.INSTANCE;

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessageBase2
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            objArr = new Object[]{"", "", SettingEntry.class, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoMessage3Builder(DEFAULT_INSTANCE);
        }
        return new ProtoMessage3();
    }

    public final Settings getSettings() {
        Settings settings = this.settings;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public final ProtoList getUnknownFields() {
        return this.unknownFields;
    }
}
