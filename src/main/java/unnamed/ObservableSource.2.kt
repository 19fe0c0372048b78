package unnamed

interface ObservableSource<V> : ValueSource<V> {
    interface Observer<V>

    /**
     * An observer that also receives values through ValueObserver.
     */
    interface ObservableObserver<V> : Observer<V>, ValueObserver<V>
}
