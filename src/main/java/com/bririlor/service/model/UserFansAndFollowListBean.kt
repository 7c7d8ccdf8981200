/*
 * Holds one user entry of a fans or follow list; outside code may read every property but write
 * only name.
 */
package com.bririlor.service.model

class UserFansAndFollowListBean {
    var age = 0
        private set
    var avatar: String? = null
        private set
    var birthday: String? = null
        private set
    var cityName: String? = null
        private set
    var gender = 0
        private set
    var id: Long = 0
        private set
    /**
     * Nullable and null by default, unlike the other numeric fields.
     */
    var intimacyLevel: Int? = null
        private set
    var name: String? = null
    var online: Boolean = false
        private set
    var shimingAuth = 0
        private set
    var time: Long = 0
        private set
    var zhenrenAuth = 0
        private set
}
