/*
 * Observable source type that also nests a mutable collection interface.
 */
package unnamed

interface ObservableCollection<T> : Source<T> {
  interface Mutable<T> : MutableCollection<T>
}
