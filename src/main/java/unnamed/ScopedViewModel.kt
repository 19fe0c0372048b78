/*
 * An Android ViewModel that holds only the DragHandler passed to its constructor.
 */
package unnamed

class ScopedViewModel(val delegate: DragHandler) : androidx.lifecycle.ViewModel()
