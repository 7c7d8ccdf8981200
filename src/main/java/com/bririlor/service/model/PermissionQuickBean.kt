/*
 * Describes one permission shortcut row and makes it Parcelable; itemType selects the list layout
 * through MultiItemEntity, type picks the permission, and des is its text.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PermissionQuickBean(override var itemType:Int, val type:Int, val des:String): Parcelable, MultiItemEntity {
    companion object {
        /**
         * These are itemType values, and the permission constants below reuse the same numbers, so
         * 1 means different things in each field.
         */
        const val NORMAL_ITEM_TYPE= 1
        const val LOG_ITEM_TYPE= 2
        const val ALL_PERMISSION_TYPE= 1
        const val NOTIFICATION_PERMISSION_TYPE= 2
        const val BATTERY_PERMISSION_TYPE= 3
        const val LOG_PERMISSION_TYPE= 4

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionQuickBean> = object : Parcelable.Creator<PermissionQuickBean> {
            override fun createFromParcel(parcel: Parcel): PermissionQuickBean {
                // Reads in the exact order writeToParcel wrote: itemType, type, des; the !! throws
                // if des comes back null.
                return PermissionQuickBean(
                    parcel.readInt(),
                    parcel.readInt(),
                   parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PermissionQuickBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both Ints must keep this order, since swapping them would silently exchange itemType and
        // type.
        out.writeInt(itemType)
        out.writeInt(type)
        out.writeString(des)
    }
}
