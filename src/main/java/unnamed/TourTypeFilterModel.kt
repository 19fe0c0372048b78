package unnamed

import android.os.Parcelable

/** A tour type filter: either one tour type or a whole tour category. */
sealed interface TourTypeFilterModel : Parcelable
