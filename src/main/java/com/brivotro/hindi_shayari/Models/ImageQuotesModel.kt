/*
 * Parcels an image quote's URL and category string so it can travel in Intents or Bundles, with
 * CREATOR rebuilding it on the receiving side.
 */
package com.brivotro.hindi_shayari.Models

import android.os.Parcel
import android.os.Parcelable

data class ImageQuotesModel(
    val imgUrl:String,
    val category:String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageQuotesModel> {
        override fun createFromParcel(parcel: Parcel): ImageQuotesModel {
            return ImageQuotesModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageQuotesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageQuotesModel> = Creator()
    }
}
