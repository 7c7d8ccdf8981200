/*
 * Holds a channel query result with a success Boolean and an optional type and message, and makes
 * it Parcelable so it can cross bundles and intents.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class QueryChannelBean(
    val ret: Boolean,
    val type: String?,
    val msg:String?
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryChannelBean> = object : Parcelable.Creator<QueryChannelBean> {
            override fun createFromParcel(parcel: Parcel): QueryChannelBean {
                return QueryChannelBean(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QueryChannelBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (ret) 1 else 0)
        out.writeString(type)
        out.writeString(msg)
    }
}
