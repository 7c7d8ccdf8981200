/*
 * Holds a code, title and message for a call kick-out notice and flattens them to a Parcel as one
 * int followed by two nullable strings.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

data class MessageCallKickoutBean(
    val code: Int,
    val title: String?,
    val msg: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: code, title, msg; changing one side alone
     * misaligns the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(title)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCallKickoutBean> {
        override fun createFromParcel(parcel: Parcel): MessageCallKickoutBean {
            return MessageCallKickoutBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageCallKickoutBean?> {
            return arrayOfNulls(size)
        }
    }
}
