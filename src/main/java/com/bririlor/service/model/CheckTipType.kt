/*
 * Gift tip holding target name, target id, gift details and count, made Parcelable by hand so
 * Android can pass it between components.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class CheckTipType(
    val targetName: String,
    val targetId: String,
    val giftId: Int,
    val giftName: String,
    val giftUrl: String,
    val count: Int
): Parcelable {


    /**
     * The write order must match createFromParcel exactly, because a Parcel is read back by
     * position; reordering either side garbles the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(targetName)
        out.writeString(targetId)
        out.writeInt(giftId)
        out.writeString(giftName)
        out.writeString(giftUrl)
        out.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckTipType> =
            object : Parcelable.Creator<CheckTipType> {
                override fun createFromParcel(parcel: Parcel): CheckTipType {
                    // The strings are force-unwrapped, which holds because writeToParcel only
                    // writes non-null values.
                    return CheckTipType(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<CheckTipType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
