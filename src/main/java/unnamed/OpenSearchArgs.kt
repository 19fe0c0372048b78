package unnamed

import android.os.Bundle
import com.brinefen.tour.common.ui.navigation.SearchPlaceInput

/** The search screen, with the place that SearchFragment reads from its "place" argument. */
data class OpenSearchArgs(val place: SearchPlaceInput?) : ScreenArguments {
    override val layoutId: Int get() = R.id.open_search

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putParcelable("place", place)
            return bundle
        }
}
