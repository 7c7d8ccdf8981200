/*
 * IM connection callback for MainActivity that ignores connect success and errors, and only
 * notifies the message fragment once the local database opens successfully.
 */
package com.bririlor.mchat

import com.bririlor.service.core.IMCore
import io.rong.imlib.RongIMClient

internal class MainActivityConnectCallback(private val activity: MainActivity) :
    IMCore.IMConnectCallbackEx {

    override fun onSuccess(userId: String?) {

    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {

    }

    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
        // Other database statuses, including null, are ignored.
        if (code == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
            activity.msgMainFragment.onDatabaseOpened()
        }
    }

}
