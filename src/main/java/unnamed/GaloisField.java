/*
 * Builds power and logarithm tables for a binary Galois field from a reduction polynomial, then
 * multiplies nonzero elements by adding logs. Only FIELD_256, built from 285 with generator base
 * 0, is kept from the static block.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_256;
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zero;
    public final short primitive;
    public final short size;
    public final boolean generatorBaseOne;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = (short) primitive;
        this.size = (short) size;
        this.generatorBaseOne = generatorBase != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles the last power and, once it reaches size, XORs with the polynomial and
        // masks; e.g. size 16 with 19 turns 8 × 2 = 16 into (16 ^ 19) & 15 = 3.
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Stops before index size − 1 so that last power cannot overwrite an earlier log;
        // logTable[0] stays 0, and multiply never reads it because it returns early on zero.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GfPolynomial(this, new int[]{0});
    }

    public final int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // E.g. in that size-16 field, 2 × 8 = exp[(1 + 3) % 15] = exp[4] = 3.
        return exp[(log[x] + log[y]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
