package unnamed;

/** Holder of the context that StorageProvider resolves its files and content resolver from. */
public abstract class FileStorageOwner {
    public final android.content.Context context;

    protected FileStorageOwner(android.content.Context context) {
        this.context = context;
    }
}
