/*
 * A country name with its emergency contacts, flattened into a Parcel as the name, the contact
 * count, then each contact's name and number. The creators rebuild it in exactly that order.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EmergencyCountry(val name: String, val contacts: List<Contact>) : Parcelable {
    @Keep
    data class Contact(val name: String, val number: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = ContactCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(number)
        }

        class ContactCreator : Parcelable.Creator<Contact> {
            /**
             * Both strings must be non-null in the parcel; a null read throws NullPointerException
             * through !!.
             */
            override fun createFromParcel(parcel: Parcel) = Contact(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EmergencyCountryCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Contacts are written inline rather than as nested parcelables, so the count tells the
        // reader how many to read. Example: two contacts give name, 2, name1, number1, name2,
        // number2.
        dest.writeInt(contacts.size)
        for (contact in contacts) {
            contact.writeToParcel(dest, flags)
        }
    }

    class EmergencyCountryCreator : Parcelable.Creator<EmergencyCountry> {
        override fun createFromParcel(parcel: Parcel): EmergencyCountry {
            val name = parcel.readString()
            val size = parcel.readInt()
            // A count of 0 yields an empty list; a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            val contacts = ArrayList<Contact>(size)
            for (i in 0 until size) {
                contacts.add(Contact.CREATOR.createFromParcel(parcel))
            }
            // The null check on name happens only after all contacts have been read.
            return EmergencyCountry(name!!, contacts)
        }

        override fun newArray(size: Int) = arrayOfNulls<EmergencyCountry?>(size)
    }
}
