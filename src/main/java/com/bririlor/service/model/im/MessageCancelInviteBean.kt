/*
 * Holds a call-cancel notice, two ints then three nullable strings, and moves it through a Parcel;
 * the companion CREATOR rebuilds it via the secondary constructor.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

data class MessageCancelInviteBean(
    val sysType: Int,
    val cancelType: Int,// 取消通话类型 1系统通知 2对方表示挂断
    val msg: String?,
    val sendMsg: String?,
    val receiveMsg: String?
) : Parcelable {
    /**
     * Field order here must mirror writeToParcel exactly, since a Parcel carries no names and a
     * swapped pair of strings would load silently into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sysType)
        parcel.writeInt(cancelType)
        parcel.writeString(msg)
        parcel.writeString(sendMsg)
        parcel.writeString(receiveMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCancelInviteBean> {
        override fun createFromParcel(parcel: Parcel): MessageCancelInviteBean {
            return MessageCancelInviteBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageCancelInviteBean?> {
            return arrayOfNulls(size)
        }
    }
}
