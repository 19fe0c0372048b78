/*
 * Function object that returns 16.dp as a Double, computed anew on each call.
 */
package com.brinefen.tour.screen.main

import units.dp

internal object SizeProvider : () -> Double by {
    16.dp.toDouble()
}
