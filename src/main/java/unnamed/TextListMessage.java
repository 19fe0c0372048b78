package unnamed;

public final class TextListMessage extends GeneratedMessage implements MessageInterface {
    private static final TextListMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text = "";
    private ProtoList items = EmptyProtoList.EMPTY;

    public final String getText() {
        return text;
    }

    public final ProtoList getItems() {
        return items;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ItemMessage.class};
                TextListMessage textListMessage = TextListMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(textListMessage, "", objArr);
            case 3:
                return new TextListMessage();
            case 4:
                return new MessageBuilder(TextListMessage.DEFAULT_INSTANCE);
            case 5:
                return TextListMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        TextListMessage textListMessage = new TextListMessage();
        DEFAULT_INSTANCE = textListMessage;
        GeneratedMessage.registerDefaultInstance(TextListMessage.class, textListMessage);
    }
}
