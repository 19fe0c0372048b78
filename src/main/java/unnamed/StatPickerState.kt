/*
 * Holds a stat picker's options, optional selection, size, colors, geometry and pick and dismiss
 * callbacks.
 */
package unnamed

public data class StatPickerState(public   val options  :     ArrayList<StatOption> ,
    public   val selected   : StatOption?    ,
    public   val size   :Difficulty ,
    public   val layout   :CardColors ,
    public val geometry:PickerGeometry     , public val onPicked     :StatPickedHandler,
    public val onDismiss  :DismissHandler) {}
