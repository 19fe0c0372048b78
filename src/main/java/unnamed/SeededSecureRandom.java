package unnamed;

import java.security.SecureRandom;

public final class SeededSecureRandom extends SecureRandom {

    public SeededSecureRandom(RandomSource source) {
        // All randomness comes from the given RandomSource through SourceSecureRandom; no
        // provider is passed.
        super(new SourceSecureRandom(source), null);
    }
}
