/*
 * Parcelable tag holding a selected int, a name and a data_id. CREATOR reads the values back in
 * exactly the order that writeToParcel writes them.
 */
package com.bririlor.service.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Tag(val selected: Int, val name: String?, val data_id: String?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selected)
        out.writeString(name)
        out.writeString(data_id)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                // Kotlin evaluates arguments left to right, so the two strings go back into name
                // and then data_id.
                return Tag(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
