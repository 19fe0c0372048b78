/*
 * Three quality levels from LOW to HIGH, plus one shared saver instance.
 */
package unnamed;

public enum QualityLevel {
    LOW,
    MEDIUM,
    HIGH;

    public static final QualityLevelSaver levelSaver = new QualityLevelSaver(((byte)7));

    QualityLevel() {
    }
}
