/*
 * Carries a call invitation's channel, cost and peer data across Android Parcel boundaries. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. Each of the two nullable tail fields is preceded by an int flag, 0 for null and
 * 1 for present. The nested User writes its own fields inline after that flag rather than as a
 * separate parcelable. The companion CREATOR routes unparcelling through the secondary
 * constructor.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

data class MessageCallInviteBean(
    val flag: Int,
    val sysType: Int,
    val callType: Int, // 通话类型 1语音 2视频
    val chName: String?, // 频道名称
    val chToken: String?,
    val error: String?,

    val unitCost: Int, // 金币通话扣除单位
    val unitIncome: Int,
    val surplusTime: Int,// 用户拥有通话时间，单位秒
    val isShow: Boolean,
    var useFreeCard: Boolean?,
    var user: MessageCallInviteBean.User? = null
) : Parcelable {
    /**
     * Each read consumes the next slot, so reordering or dropping one shifts every later field;
     * any non-zero int read for a boolean means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The presence flag has just been consumed, so User reads its nine fields straight
            // from the current position.
            User.CREATOR.createFromParcel(parcel)
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(sysType)
        parcel.writeInt(callType)
        parcel.writeString(chName)
        parcel.writeString(chToken)
        parcel.writeString(error)
        parcel.writeInt(unitCost)
        parcel.writeInt(unitIncome)
        parcel.writeInt(surplusTime)
        parcel.writeInt(if (isShow) 1 else 0)
        // apply returns the non-null Boolean, so the elvis branch runs only when useFreeCard is
        // null: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        useFreeCard?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: let { parcel.writeInt(0) }
        user?.apply {
            parcel.writeInt(1)
            // Inside apply the receiver is the User, so this call is User.writeToParcel appending
            // its fields inline, which is what the reading constructor expects.
            writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    // error and useFreeCard are left out of the text form
    override fun toString(): String {
        return "MessageCallInviteBean(flag=$flag, sysType=$sysType, callType=$callType, chName=$chName, chToken=$chToken, unitCost=$unitCost, unitIncome=$unitIncome, surplusTime=$surplusTime, isShow=$isShow, user=$user)"
    }

    /**
     * Named CREATOR so the platform finds the static creator field it requires for this
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<MessageCallInviteBean> {
        override fun createFromParcel(parcel: Parcel): MessageCallInviteBean {
            return MessageCallInviteBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageCallInviteBean?> {
            return arrayOfNulls(size)
        }
    }

    data class User(
        val avatar: String?,
        val isFollow: Boolean = false,
        val name: String?,
        val uid: Int,
        val video: String?,
        val gender: Int,
        val cityName: String?,
        val age: Int,
        val isVip: Boolean
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0

        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeInt(if (isFollow) 1 else 0)
            parcel.writeString(name)
            parcel.writeInt(uid)
            parcel.writeString(video)
            parcel.writeInt(gender)
            parcel.writeString(cityName)
            parcel.writeInt(age)
            parcel.writeInt(if (isVip) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
