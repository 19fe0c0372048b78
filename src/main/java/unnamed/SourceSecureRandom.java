/*
 * SecureRandomSpi that fills byte arrays from a RandomSource; it does not support seeding or seed
 * generation.
 */
package unnamed;

import java.security.SecureRandomSpi;

public final class SourceSecureRandom extends SecureRandomSpi {
    public final RandomSource source;

    public SourceSecureRandom(RandomSource randomSource) {
        this.source = randomSource;
    }

    @Override
    public final byte[] engineGenerateSeed(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void engineNextBytes(byte[] bArr) {
        bArr.getClass();
        // An empty array returns at once without touching the source, and a null array throws
        // NullPointerException from getClass.
        if (bArr.length == 0) {
            return;
        }
        this.source.nextBytes(bArr);
    }

    @Override
    public final void engineSetSeed(byte[] bArr) {
        bArr.getClass();
        // The null check runs first, so a null seed throws NullPointerException and any other seed
        // throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
