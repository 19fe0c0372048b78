package unnamed

interface ObservableCollection2<T> : ElementSink<T>, ElementSource<T> {
    /**
     * An empty companion lets extensions be declared on ObservableCollection2.Companion.
     */
    companion object
}
