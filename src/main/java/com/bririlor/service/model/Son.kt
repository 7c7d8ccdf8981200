/*
 * Parcelable value with a numeric id, an optional name and an optional pid. writeToParcel and
 * CREATOR must keep the same order (id, name, a presence marker, then pid), so changing one side
 * means changing the other.
 */
package com.bririlor.service.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Son(val id: Long, val name: String?, val pid: Long?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        // Parcel has no nullable long, so a 0 or 1 marker comes first; null pid writes only 0,
        // while pid 7 writes 1 then 7.
        if (pid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pid)
        }
    }


    companion object {


        @JvmField
        val CREATOR = object : Parcelable.Creator<Son> {
            override fun newArray(size: Int): Array<Son?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Son {
                val id = parcel.readLong()
                val name = parcel.readString()
                // Reads the marker first; 0 gives null without reading a long.
                val pid = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                return Son(id = id, name = name, pid = pid)
            }

        }
    }
}
