package unnamed

import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment
import androidx.compose.runtime.Composer

/**
 * Two-argument function whose behaviour is chosen by [caseId]: 0 renders the archive content,
 * any other value opens a webcam image for an id and date.
 */
class WebcamArchiveScreen(
    val fragment: WebcamArchiveFragment,
    val caseId: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                // Its content: the model from the fragment's factory, its state on a screen of its own.
                composeWith(first as Composer, second as Int) { WebcamArchiveContent(fragment) }
                return Unit
            }
            else -> {
                val id = first as Long
                val date = second as SerializableLocalDate
                val delegate = fragment.webcamNavigationDelegate
                // The date is passed on as its string form.
                delegate.openWebcam(id, date.toString())
                return Unit
            }
        }
    }
}
