/*
 * Finishes a login for screens built on MChatActivity. A token bean either opens a ban dialog or
 * is saved and routed by gender and profile state. After routing, a stored tip flag is raised
 * again once two hours have passed, and then the screen closes. Helpers also add a switch-account
 * action to a title bar and show a confirmation dialog for frozen accounts.
 */
package com.bririlor.service.base

import android.widget.RelativeLayout
import com.blankj.utilcode.constant.TimeConstants.HOUR
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.view.BlockDialog
import com.bririlor.service.view.TitleBar
import kotlin.math.abs

abstract class AbsGenderLoginActivity : MChatActivity() {

    /**
     * 登录
     * @param bean LoginTokenBean
     */
    protected fun login(bean: LoginTokenBean) {
        // The ban check runs before the token is saved, so a banned account never has its token
        // stored and the screen stays open.
        if (bean.isBlock == true) {//账号封号中，弹窗显示用户当前的封号状态
            showBlockDialog(bean.blockReason, bean.blockDays)
        } else if (AppManager.saveUserLoginToken(bean)) {//储存Token成功
            genderDiversion(bean)

            val loginTipTime = SpUtils.decodeLong("LoginTipTime")
            // Zero means no time was stored yet, so the first login records the current time and
            // raises isShowTip.
            if (loginTipTime == 0L) {
                SpUtils.encode("LoginTipTime", TimeUtils.getNowMills())
                SpUtils.encode("isShowTip", true)
            } else {
                // The span is a whole number of hours whose sign depends on which side of now the
                // stored time falls, and abs covers both cases: a stamp 3 hours old gives 3 and
                // sets the flag again, while one 1 hour old gives 1 and changes nothing.
                val time = TimeUtils.getTimeSpanByNow(loginTipTime, HOUR)
                if (abs(time) > 2) {
                    SpUtils.encode("LoginTipTime", TimeUtils.getNowMills())
                    SpUtils.encode("isShowTip", true)
                }
            }

            finish()
        } else {
            ToastUtils.showShort("登录异常，请重新登录")
        }
    }

    /**
     * 显示封号弹窗
     * @param blockReason String?
     * @param blockDays Int
     */
    private fun showBlockDialog(blockReason: String?, blockDays: Int) {
        // With a null reason no dialog appears, and login ends without any other feedback.
        if (blockReason == null) return
        BlockDialog(blockReason, blockDays).show(supportFragmentManager)
    }

    /**
     * 根据性别分发
     * @param bean LoginTokenBean
     */
    protected fun genderDiversion(bean: LoginTokenBean) {

        when (bean.gender) {
            // Genders 1 and 2 are routed by profile completeness; any other value goes to gender
            // selection.
            1, 2 -> {
                if (bean.isComplete) {//已完善信息
                    //跳转主页面
                    Router.startMain()
                } else {//未完善资料信息，跳转完善资料页面
                    //跳转初始资料页面
                    Router.startImproveUserInfo()
                }
            }

            else -> {//未选择性别，跳转选择性别页面
                Router.startGenderSelect()
            }
        }
    }

    /**
     * 切换账号处理
     * @param titleBar TitleBar?
     */
    protected fun switchAccount(titleBar: TitleBar?) {
        titleBar?.let {
            it.setRightTitle(StringUtils.getString(R.string.switch_account))
            it.tvRightTitle.let {
                val lp = it.layoutParams as RelativeLayout.LayoutParams
                lp.marginEnd = 16.dp2px
                it.setVisible(true)
            }
            // The click drops the saved token before it opens one-key login and closes this
            // screen.
            it.setRightTitleClick {
                AppManager.clearUserLoginToken()
                Router.startOneKeyLogin()
                finish()
            }
        }
    }

    interface DestroyAccountCallBack {
        fun ok()
    }

    /**
     * 账号冻结提示弹窗
     */
    protected fun destroyAccountTipDialog(content: String?, callback: DestroyAccountCallBack) {
        HintHasTitleDialog(272, 221).apply {
            // A null content falls back to a fixed default message.
            strContent = content ?: "账号冻结中，继续登录可恢复账号，取消登录保持冻结状态。"
            strLeftBtnText = "取消登录"
            strRightBtnText = "继续登录"
            leftBtnListener = {
                this.dismiss()
            }
            // Only the right button runs the callback; the left button just dismisses the dialog,
            // so the caller is never notified of a cancel.
            rightBtnListener = {
                this.dismiss()
                callback.ok()
            }
        }.show(supportFragmentManager)
    }
}
