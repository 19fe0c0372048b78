/*
 * Contract for types that own a Balloon and control its display lifecycle.
 */
package unnamed

import com.skydoves.balloon.Balloon

@rh4
interface BalloonHolder {
    /**
     * [Balloon] instance.
     */
    val balloon: Balloon
    fun show()
    fun hide()
    fun onAttach()
    fun onDetach()
    fun dismiss()
}
