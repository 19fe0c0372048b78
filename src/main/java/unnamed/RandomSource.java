package unnamed;

/** Source of random bytes that SourceSecureRandom reads from. */
public interface RandomSource {
    void nextBytes(byte[] bytes);
}
