/*
 * Carries a category's id, name and Int image reference between Android components by flattening
 * them into a Parcel and rebuilding them through the static CREATOR field.
 */
package com.brivotro.hindi_shayari.Models

import android.os.Parcel
import android.os.Parcelable

data class CatModel(
    val id:Int,
    val name:String,
    val imageUrl:Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatModel> = Creator()
    }

    class Creator : Parcelable.Creator<CatModel> {
        override fun createFromParcel(parcel: Parcel): CatModel {
            // Reads must follow the write order in writeToParcel (Int, String, Int); the !! throws
            // if a null string was written.
            return CatModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CatModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
