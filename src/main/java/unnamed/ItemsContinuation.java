package unnamed;

import java.util.ArrayList;

public final class ItemsContinuation extends Continuation3 {
    public int label;
    public ItemRepository owner;
    public Object result;
    public ArrayList items;
    public long offset;
    public final ItemRepository repository;

    public ItemsContinuation(ItemRepository unsignedVideosRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = unsignedVideosRepository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItems with this continuation. Offset 0 and null are passed, and saved
        // progress lives in the fields above.
        return ItemRepository.loadItems(this.repository, 0L, null, this);
    }
}
