// Written from its caller (AboutFragment): small Context helpers.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.content.ContextCompat

/** Shows text in a short toast (the length is assumed). */
fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/** The drawable resource resId, themed for this context. */
fun Context.drawable(resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)
