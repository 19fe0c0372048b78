/*
 * Implements w2b with constant results: the constructor stores the static pn5.a as the map, h()
 * returns it, getWidth() and getHeight() return 0, and l() does nothing. Each case of every kind
 * switch yields these same results.
 */
package unnamed;

import java.util.Map;

public final class PaletteHolder implements w2b {
    public final pn5 map;
    public final byte kind;

    public PaletteHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0 -> {
                // getClass() throws a NullPointerException here if pn5.a is still null when the
                // constructor runs.
                pn5 emptyMap = pn5.a;
                emptyMap.getClass();
                this.map = emptyMap;
            }
            case 1 -> {
                pn5 emptyMap = pn5.a;
                emptyMap.getClass();
                this.map = emptyMap;
            }
            default -> {
                pn5 emptyMap = pn5.a;
                emptyMap.getClass();
                this.map = emptyMap;
            }
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0 -> {
                return 0;
            }
            case 1 -> {
                return 0;
            }
            default -> {
                return 0;
            }
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0 -> {
                return 0;
            }
            case 1 -> {
                return 0;
            }
            default -> {
                return 0;
            }
        }
    }

    @Override
    public final Map h() {
        byte b2 = this.kind;
        return this.map;
    }

    @Override
    public final void l() {
        byte b2 = this.kind;
    }

    private final void noOp() {}

    private final void noOpAlternate() {}

    private final void noOpDefault() {}
}
