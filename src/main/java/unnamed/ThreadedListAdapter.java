package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadedListAdapter extends BaseListAdapter {
    public final ListDiffer store;

    public ThreadedListAdapter(AbstractCallback callback) {
        ListChangeListener listener = new ListChangeListener();
        Object mainExecutor = ListDiffer.MAIN_EXECUTOR;
        TaggedWrapper applyChanges = new TaggedWrapper(this, (byte) 20);
        ExecutorService sharedExecutor;
        synchronized (FileUtils.lock) {
            sharedExecutor = FileUtils.sharedExecutor;
            if (sharedExecutor == null) {
                sharedExecutor = Executors.newFixedThreadPool(2);
                FileUtils.sharedExecutor = sharedExecutor;
            }
        }
        TaggedHolder2 diffConfig = new TaggedHolder2(sharedExecutor, callback, (byte) 9);
        this.store = new ListDiffer(applyChanges, diffConfig);
        this.store.listeners.add(listener);
    }

    @Override
    public final int getMaxItemCount() {
        return this.store.currentList.size();
    }

    public final Object getItem(int p) {
        return this.store.currentList.get(p);
    }

    public final void setItems(List list) {
        this.store.submitList(list, null);
    }
}
