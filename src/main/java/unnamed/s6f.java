/*
 * Wraps an i05 snapshot for d05.b. Unless snapshot.b is set, getMetadata and getData read entries
 * 0 and 1 of snapshot.a.c, and D1 trades the snapshot for an r6f editor.
 */
package unnamed;

public final class s6f implements d05.b {
    public final i05 a;

    public s6f(i05 a) {
        this.a = a;
    }

    @Override
    public final r6f D1() {
        i05 snapshot = this.a;
        n05 cache = snapshot.c;
        df1 editor;
        // Closing the snapshot and asking the cache for an editor share one lock on cache.h; a
        // null editor makes D1 return null.
        synchronized (cache.h) {
            snapshot.close();
            editor = cache.b(snapshot.a.a);
        }
        return editor != null ? new r6f(editor) : null;
    }

    @Override
    public final void close() {
        this.a.close();
    }

    @Override
    public final o9d getData() {
        i05 snapshot = this.a;
        if (!snapshot.b) {
            return (o9d)snapshot.a.c.get(1);
        } else {
            sq.v("snapshot is closed");
            return null;
        }
    }

    @Override
    public final o9d getMetadata() {
        i05 snapshot = this.a;
        if (!snapshot.b) {
            return (o9d)snapshot.a.c.get(0);
        } else {
            sq.v("snapshot is closed");
            return null;
        }
    }
}
