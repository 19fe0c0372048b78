/*
 * Carries the options of one promotional offer both as a serializable object and as an Android
 * Parcelable. Equality, hashing, the string form and parceling are written by hand over all eight
 * fields in the same order. A field added to the constructor must be added to each of these and to
 * PromotionalOfferOptionsCreator, which has to read the parcel in the order writeToParcel writes
 * it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PromotionalOfferOptions(
    @SerialName("offerId")
    public val offerId: Long,
    @SerialName("offerName")
    public val offerName: String,
    @SerialName("offerType")
    public val offerType: OfferType,
    @SerialName("theme")
    public val theme: String?,
    @SerialName("bannerImageUrl")
    public val bannerImageUrl: String?,
    @SerialName("feature")
    public val feature: String,
    @SerialName("referrer")
    public val referrer: String,
    @SerialName("referrerDetails")
    public val referrerDetails: String? = null,
) : Parcelable {

    /**
     * Nullable fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionalOfferOptions) return false

        if (offerId != other.offerId) return false
        if (offerName != other.offerName) return false
        if (offerType != other.offerType) return false
        if (theme != other.theme) return false
        if (bannerImageUrl != other.bannerImageUrl) return false
        if (feature != other.feature) return false
        if (referrer != other.referrer) return false
        if (referrerDetails != other.referrerDetails) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + offerName.hashCode()
        result = 31 * result + offerType.hashCode()
        // A null nullable field contributes 0 to the hash.
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (bannerImageUrl?.hashCode() ?: 0)
        result = 31 * result + feature.hashCode()
        result = 31 * result + referrer.hashCode()
        result = 31 * result + (referrerDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionalOfferOptions(offerId=$offerId, offerName=$offerName, offerType=$offerType, theme=$theme, bannerImageUrl=$bannerImageUrl, feature=$feature, referrer=$referrer, referrerDetails=$referrerDetails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; the enum is stored by its name, so reading it back
     * needs a constant with that same name, and the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(offerId)
        parcel.writeString(offerName)
        parcel.writeString(offerType.name)
        parcel.writeString(theme)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(feature)
        parcel.writeString(referrer)
        parcel.writeString(referrerDetails)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PromotionalOfferOptions> = PromotionalOfferOptionsCreator
    }
}
