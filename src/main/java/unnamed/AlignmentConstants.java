package unnamed;

/**
 * Bias runs from -1 (start or top) through 0 (centre) to 1 (end or bottom). For the two-axis
 * values, the first argument is horizontal and the second vertical, so topEnd is (1, -1).
 */
public final class AlignmentConstants {
    public static final BiasAlignment2D topStart = new BiasAlignment2D(-1.0f, -1.0f);
    public static final BiasAlignment2D topCenter = new BiasAlignment2D(0.0f, -1.0f);
    public static final BiasAlignment2D topEnd = new BiasAlignment2D(1.0f, -1.0f);
    public static final BiasAlignment2D centerStart = new BiasAlignment2D(-1.0f, 0.0f);
    public static final BiasAlignment2D center = new BiasAlignment2D(0.0f, 0.0f);
    public static final BiasAlignment2D centerEnd = new BiasAlignment2D(1.0f, 0.0f);
    public static final BiasAlignment2D bottomStart = new BiasAlignment2D(-1.0f, 1.0f);
    public static final BiasAlignment2D bottomCenter = new BiasAlignment2D(0.0f, 1.0f);
    public static final BiasAlignment2D bottomEnd = new BiasAlignment2D(1.0f, 1.0f);
    public static final AlignmentFraction horizontalStart = new AlignmentFraction(-1.0f);
    public static final AlignmentFraction horizontalCenter = new AlignmentFraction(0.0f);
    public static final AlignmentFraction horizontalEnd = new AlignmentFraction(1.0f);
    public static final VerticalAlignmentFraction verticalTop = new VerticalAlignmentFraction(-1.0f);
    public static final VerticalAlignmentFraction verticalCenter = new VerticalAlignmentFraction(0.0f);
    public static final VerticalAlignmentFraction verticalBottom = new VerticalAlignmentFraction(1.0f);
}
