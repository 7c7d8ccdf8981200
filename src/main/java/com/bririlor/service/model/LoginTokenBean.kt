/*
 * Holds a user's login result and passes it between Android components as a Parcelable.
 * writeToParcel writes each field in constructor order, and CREATOR reads the fields back in that
 * same order, so any field added, removed or reordered must be changed in both places. The numeric
 * type picks a text label through loginType.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class LoginTokenBean(
    val token: String?,
    var isExist: Boolean = false,
    var name: String? = "",
    var gender: Int?,
    var avatar: String?,
    var birthday: String?,

    var isZhenren: Boolean,
    var isShiming:Boolean,
    var isComplete :Boolean,
    /*
    * 1-phone 2-onekey 3-wx*/
    var type: Int = -1,
    var isBinded: Boolean,
    var unionId: String?,
    var gfvx: String?,
    var isBlock: Boolean = false,
    var blockReason: String?,
    var blockDays: Int,
    var isAnchor: Boolean = false
) : Parcelable {

    /**
     * Type codes match the PHONE, ONEKEY and WX constants below, so 2 gives "oneKey"; the default
     * -1 or any other code falls back to "login".
     */
    val loginType: String
        get() = when (type) {
            1 -> "phone"
            2 -> "oneKey"
            3 -> "wechat"
            else -> "login"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Each Boolean is written as 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isExist) 1 else 0)
        parcel.writeString(name)
        // presence flag followed by the value
        val gender = this.gender
        // For example, a null gender writes a single 0, while a gender of 2 writes 1 and then 2,
        // so the reader pulls a second int only after a nonzero flag.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeInt(if (isZhenren) 1 else 0)
        parcel.writeInt(if (isShiming) 1 else 0)
        parcel.writeInt(if (isComplete) 1 else 0)
        // The type is written raw, so an unset -1 survives the round trip unchanged.
        parcel.writeInt(type)
        parcel.writeInt(if (isBinded) 1 else 0)
        parcel.writeString(unionId)
        parcel.writeString(gfvx)
        parcel.writeInt(if (isBlock) 1 else 0)
        parcel.writeString(blockReason)
        parcel.writeInt(blockDays)
        parcel.writeInt(if (isAnchor) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val PHONE = 1
        const val ONEKEY = 2
        const val WX = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginTokenBean> {
            override fun createFromParcel(parcel: Parcel): LoginTokenBean {
                // The arguments are read positionally in exactly the order writeToParcel wrote
                // them, and one read out of step shifts every later field.
                return LoginTokenBean(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            // Required by the Parcelable contract, this returns an array of the requested size
            // filled with nulls.
            override fun newArray(size: Int): Array<LoginTokenBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String = "LoginTokenBean(token=${token}, isExist=${isExist}, name=${name}, gender=${gender}, avatar=${avatar}, birthday=${birthday}, isZhenren=${isZhenren}, isShiming=${isShiming}, isComplete=${isComplete}, type=${type}, isBinded=${isBinded}, unionId=${unionId}, gfvx=${gfvx}, isBlock=${isBlock}, blockReason=${blockReason})"

}
