/*
 * Gives true only when online and the scale is exactly 1f; a null scale gives false.
 */
package com.brinefen.tour.screen.main.routing

private fun isMapAvailableOffline(
    isOnline: Boolean,
    scale: Float?,
): Boolean {
    return isOnline && scale == 1f
}
