package unnamed;

import java.util.List;

public final class SettingsMessage extends unnamed.GeneratedMessageBase2 implements MessageInterface {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private String label;
    private ProtoList items;
    private int revision;
    private DetailsMessage details;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private boolean pinned;

    public SettingsMessage() {
        label = "";
        items = EmptyProtoList.EMPTY;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)(DEFAULT_INSTANCE.createBuilder());
    }

    public static void setLabel(SettingsMessage settingsMessage, String label) {
        settingsMessage.bitField |= 2;
        settingsMessage.label = label;
    }

    public static void setItem(SettingsMessage settingsMessage, int i, ItemMessage itemMessage) {
        ProtoList items = settingsMessage.items;
        if (!items.isModifiable()) {
            int size = items.size();
            settingsMessage.items = items.mutableCopyWithCapacity(size + size);
        }

        settingsMessage.items.set(i, itemMessage);
    }

    public final boolean hasRange() {
        return (bitField & 8) != 0;
    }

    public final boolean hasCount() {
        return (bitField & 1) != 0;
    }

    public final boolean hasFlag() {
        return (bitField & 64) != 0;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final int getRevision() {
        return revision;
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage)(items.get(i));
    }

    public final DetailsMessage getDetails() {
        DetailsMessage detailsMessage = details;
        return detailsMessage == null ? DetailsMessage.getDefaultInstance() : detailsMessage;
    }

    public final String getLabel() {
        return label;
    }

    public final List getItemList() {
        return items;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final Object dispatch(int i) {
        // Message-lite method dispatch; unsupported operations throw.
        switch(i - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] objArr = {"", "", "", "", ItemMessage.class, "", "", "", "", ""};
                return new u0o(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new SettingsMessage();

            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
