/*
 * Carries the authentication source and an optional prefilled email into the authentication host,
 * and travels through a Parcel as two strings: the enum name and the email.
 */
package com.brinefen.tour.feature.authentication

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents

@Keep
class AuthNavHostArgs(
    val source: AuthenticationEvents.Source,
    val prefilledEmail: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthNavHostArgs> = ArgsCreator()
    }

    override fun describeContents() = 0

    /**
     * The write order (source name, then email) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source.name)
        dest.writeString(prefilledEmail)
    }

    private class ArgsCreator : Parcelable.Creator<AuthNavHostArgs> {
        /**
         * valueOf throws if the stored name matches no Source constant, and each !! throws if its
         * string reads back null.
         */
        override fun createFromParcel(parcel: Parcel) = AuthNavHostArgs(
            source = AuthenticationEvents.Source.valueOf(parcel.readString()!!),
            prefilledEmail = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<AuthNavHostArgs>(size)
    }
}
