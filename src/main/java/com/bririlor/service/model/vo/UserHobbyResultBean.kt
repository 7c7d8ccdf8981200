/*
 * Makes a list of Son entries Parcelable by writing a count and then each entry.
 */
package com.bririlor.service.model.vo

import android.os.Parcel
import android.os.Parcelable
import com.bririlor.service.model.Son

data class UserHobbyResultBean(
        val sons: List<Son>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many entries to read back; an empty
        // list writes only 0.
        parcel.writeInt(sons.size)
        sons.forEach(){
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserHobbyResultBean> {
            override fun createFromParcel(parcel: Parcel): UserHobbyResultBean {
                val sizeOfSons = parcel.readInt()
                val sonsTemp = ArrayList<Son>(sizeOfSons)
                // Counting down from the size to 1 just runs the loop size times, so entries keep
                // parcel order; a size of 0 reads nothing.
                for (i in sizeOfSons downTo 1 ){
                    sonsTemp.add(Son.CREATOR.createFromParcel(parcel))
                }
                return UserHobbyResultBean(sonsTemp)
            }

            override fun newArray(size: Int): Array<UserHobbyResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
