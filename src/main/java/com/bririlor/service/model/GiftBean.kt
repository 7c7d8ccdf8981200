/*
 * Groups five gift lists, a tag list and a diamond total, and parcels them as one unit. Each list
 * is written as its count followed by its items, using each item's own writeToParcel, and the
 * diamond total goes last. createFromParcel reads the same sequence back. So the order of the
 * lists in both methods must match the order of the constructor parameters, or every later read
 * lands on the wrong bytes.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class GiftBean(
    val normalList: List<Gift>,
    val plusList: List<Gift>,
    val prizeList: List<Gift>,
    val vipList: List<Gift>,
    val userPropList: List<Gift>,
    val tagList: List<Tag>,
    val diamond: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many Gift records follow. For example, two normal
        // gifts write 2, then two Gift records, and only then the count for plusList.
        parcel.writeInt(normalList.size)
        for (i in normalList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(plusList.size)
        for (i in plusList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(prizeList.size)
        for (i in prizeList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(vipList.size)
        for (i in vipList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(userPropList.size)
        for (i in userPropList) {
            i.writeToParcel(parcel, flags)
        }
        // Tags are written by Tag's writeToParcel and read back by Tag.CREATOR, so those two must
        // stay symmetric for the following diamond value to line up.
        parcel.writeInt(tagList.size)
        for (c in tagList) {
            c.writeToParcel(parcel, flags)
        }
        // diamond is written after every list, so it is also read last. Moving it here without
        // moving the readLong would shift every read.
        parcel.writeLong(diamond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftBean> {

        /**
         * Create top level class from parcel
         */
        override fun createFromParcel(parcel: Parcel): GiftBean {
            // Kotlin evaluates constructor arguments left to right, so each block consumes its own
            // size and records in the same order the writer produced them.
            return GiftBean(
                parcel.readInt().let { size ->
                    ArrayList<Gift>(size).apply {
                        // A size of zero skips the loop and yields an empty list. The ArrayList
                        // capacity is preset to the size that was read.
                        for (i in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Gift>(size).apply {
                        for (i in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Gift>(size).apply {
                        for (i in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Gift>(size).apply {
                        for (i in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Gift>(size).apply {
                        for (i in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Tag>(size).apply {
                        for (i in 0 until size) {
                            add(Tag.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong()
            )
        }

        /**
         * Create array of top level class
         */
        override fun newArray(size: Int): Array<GiftBean?> {
            return arrayOfNulls(size)
        }
    }

}
