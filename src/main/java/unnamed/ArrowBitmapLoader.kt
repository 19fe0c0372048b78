// Written from its caller (ElevationGraphViewCutOverlay), which loads the left handle's arrow lazily; the drawable is the older overlay's.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinefen.tour.R

/** Loads the elevation cut overlay's arrow as a bitmap. */
class ArrowBitmapLoader(private val context: Context, private val kind: Byte) : () -> Bitmap {
    override fun invoke(): Bitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_elevation_cut_arrow)!!.toBitmap()
}
