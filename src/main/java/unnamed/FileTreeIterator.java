/*
 * Walks a file tree depth-first from options.a, handing out one File per call to a() by setting b
 * to it and a to 1, or a to 2 when nothing is left. The constructor seeds a stack with a directory
 * walker, a single-file di6 for a plain file, or marks the end at once for a root that is neither.
 * a() pops exhausted walkers and pushes new ones for subdirectories until options.f walkers are
 * stacked.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends j2 {
    public final hi6 options;
    public final ArrayDeque stack;

    public FileTreeIterator(hi6 options) {
        super(0);
        this.options = options;
        this.stack = new ArrayDeque();
        File root = options.a;
        if (root.isDirectory()) {
            this.stack.push(newWalker(root));
            return;
        }
        if (root.isFile()) {
            this.stack.push(new di6(Objects.requireNonNull(root)));
        } else {
            this.a = 2;
        }
    }

    @Override
    public final void a() {
        File file;
        while (true) {
            ArrayDeque deque = this.stack;
            gi6 peek = (gi6) deque.peek();
            if (peek == null) {
                file = null;
                break;
            }
            file = peek.a();
            if (file == null) {
                deque.pop();
            } else {
                // A directory equal to the walker's own peek.a, or one met at the depth limit, is
                // returned as an item instead of being descended into.
                if (file.equals(peek.a) || !file.isDirectory() || this.stack.size() >= this.options.f) {
                    break;
                }
                this.stack.push(newWalker(file));
            }
        }
        if (file != null) {
            this.b = file;
            this.a = 1;
        } else {
            this.a = 2;
        }
    }

    public final bi6 newWalker(File file) {
        // Ordinal 0 of options.b gives ei6 and ordinal 1 gives ci6; other ordinals call hvf.p()
        // and return null.
        int ordinal = this.options.b.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new ci6(this, file);
            }
            hvf.p();
            return null;
        }
        return new ei6(this, file);
    }
}
