/*
 * Holds a login check result and passes it through a Parcel. writeToParcel and createFromParcel
 * must share this order: msg, popup as int, phone marker then value, openid, access_token,
 * refresh_token.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class LoginCheckBean(
  val msg: String?,
  var popup: Boolean, //注册弹窗
  var phone: Long?,
  val openid: String?,
  val access_token: String?,
  val refresh_token: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(msg)
    parcel.writeInt(if (popup) 1 else 0)
    // Nullable phone is written as marker 0, or marker 1 followed by the long.
    if (phone == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(phone!!)
    }
    parcel.writeString(openid)
    parcel.writeString(access_token)
    parcel.writeString(refresh_token)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<LoginCheckBean> {
    override fun createFromParcel(parcel: Parcel): LoginCheckBean {
      // A phone marker of 0 gives phone null and skips readLong.
      return LoginCheckBean(
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LoginCheckBean?> {
      return arrayOfNulls(size)
    }
  }
}
