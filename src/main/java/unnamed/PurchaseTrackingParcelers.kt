package unnamed

import android.os.Parcel
import kotlinx.parcelize.Parceler

/*
 * Parcelers for the fields of PurchaseTrackingOptions: each one travels as its identifier string
 * (feature and referrer required, referrer details nullable), in that order.
 */

object FeatureFormatterParceler : Parceler<FeatureFormatter> {
    override fun create(parcel: Parcel): FeatureFormatter =
        FeatureFormatter(checkNotNull(parcel.readString()) { "Required value was null." })

    override fun FeatureFormatter.write(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }
}

object ReferrerParceler : Parceler<Referrer> {
    override fun create(parcel: Parcel): Referrer =
        Referrer(checkNotNull(parcel.readString()) { "Required value was null." })

    override fun Referrer.write(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }
}

object ReferrerDetailsParceler : Parceler<ReferrerDetails?> {
    override fun create(parcel: Parcel): ReferrerDetails? = parcel.readString()?.let(::ReferrerDetails)

    override fun ReferrerDetails?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.identifier)
    }
}
