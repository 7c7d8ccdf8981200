/*
 * Call history row; every field starts at null, zero or false.
 */
package com.bririlor.service.model

class CallHistoryListBean {
    var avatar: String? = null
        private set

    var callStatus: Int = 0
        private set

    var callType: Int = 0
        private set

    var dataTime: Long = 0L
        private set

    var gender: Int = 0
        private set

    /**
     * Only name has a public setter; all other fields are read-only outside this class.
     */
    var name: String? = null

    var online: Boolean = false
        private set

    var signature: String? = null
        private set

    var sysType: Int = 0
        private set

    var uid: Long = 0L
        private set
}
