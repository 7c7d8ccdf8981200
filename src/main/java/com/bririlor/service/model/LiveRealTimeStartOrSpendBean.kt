/*
 * Carries a call's balance, spend, start time, echo flag, time limit and the other user through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep one field order: int, int, long,
 * boolean as int, int, then a user marker and any user data. Changing either side alone shifts
 * every later read.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

import com.bririlor.service.model.im.MessageCallInviteBean

data class LiveRealTimeStartOrSpendBean(
    val diamond: Int, //余额（开始时以此展示）
    val bean: Int, //消费（结束时以此展示）
    val startTs: Long,
    val isShow: Boolean, //是否回显
    val maxTime: Int, //最大时长
    val user: MessageCallInviteBean.User? //对方用户信息
) : Parcelable {

    // user is left out of the string form
    override fun toString(): String {
        return "LiveRealTimeStartOrSpendBean(diamond=$diamond, bean=$bean, startTs=$startTs, isShow=$isShow, maxTime=$maxTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(diamond)
        parcel.writeInt(bean)
        parcel.writeLong(startTs)
        // Stored as 1 or 0; the reader takes any nonzero value as true.
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(maxTime)
        // Marker 0 means no user data follows; 1 means the user's fields come next and are read
        // back by MessageCallInviteBean.User.CREATOR.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRealTimeStartOrSpendBean> {
        override fun createFromParcel(parcel: Parcel): LiveRealTimeStartOrSpendBean {
            // Arguments read in write order; a user marker of 0 gives user null and reads nothing
            // more.
            return LiveRealTimeStartOrSpendBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else MessageCallInviteBean.User.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LiveRealTimeStartOrSpendBean?> {
            return arrayOfNulls(size)
        }
    }
}
