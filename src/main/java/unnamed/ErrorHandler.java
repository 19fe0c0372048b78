package unnamed;

/**
 * Adds no members to Observable.
 */
public interface ErrorHandler extends Observable {
}
