/*
 * A UI event that carries a layer name, with value equality.
 */
package unnamed

data class OnLayerChange(val name: String) : UiEvent
