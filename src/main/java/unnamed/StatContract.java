package unnamed;

/** The common type of the stat entries that StatEntry implements; it declares no methods. */
public interface StatContract {
}
