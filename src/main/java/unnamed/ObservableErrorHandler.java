/*
 * An empty subinterface of Observable that adds no members of its own.
 */
package unnamed;


public interface ObservableErrorHandler extends Observable {
}
