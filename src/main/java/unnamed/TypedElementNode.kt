/*
 * A ViewModel holding a descriptor and an element type fixed at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class TypedElementNode(
    val descriptor: LocationFlow,
    val elementType: FormatterProvider,
) : ViewModel()
