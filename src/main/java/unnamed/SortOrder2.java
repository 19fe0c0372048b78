package unnamed;

/** The stored sort order of the folder overview, of which DateOrder is one kind; its users tell the kinds apart by type. */
public abstract class SortOrder2 {
}
