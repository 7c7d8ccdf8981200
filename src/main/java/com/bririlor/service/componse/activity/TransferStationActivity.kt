/*
 * Keeps a pending incoming call invite in a shared field and relays it into the call flow:
 * onForegroundCheck starts this activity when an invite with a user is pending, and onCreate hands
 * a copy() to Router.startCallByCheckType, clears the invite and closes itself.
 */
package com.bririlor.service.componse.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.StringUtils
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.im.MessageCallInviteBean

class TransferStationActivity : MChatActivity() {

    companion object {
        var data: MessageCallInviteBean? = null

        fun cancel() {
            data = null
            NotificationUtils.cancelAll()
        }

        fun cancelByMatchId(targetId: String) {
            if (data == null) return
            val user = data?.user ?: return

            val uid = user.uid
            // The comparison is on strings, so targetId "42" matches uid 42; while the app is in
            // the foreground the invite is kept.
            if (StringUtils.equals(targetId, uid.toString())) {
                if (!AppUtils.isAppForeground()) {
                    cancel()
                }
            }
        }

        //后台切到前台，检测是否有被呼的数据
        fun onForegroundCheck() {
            if (data == null) return
            if (data?.user == null) return

            ActivityUtils.startActivity(TransferStationActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.live_back_forground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = data
        if (data != null) {
            // The router receives the copy() result before cancel() nulls the field and cancels
            // every notification.
            data?.copy()?.let { Router.startCallByCheckType(it) }
            cancel()
        }
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
    }

}
