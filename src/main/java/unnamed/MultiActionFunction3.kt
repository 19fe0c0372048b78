package unnamed

import androidx.lifecycle.viewModelScope
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.ArrayList
import javax.crypto.SecretKey
import timber.log.Timber
import org.maplibre.android.style.layers.Layer

/**
 * Single-argument function whose behaviour is chosen by [caseId]; [target] is the captured value.
 */
class MultiActionFunction3 : (Any?) -> Any? {
    val target: Any?
    val caseId: Byte

    constructor(target: Any?, caseId: Byte) {
        this.caseId = caseId
        this.target = target
    }

    constructor(target: Any?, extra: Any?, caseId: Byte) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Each case casts target and input to one fixed type, so passing the wrong type for the chosen
     * case throws ClassCastException. The other modes and the else branch stand in MultiActionFunction3Parked.kt, out
     * of the build: here they throw.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId.toInt()) {
            12 -> {
                return target as org.maplibre.android.maps.MapView
            }
            5 -> {
                // Returns the captured value and ignores the input.
                return target
            }
        }
        throw IllegalArgumentException("MultiActionFunction3 mode $caseId is parked")
    }
}
