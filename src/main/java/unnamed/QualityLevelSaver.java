package unnamed;

/**
 * The value QualityLevel keeps in its levelSaver field; kind is the only state its caller gives it.
 */
public final class QualityLevelSaver {
    public final byte kind;

    public QualityLevelSaver(byte kind) {
        this.kind = kind;
    }
}
