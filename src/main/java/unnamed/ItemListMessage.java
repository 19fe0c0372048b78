package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase2 implements MessageInterface {

    // Field names stay as they are: the message schema finds them by name.
    private int zzd;
    private int zzh;
    private ProtoList zze = EmptyProtoList.INSTANCE;
    private String zzf = "";
    private String zzg = "";
    private static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage itemSet = new ItemListMessage();
        DEFAULT_INSTANCE = itemSet;
        GeneratedMessageBase2.registerDefaultInstance(ItemListMessage.class, itemSet);
    }

    public static void setDescription(ItemListMessage message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzg = value;
    }

    public static DelegatingWrapper newBuilder() {
        return (DelegatingWrapper)ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static DelegatingWrapper newBuilderFrom(ItemListMessage itemSet) {
        MessageBuilder builder = ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.mergeFrom(itemSet);
        return (DelegatingWrapper)builder;
    }

    public static void addAllItems(ItemListMessage message, ArrayList items) {
        message.ensureItemsMutable();
        MessageBuilder.addAll(items, message.zze);
    }

    public static void addItems(ItemListMessage message, Message3 item) {
        message.ensureItemsMutable();
        message.zze.add(item);
    }

    public static void clearItems(ItemListMessage message) {
        message.zze = EmptyProtoList.INSTANCE;
    }

    public static void setItems(ItemListMessage message, int index, Message3 item) {
        message.ensureItemsMutable();
        message.zze.set(index, item);
    }

    public static void setTitle(ItemListMessage message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zzf = value;
    }

    public final boolean hasTitle() {
        return (this.zzd & 1) != 0;
    }

    public final boolean hasDescription() {
        return (this.zzd & 2) != 0;
    }

    public final void ensureItemsMutable() {
        ProtoList items = this.zze;
        if(!items.isModifiable()) {
            int size = items.size();
            this.zze = items.mutableCopyWithCapacity(size + size);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if(index != 0) {
            if(index != 2) {
                if(index != 3) {
                    if(index != 4) {
                        if(index != 5) {
                            throw null;
                        }

                        return ItemListMessage.DEFAULT_INSTANCE;
                    }

                    return new DelegatingWrapper(ItemListMessage.DEFAULT_INSTANCE);
                }

                return new ItemListMessage();
            }

            return new RawMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", Message3.class, "", "", "", FieldTypes.item});
        }

        return ((byte)1);
    }

    public final int getItemsCount() {
        return this.zze.size();
    }

    public final Message3 getItem(int index) {
        return (Message3)this.zze.get(index);
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final String getDescription() {
        return this.zzg;
    }

    public final List getItemsList() {
        return this.zze;
    }
}
