/*
 * Holds the fields of one gift item and flattens them into an Android Parcel and back, so it can
 * be passed between components. writeToParcel and createFromParcel must visit the fields in the
 * same order and with the same types. Adding a field means changing both methods at the same
 * position.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class Gift constructor(
    //道具ID
    val propId: Int,
    //道具名称
    val propName: String?,
    //礼物数量
    val count: Int,
    //礼物描述
    val propDesc: String?,
    //礼物图片
    val propImage: String?,
    //钻石单价
    val propPrice: Long,
    //是否促销中（0否，1是）
    val propIsSale: Int,
    val svgaUrl: String?,
    var isSelected: Boolean = false,
    //0普通礼物 1VIP礼物
    val propIsVip: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(propId)
        parcel.writeString(propName)
        parcel.writeInt(count)
        parcel.writeString(propDesc)
        parcel.writeString(propImage)
        parcel.writeLong(propPrice)
        parcel.writeInt(propIsSale)
        parcel.writeString(svgaUrl)
        // No boolean write is used here, so isSelected is stored as an int: 1 for true and 0 for
        // false.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(propIsVip)
    }

    companion object CREATOR : Parcelable.Creator<Gift> {

        /**
         * Create top level class from parcel
         */
        override fun createFromParcel(parcel: Parcel): Gift {
            // Values are read back in exactly the order writeToParcel wrote them, and any nonzero
            // int becomes isSelected true.
            return Gift(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Create array of top level class
         */
        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

}
