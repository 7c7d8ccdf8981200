/*
 * Keeps an in-memory map from the user's uid, as a string, to its ConversationUserBean, with no
 * size limit or expiry. addUser writes to it and getUserInfo reads from it.
 */
package com.bririlor.user.im

import com.bririlor.service.model.ConversationUserBean

object IMUserInfoUtils {

    // userId与用户信息的缓存
    private val mUserInfoMap = mutableMapOf<String, ConversationUserBean>()

    /**
     * 添加userId与用户信息的缓存
     */
    fun addUser(userBaseInfo: ConversationUserBean?) {
        // A null bean is ignored.
        userBaseInfo?:return
        val userId = "${userBaseInfo.uid}"
        val find = mUserInfoMap[userId]
        // Removing before putting moves the entry to the end of the insertion-ordered map rather
        // than only replacing its value.
        if (find != null)
            mUserInfoMap.remove(userId)
        mUserInfoMap[userId] = userBaseInfo
    }

    /**
     * 通过userId获取缓存的用户信息
     */
    fun getUserInfo(userId: String): ConversationUserBean? {
        return mUserInfoMap[userId]
    }

}
