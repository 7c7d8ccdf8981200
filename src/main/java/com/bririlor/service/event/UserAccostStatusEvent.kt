/*
 * Reports that the accost status toward targetId changed, with page naming the screen as one of
 * the companion constants 1 to 9.
 */
package com.bririlor.service.event

data class UserAccostStatusEvent(val targetId: String, val status: Boolean, val page: Int) {
    companion object {
        const val PAGE_HOME_RECOMMEND = 1
        const val PAGE_HOME_NEW_PERSON = 2
        const val PAGE_HOME_LIVELY = 3
        const val PAGE_HOME_SQUARE = 4
        const val PAGE_USER_INFO_PAGE = 5
        const val PAGE_DYNAMIC_FOLLOW = 6
        const val PAGE_DYNAMIC_NEW = 7
        const val PAGE_VISITOR = 8
        const val PAGE_HOME_BLACK = 9
    }
}
