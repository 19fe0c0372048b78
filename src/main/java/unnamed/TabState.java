package unnamed;

/** State of a tab's content (loading, loaded, error); its users only pass it around and test its kind. */
public interface TabState {
}
