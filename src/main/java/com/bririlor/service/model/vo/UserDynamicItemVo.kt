/*
 * Wraps a UserDynamicBean with an adapter item type and makes the pair Parcelable by hand.
 */
package com.bririlor.service.model.vo

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bririlor.service.model.UserDynamicBean
import kotlinx.parcelize.parcelableCreator

data class UserDynamicItemVo(
    val dynamicBean: UserDynamicBean,
    override val itemType: Int
): MultiItemEntity, Parcelable{

    /**
     * Writes the bean first and the type second; createFromParcel reads back in the same order, so
     * both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dynamicBean.writeToParcel(parcel, flags)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Only view types 2, 3 and 4 are declared here.
         */
        const val TYPE_VIDEO = 4
        const val TYPE_TXT_ANY_MULTI_IMAGE = 3
        const val TYPE_TXT_ANY_ONE_IMAGE = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDynamicItemVo> {
            // Rebuilds the bean through its creator, then reads the int item type that follows it.
            override fun createFromParcel(parcel: Parcel): UserDynamicItemVo {
                return UserDynamicItemVo(
                        parcelableCreator<UserDynamicBean>().createFromParcel(parcel),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<UserDynamicItemVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
