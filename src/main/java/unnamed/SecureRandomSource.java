/*
 * Adapts a SecureRandom to the Kotlin Random API by sending every draw to it, so code using this
 * Random receives SecureRandom output.
 */
package unnamed;

import kotlin.random.Random;

import java.security.SecureRandom;

public final class SecureRandomSource extends Random {
    public final SecureRandom random;

    public SecureRandomSource(SecureRandom random) {
        this.random = random;
    }

    // Upper bitCount bits of a random int; zero when bitCount is 0
    @Override // unnamed.RandomBase
    public final int nextBits(int bitCount) {
        // For bitCount 8: nextInt() >>> 24 keeps the top 8 bits, and (-8) >> 31 is -1, so the mask
        // keeps them. For bitCount 0, Java reduces the shift of 32 to 0, but (0) >> 31 is 0, so
        // the mask clears everything.
        return this.random.nextInt() >>> (32 - bitCount) & (-bitCount) >> 31;
    }

    @Override // unnamed.RandomBase
    public final byte[] nextBytes(byte[] array) {
        // An empty array is returned without drawing from the generator.
        if (array.length == 0) {
            return array;
        }
        this.random.nextBytes(array);
        return array;
    }

    @Override // unnamed.RandomBase
    public final int nextInt() {
        return this.random.nextInt();
    }

    @Override // unnamed.RandomBase
    public final long nextLong() {
        return this.random.nextLong();
    }
}
