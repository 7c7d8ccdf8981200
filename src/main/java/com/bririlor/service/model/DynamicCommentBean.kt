/*
 * Carries one comment's ids, author name, content, avatar and time, and lets Android pass it
 * through a Parcel. writeToParcel writes the six fields in declaration order, and CREATOR reads
 * them back in that same order straight into the constructor.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

data class DynamicCommentBean(
        val comment_id: Long = 0, val uid: Long = 0,
        var name: String?,
        val content: String?,
        val avatar: String?,
        var time: String?
)  : Parcelable {
        override fun describeContents() = 0

        /**
         * The write order must match the read order in createFromParcel. Swapping two writes would
         * put values into the wrong fields on the other side.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeLong(comment_id)
                writeLong(uid)
                writeString(name)
                writeString(content)
                writeString(avatar)
                writeString(time)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DynamicCommentBean> = object : Parcelable.Creator<DynamicCommentBean> {
                        override fun createFromParcel(source: Parcel): DynamicCommentBean = DynamicCommentBean(
                                source.readLong(),
                                source.readLong(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString()
                        )
                        override fun newArray(size: Int): Array<DynamicCommentBean?> = arrayOfNulls(size)
                }
        }

}
