/*
 * Creators rebuild offer values by reading a Parcel field by field; ShowOfferCreator reads its
 * options through PromotionalOfferOptionsCreator first, so changing the options' field order also
 * shifts where its flag is read.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Reads a [PromotionalOfferOptions] in the order its writeToParcel writes it. */
object PromotionalOfferOptionsCreator : Parcelable.Creator<PromotionalOfferOptions> {
    /**
     * A missing required string makes checkNotNull throw IllegalStateException, and
     * OfferType.valueOf throws IllegalArgumentException on a name no constant has.
     */
    override fun createFromParcel(parcel: Parcel): PromotionalOfferOptions = PromotionalOfferOptions(
        offerId = parcel.readLong(),
        offerName = checkNotNull(parcel.readString()),
        offerType = OfferType.valueOf(checkNotNull(parcel.readString())),
        theme = parcel.readString(),
        bannerImageUrl = parcel.readString(),
        feature = checkNotNull(parcel.readString()),
        referrer = checkNotNull(parcel.readString()),
        referrerDetails = parcel.readString(),
    )

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<PromotionalOfferOptions?> = arrayOfNulls(size)
}

/** Reads a [ShowOffer]: the options, then the flag as 1 or 0. */
object ShowOfferCreator : Parcelable.Creator<ShowOffer> {
    /**
     * Any nonzero flag int, such as 2, reads as true.
     */
    override fun createFromParcel(parcel: Parcel): ShowOffer = ShowOffer(
        options = PromotionalOfferOptionsCreator.createFromParcel(parcel),
        showPaywallOnClose = parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<ShowOffer?> = arrayOfNulls(size)
}

/** Reads a [ShowActiveOfferInstead]: its nullable trigger. */
object ShowActiveOfferInsteadCreator : Parcelable.Creator<ShowActiveOfferInstead> {
    override fun createFromParcel(parcel: Parcel): ShowActiveOfferInstead = ShowActiveOfferInstead(parcel.readString())

    override fun newArray(size: Int): Array<ShowActiveOfferInstead?> = arrayOfNulls(size)
}
