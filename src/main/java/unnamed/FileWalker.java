/*
 * Builds a file-tree traversal from a root in a chosen direction. Both constructors call
 * FilePathSupport with 0.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileWalkDirection;

public class FileWalker extends FilePathSupport {
    public FileWalker() {
        super(0);
    }

    public static FileTraversal walkFiles(File file, FileWalkDirection fileWalkDirection) {
        // A null root throws here, before any traversal object is created.
        file.getClass();
        return new FileTraversal(file, fileWalkDirection, null, null, null, 0, 32, null);
    }

    public FileWalker(int i) {
        super(0);
    }
}
