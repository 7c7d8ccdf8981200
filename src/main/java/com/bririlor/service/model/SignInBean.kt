/*
 * Holds one sign-in day as an entry for a multi-type list.
 */
package com.bririlor.service.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInBean(var day: String?, var isToday: Boolean, var isSignIn: Boolean, var prizeUrl: String?, var prizeDes: String?, override var itemType: Int) :
    MultiItemEntity {

    companion object {
        /**
         * Item type codes to store in itemType.
         */
        const val NORMAL = 1
        const val FINALLY = 2
    }


}
