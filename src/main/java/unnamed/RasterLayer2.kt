/*
 * An event token carrying a tile URL, printed as RasterLayer by toString.
 */
package unnamed

data class RasterLayer2(val tileUrl: String) : EventHandler2.EventToken {
    override fun toString(): String = "RasterLayer(tileUrl=$tileUrl)"
}
