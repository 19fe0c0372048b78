/*
 * Carries a tour category and its tour types across Android Parcel boundaries. The outer class
 * writes its three scalar fields, then the type count, then passes each type to the nested class's
 * writeToParcel. Its CREATOR reads in the same order: first the count, then the nested CREATOR
 * that many times. Both CREATOR fields are @JvmField so the platform finds them as static fields.
 */
package com.brinefen.tour.ui.picker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryWithTypesParcelable(val categoryId: Long, val name: String, val nameAlias: String, val types: List<TourTypeParcelable>) : Parcelable {
    data class TourTypeParcelable(
            val id: Long,
            val name: String,
            val categoryId: Long,
            val searchable: Boolean,
            val activity: Boolean,
            val nameAlias: String
    ) : Parcelable {
        /**
         * The field order here is the wire format and must match createFromParcel field for field;
         * Booleans travel as ints, 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeLong(categoryId)
            parcel.writeInt(if (searchable) 1 else 0)
            parcel.writeInt(if (activity) 1 else 0)
            parcel.writeString(nameAlias)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TourTypeParcelable> = object : Parcelable.Creator<TourTypeParcelable> {
                override fun createFromParcel(parcel: Parcel) = TourTypeParcelable(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                )

                override fun newArray(size: Int): Array<TourTypeParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeString(name)
        parcel.writeString(nameAlias)
        // The count goes before the elements so the reader knows how many types to pull; for
        // example, two types give the count 2 followed by two six-field records.
        parcel.writeInt(types.size)
        types.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryWithTypesParcelable> = object : Parcelable.Creator<CategoryWithTypesParcelable> {
            override fun createFromParcel(parcel: Parcel): CategoryWithTypesParcelable {
                return CategoryWithTypesParcelable(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ArrayList<TourTypeParcelable>().apply {
                            // The count is read once before the loop, and a count of zero yields
                            // an empty list.
                            repeat(parcel.readInt()) {
                                add(TourTypeParcelable.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<CategoryWithTypesParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
