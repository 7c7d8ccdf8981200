/*
 * Runs a rewards screen with a four-column sign-in grid, newer and daily task lists and a VIP
 * welfare row. All of them are filled from WelfareTaskVm's task index. Sign-in, task and VIP
 * claims, and the notification report, go through the two view models. Each success reloads the
 * index and, except the report, opens a success dialog. The view models are nullable and used only
 * through safe calls, so observe registers nothing unless initViewModel has already assigned them.
 * A flag carries the notification task from its click to the next onResume.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareTaskBean
import com.bririlor.service.utils.NotificationAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.view.SignInSuccessDialog
import com.bririlor.service.vm.SignInVm
import com.bririlor.service.vm.WelfareTaskVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityWelfareCenterBinding

class WelfareCenterActivity : MChatActivity(), OnItemChildClickListener {

    private val binding: ActivityWelfareCenterBinding by ActivityViewBinding(ActivityWelfareCenterBinding::class.java, this)

    /**
     * Assigned in initViewModel. Until then every call through it is skipped rather than failing.
     */
    private var signInVm: SignInVm? = null

    private val signInAdapter: WelfareSignInAdapter
    private val welfareNewerTaskAdapter: WelfareTaskAdapter
    private val welfareDailyTaskAdapter: WelfareTaskAdapter
    private var welfareTaskVm: WelfareTaskVm? = null

    /**
     * Set only when task 9 sends the user to the system notification settings. onResume reads it
     * and clears it.
     */
    private var gotoOpenNotificationFlag = false

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initView()
    }

    override fun observe() {
        super.observe()
        // Both view models report errors the same way: the loading dialog is closed and the error
        // message is shown as a toast.
        signInVm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        welfareTaskVm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        signInVm?.liveDataGetRecord?.observe(this, SignInRecordObserver())
        signInVm?.liveDataDo?.observe(this, Observer {
            showSignInSuccessDialog(it)
        })
        // A successful notification report only reloads the task index, so task 9's new status
        // comes from the fresh index rather than from this response.
        welfareTaskVm?.liveDataReportNotity?.observe(this, Observer {
            dismissLoadingDialog()
            welfareTaskVm?.taskIndex()
        })
        welfareTaskVm?.liveDataTaskIndex?.observe(this, Observer {
            //签到数据
            val signInData = it.signinData
            if (!signInData.isNullOrEmpty()) {
                //刷新签到列表
                signInAdapter.setList(signInData)
                // Only the first entry flagged as today decides the button. A signed-in day shows
                // the grey "done" style. If no entry is today, the button keeps its previous text
                // and background.
                for (datum in signInData) {
                    if (datum.isToday) {
                        binding.tvSign.text = if (datum.isSignIn) "已签到" else "立即签到"
                        binding.tvSign.setBackgroundResource(if (datum.isSignIn) R.drawable.bg_gradual_cccccc_21 else R.drawable.bg_gradual_lr_c856fa_972bf3_21)
                        break
                    }
                }
            }
            //新手任务
            val newTaskData = it.newTaskData
            // A null or empty list skips setList, so the adapter keeps the rows it showed before.
            if (!newTaskData.isNullOrEmpty()) {
                welfareNewerTaskAdapter.setList(newTaskData)
            }
            //每日任务
            val dailyTaskData = it.dailyTaskData
            if (!dailyTaskData.isNullOrEmpty()){
                welfareDailyTaskAdapter.setList(dailyTaskData)
            }

            //vip福利
            val vipData = it.vipData
            // Status 2 shows the title with a grey claimed button, and status 1 shows it with a
            // claim label. Status 0 only makes the row visible, with no text set. Any other value
            // changes nothing, and this observer never hides the row.
            when(vipData.status){
                2 -> {
                    binding.tvVipTilte.text = vipData.title ?: ""
                    binding.tvVipDes.text = vipData.describe ?: ""
                    binding.tvVipWelfare.text = "已领取"
                    binding.tvVipWelfare.setBackgroundResource(R.drawable.bg_gradual_cccccc_21)
                    binding.rltVip.setVisible(true)
                }
                1 -> {
                    binding.tvVipTilte.text = vipData.title ?: ""
                    binding.tvVipDes.text = vipData.describe ?: ""
                    binding.tvVipWelfare.text = "领取"
                    binding.rltVip.setVisible(true)
                }
                0 -> {
                    binding.rltVip.setVisible(true)
                }
            }
        })
        welfareTaskVm?.liveDataTaskReceive?.observe(this, Observer {
            showSignInSuccessDialog(it)
        })
        welfareTaskVm?.liveDataVipReceive?.observe(this, Observer {
            showSignInSuccessDialog(it)
        })
    }

    /**
     * Shared by sign-in, task claims and VIP claims: the index is requested again before the
     * dialog opens, so the lists update behind it. The dialog instance is handed to its own
     * callback.
     */
    private fun showSignInSuccessDialog(value: SignInSuccessBean){
        welfareTaskVm?.taskIndex()
        val signInSuccessDialog = SignInSuccessDialog(false, value)
        signInSuccessDialog.setCallBack(SignInSuccessCallBack(signInSuccessDialog))
        signInSuccessDialog.show(supportFragmentManager)
    }

    override fun onVisible() {
        super.onVisible()
        welfareTaskVm?.taskIndex()
    }

    override fun onClick() {
        super.onClick()
        // Both buttons go through setNoRepeatClick, so the same handler serves them and is told
        // which view was tapped.
        arrayOf<View>(binding.tvSign, binding.tvVipWelfare).setNoRepeatClick {
            when(it){
                binding.tvSign -> {
                    //签到
                    signInVm?.signInDo()
                }
                binding.tvVipWelfare -> {
                    //vip 福利
                    val taskIndexBean = welfareTaskVm?.liveDataTaskIndex?.value ?: return@setNoRepeatClick
                    // Status 1 claims the VIP reward. Status 0 opens another screen via
                    // Router.startOne and closes this one. Status 2 (already claimed) is ignored.
                    if (taskIndexBean.vipData.status == 1){
                        welfareTaskVm?.vipReceive()
                    }else if (taskIndexBean.vipData.status == 0){
                        Router.startOne()
                        finish()
                    }
                }
            }
        }
    }

    private fun initView() {
        initSignInRcv()
        initNewerTasRcv()
        initDailyTasRcv()
    }

    private fun initDailyTasRcv() {
        // A zero change duration makes rows refreshed by setList redraw in place without the
        // change animation.
        binding.rcvDaily.itemAnimator?.changeDuration = 0
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvDaily.layoutManager = layoutManager
        binding.rcvDaily.addItemDecoration(DailyTaskItemDecoration())
        welfareDailyTaskAdapter.setHasStableIds(true)
        // Only taps on tv_guide inside a row reach onItemChildClick. Taps elsewhere in the row are
        // not routed there.
        welfareDailyTaskAdapter.addChildClickViewIds(R.id.tv_guide)
        welfareDailyTaskAdapter.setOnItemChildClickListener(this)
        binding.rcvDaily.adapter = welfareDailyTaskAdapter
    }

    private fun initNewerTasRcv() {
        binding.rcvNewer.itemAnimator?.changeDuration = 0
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvNewer.layoutManager = layoutManager
        binding.rcvNewer.addItemDecoration(NewerTaskItemDecoration())
        welfareNewerTaskAdapter.setHasStableIds(true)
        welfareNewerTaskAdapter.addChildClickViewIds(R.id.tv_guide)
        welfareNewerTaskAdapter.setOnItemChildClickListener(this)
        binding.rcvNewer.adapter = welfareNewerTaskAdapter
    }

    private fun initSignInRcv() {
        binding.rcvSignIn.itemAnimator?.changeDuration = 0
        // Four columns, so for example seven sign-in days lay out as a row of four and a row of
        // three.
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rcvSignIn.layoutManager = layoutManager
        binding.rcvSignIn.addItemDecoration(SignInItemDecoration())
        signInAdapter.setHasStableIds(true)
        binding.rcvSignIn.adapter = signInAdapter
    }

    override fun initViewModel() {
        signInVm = getActivityViewModel(SignInVm::class.java)
        welfareTaskVm = getActivityViewModel(WelfareTaskVm::class.java)
    }

    override fun getLayoutId() = R.layout.activity_welfare_center

    /**
     * Runs at construction, before init calls initView, so the adapters already exist when the
     * RecyclerViews are wired to them.
     */
    init {
        signInAdapter = WelfareSignInAdapter(ArrayList())
        welfareNewerTaskAdapter = WelfareTaskAdapter(ArrayList())
        welfareDailyTaskAdapter = WelfareTaskAdapter(ArrayList())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not WelfareTaskBean are ignored.
        val value = adapter.getItem(position) as? WelfareTaskBean ?: return
        // Status 0 sends the user to the screen that completes the task, chosen by id. Status 1
        // claims the reward, and status 2 does nothing.
        when(value.status){
            //任务没完成 type 不可领取
            0 -> {
                when(value.id){
                    //基本资料
                    1 -> Router.startUserInfoModify()
                    //相册照片
                    2 -> Router.startAlbum()
                    //快速匹配
                    3,14-> Router.startQuickMatch()
                    //绑定手机号
                    4 -> Router.startBindingPhone("auth_center_enter")
                    //发布动态
                    5 -> Router.startDynamicIssue()
                    // Ids 6, 8 and 13 all open the main screen with true. Ids 3 and 14 share quick
                    // match, and ids 1 and 10 share profile editing.
                    6,8,13 -> Router.startMain(true)
                    //充值
                    7 -> Router.startRecharge()
                    //开启通知消息权限
                    9 -> {
                        // If notifications are already on, the report is sent at once. Otherwise
                        // the flag is raised and the settings screen opened, and the check is
                        // repeated when the user comes back.
                        if (NotificationUtils.areNotificationsEnabled()){
                            //开启状态调用接口
                            welfareTaskVm?.reportNotity()
                        }else{
                            //未开启
                            gotoOpenNotificationFlag = true
                            NotificationAssist.openNotification(this)
                        }
                    }
                    //基本资料
                    10 -> Router.startUserInfoModify()
                    //真人认证
                    11 -> Router.startRealPersonAuth("auth_center_enter")
                    12 -> Router.startRealNameAuth("auth_center_enter")
                }
            }
            1 -> {
                //任务完成 type 可领取
                welfareTaskVm?.taskReceive(value.id.toString())
            }
            2 -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before checking, so only the first resume after the settings visit
        // can report. If notifications are still off, nothing is sent and the user has to tap the
        // task again.
        if (gotoOpenNotificationFlag){
            gotoOpenNotificationFlag = false
            if (NotificationUtils.areNotificationsEnabled()){
                //开启状态调用接口
                welfareTaskVm?.reportNotity()
            }
        }
    }

    /**
     * The sign-in days from api/signin/getRecord fill the same list as the task index does.
     */
    inner class SignInRecordObserver : Observer<List<SignInBean>> {
        /**
         * An empty record list is ignored, so the grid keeps the days it already shows.
         */
        override fun onChanged(value: List<SignInBean>) {
            if (value.isNotEmpty()) signInAdapter.setList(value)
        }
    }
}
