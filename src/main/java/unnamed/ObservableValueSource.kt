/*
 * Extends ValueSource with nested observer types; ObservableObserver joins Observer and
 * ValueObserver.
 */
package unnamed

interface ObservableValueSource<V> : ValueSource<V> {
    interface Observer<V>

    interface ObservableObserver<V> : Observer<V>, ValueObserver<V>
}
