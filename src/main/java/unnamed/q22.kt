/*
 * Declares a callback for a d22 call: onFailure receives the IOException it failed with,
 * onResponse the opf response.
 */
package unnamed

import java.io.IOException

open interface q22 {
    fun onFailure(
            call: d22,
            e: IOException,
        ): Unit

    fun onResponse(
            call: d22,
            response: opf,
        ): Unit
}
