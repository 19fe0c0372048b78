/*
 * Serializable mutable boolean box whose toString prints the flag.
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder2 implements Serializable {
    public boolean value;

    public FlagHolder2() {
    }

    /**
     * Ignores its argument; value starts false either way.
     */
    public FlagHolder2(int i) {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
