package unnamed;

/**
 * A CellTable marked with NonNullElements that adds no members of its own.
 */
@NonNullElements
public interface GridTable<R, C, V> extends CellTable<R, C, V> {
}
