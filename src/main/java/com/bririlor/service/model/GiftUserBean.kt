/*
 * Wraps a list of Tag and parcels it as a count followed by each tag's own parceled form.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class GiftUserBean(val  data :List<Tag>):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(data.size)
        for(c in data){
           c.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GiftUserBean> {
        override fun createFromParcel(parcel: Parcel): GiftUserBean {
            // The size is read first because it both presets the list capacity and bounds the
            // loop. A size of zero gives an empty list.
            val size=parcel.readInt()
            return GiftUserBean(
                ArrayList<Tag>(size).apply {
                    for (i in 0 until size){
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GiftUserBean?> {
            return arrayOfNulls(size)
        }
    }

}
