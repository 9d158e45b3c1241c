/*
 * Parcels a status text with its numeric id and category, writing Int, String, Int and reading
 * them back in that same order through CREATOR.
 */
package com.brivotro.hindi_shayari.Models

import android.os.Parcel
import android.os.Parcelable

data class StatusModel(
    val id: Int,
    val status: String,
    val category: Int,

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status)

        parcel.writeInt(category)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatusModel> {
        /**
         * Reading out of the write order would mix up id and category, since both are Ints and the
         * Parcel keeps no field names.
         */
        override fun createFromParcel(parcel: Parcel): StatusModel {
            return StatusModel(
                parcel.readInt(),
                parcel.readString()!!,

                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatusModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusModel> = Creator()
    }
}
