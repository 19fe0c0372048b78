/*
 * Wraps a size-limited SnapshotCache over a FileSystem, exposing an editor for writing an entry
 * and a snapshot for reading one. Both lookups hash the caller's key the same way, so a key
 * written through openFile is the one openDirectory finds. The constructor builds the cache from
 * the maximum size, ticker and coroutine context.
 */
package unnamed;

public final class FileSystemCache implements FileProvider2 {
  public final FileSystem fileSystem;
  public final SnapshotCache cache;

  public FileSystemCache(long maxSize, Ticker ticker, FileSystem fileSystem, kotlin.coroutines.g context) {
    this.fileSystem = fileSystem;
    this.cache = new SnapshotCache(fileSystem, ticker, context, maxSize);
  }

  @Override
  public final EditorWrapper openFile(String key) {
    ResourceSource source = ResourceSource.INSTANCE;
    // Cache entries are addressed by the hex SHA-256 of the key.
    String hashedKey = okio.ByteString.encodeUtf8(key).sha256().hex();
    CacheEditor editor = cache.edit(hashedKey);
    // A null editor from the cache becomes a null result rather than a wrapper.
    if (editor != null) {
      return new EditorWrapper(editor);
    }
    return null;
  }

  @Override
  public final DiskSnapshotWrapper openDirectory(String key) {
    ResourceSource source = ResourceSource.INSTANCE;
    // This is the same hash as openFile, so both methods address the same entry for a given key.
    String hashedKey = okio.ByteString.encodeUtf8(key).sha256().hex();
    DiskSnapshot snapshot = cache.get(hashedKey);
    if (snapshot != null) {
      return new DiskSnapshotWrapper(snapshot);
    }
    return null;
  }

  @Override
  public final FileSystem getFileSystem() {
    return this.fileSystem;
  }
}
