/*
 * Extends v6b with three methods and a nested interface a that adds Cloneable.
 */
package unnamed;

import java.io.IOException;

@kg2
public interface s6b extends v6b {
    void a(hn2 output) throws IOException;

    nk7 b();

    int c();

    interface a extends v6b, Cloneable {
    }
}
