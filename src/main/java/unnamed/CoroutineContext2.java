package unnamed;

/**
 * One class for several shared singleton holders; kind tells which holder an instance stands for.
 */
public final class CoroutineContext2 {
    public final byte kind;

    public CoroutineContext2(byte kind) {
        this.kind = kind;
    }
}
