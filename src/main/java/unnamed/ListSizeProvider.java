/*
 * Function0 that reports the number of items in an ItemListHolder as a boxed Integer. The size is
 * read on every invoke rather than at construction, so it follows later changes to the list. The
 * mode byte is kept from the constructor and selects a branch inside invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {

    public final byte mode;
    public final ItemListHolder context;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ItemListHolder context = this.context;
        int size;
        switch (mode) {
            case 0:
                size = context.items.size();
                break;
            default:
                size = context.items.size();
                break;
        }
        return size;
    }

    public ListSizeProvider(ItemListHolder itemListHolder, byte b) {
        this.mode = b;
        this.context = itemListHolder;
    }
}
