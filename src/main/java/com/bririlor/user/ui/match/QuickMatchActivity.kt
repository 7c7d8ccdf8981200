/*
 * Shows a video quick-match screen: observe loads match data through QuickMatchVM, fills the price
 * and player-count text and scrolls two avatar rows in opposite directions. Tapping the match
 * button checks camera, storage and audio permissions, then asks AvVm for a match while a tip text
 * rotates every 3 seconds. Success routes to the call and closes the screen; errors reset state
 * and show a toast or a recharge dialog, except -1400, which retries after the wait time.
 * forbidFlag is set in missionAskApi and cleared on error paths, and it blocks new taps while an
 * attempt runs.
 */
package com.bririlor.user.ui.match

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.view.manager.RecyclerCoverFlow
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityQuickMatchBinding
import java.util.Collections
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class QuickMatchActivity: MChatActivity() {
    private val binding: ActivityQuickMatchBinding by ActivityViewBinding(ActivityQuickMatchBinding::class.java, this)

    /**
     * Feeds the top row; adapter2 feeds the bottom row, which receives the same list after it has
     * been shuffled.
     */
    private val adapter1 = ImageAvatarAdapter()
    private val adapter2 = ImageAvatarAdapter()
    /**
     * Both view models stay null until initViewModel runs, so every use goes through safe calls
     * and does nothing before that.
     */
    private var vm: QuickMatchVM? = null
    private var avVm: AvVm? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecyclerView(binding.rcv1, adapter1)
        initRecyclerView(binding.rcv2, adapter2)

    }

    override fun getLayoutId() = R.layout.activity_quick_match

    override fun initViewModel() {
        vm = getActivityViewModel(QuickMatchVM::class.java)
        avVm = getActivityViewModel(AvVm::class.java)
    }
    /**
     * True from the moment a match request starts until errorReset runs or a -1400 reply arrives
     * with no wait time; while it is true, taps on the match button are ignored.
     */
    private var forbidFlag = false

    override fun observe() {
        avVm?.errorLiveData?.observe(this){
            dismissLoadingDialog()
            // Each branch except -1400 calls errorReset, which stops the tip loop and re-enables
            // the button; -1400 keeps forbidFlag set so the scheduled retry runs without a second
            // tap.
            when(it.errorCode){
                ERROR_NOT_MONEY_CODE -> {
                    errorReset()
                    showRechargeTipDialog()
                }
                -1100 -> {
                    errorReset()
                    ToastUtils.showShort(it.errorMessage)
                }
                -1400->{
                    //等待时长
                    val waitTime = vm?.liveDataQuickMatchBean?.value?.waitTime ?: 0
                    if(waitTime>0){
                        //需要等待
                        val messageX = Message.obtain()
                        messageX.what = 1
                        handlerX.sendMessageDelayed(messageX, (waitTime * 1000.toLong()))
                    }else{
                        forbidFlag = false
                    }

                }
                else -> {
                    errorReset()
                    ToastUtils.showShort(it.errorMessage)
                }
            }
        }
        // Errors from the initial mission() load only hide the loading dialog and show a toast;
        // they do not touch forbidFlag.
        vm?.errorLiveData?.observe(this){
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataQuickMatchBean?.observe(this){
            dismissLoadingDialog()
            val freeCardNum = it.freeCardNum
            // A non-empty free card count replaces the price text, so videoTxt only shows when no
            // free card value is present.
            if(!TextUtils.isEmpty(freeCardNum)){
                binding.tvPrice.text = freeCardNum
            }else{
                binding.tvPrice.text = it.videoTxt?:""
            }
            SpanUtils.with(binding.tvMatchCount)
                .appendImage(R.drawable.ic_quick_match_zs, 0)
                .append(" 当前")
                .setFontSize(14, true)
                .append("${it.missionUserCnt}")
                .setBold()
                .setFontSize(26, true)
                .append("人在玩视频速配 ")
                .setFontSize(14, true)
                .appendImage(R.drawable.ic_quick_match_zs)
                .create()
            val girlAvatar = it.girlAvatar
            // The in-place shuffle runs between the two setList calls. Message 1 then starts the
            // self-repeating scroll loop in handler after 100 ms, and each new value of
            // liveDataQuickMatchBean posts another message 1.
            if(!girlAvatar.isNullOrEmpty()){
                adapter1.setList(it.girlAvatar)
                Collections.shuffle(it.girlAvatar)
                adapter2.setList(it.girlAvatar)
                handler.sendEmptyMessageDelayed(1, 100L)
            }

        }
        // A successful match request hands the result to Router.startCallByCheckType and closes
        // this screen, leaving forbidFlag set.
        avVm?.liveDataMissionAsk?.observe(this){
            dismissLoadingDialog()
            Router.startCallByCheckType(it)
            finish()
        }
        // The initial load starts here, after all observers are attached, so its result and errors
        // reach the handlers above.
        showLoadingDialog()
        vm?.mission()

    }

    /**
     * Removes only the pending tip message 0; a retry message 1 already queued on handlerX stays
     * in place.
     */
    private fun errorReset() {
        handlerX.removeMessages(0)
        binding.tvLoopTip.text = ""
        forbidFlag = false
    }

    private fun showRechargeTipDialog() {
        val dialog = HintHasTitleDialog(272, 221, false).apply {
            setStrTitle("您的余额不足")
            setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
            setStrLeftBtnText("取消")
            setStrRightBtnText("立即充值")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                dismiss()
                Router.startRecharge()
            }
        }
        dialog.show(supportFragmentManager)
    }

    override fun onClick() {
        setNoRepeatClick(binding.lav) {
            if (it == binding.lav) {
                // Ignores taps while an attempt is running, so repeated taps cannot send
                // overlapping missionAskNew requests.
                if(forbidFlag){
                    return@setNoRepeatClick
                }
                MobclickAgent.onEvent(this, "speed_dating_match")
                missionAskApi()
            }
        }
    }

    private fun missionAskApi() {
        // Requests camera, external storage write and audio recording together; the match starts
        // only when all of them are granted.
        PermissionAssist.permission(null, {isAllGranted, _, _, _ ->
            if(isAllGranted){
                val quickMatchVMLiveDataQuickMatchBean = vm?.liveDataQuickMatchBean?.value
                // Nothing happens if the initial match data has not arrived yet, because canalType
                // is derived from it.
                if(quickMatchVMLiveDataQuickMatchBean!=null){
                    forbidFlag = true
                    val isFreeLoop = quickMatchVMLiveDataQuickMatchBean.freeCardNum
                    randomTxt()
                    // Clearing message 0 before posting a new one keeps a single tip loop when a
                    // -1400 retry re-enters this method.
                    handlerX.removeMessages(0)
                    val messageX = Message.obtain()
                    messageX.what = 0
                    handlerX.sendMessageDelayed(messageX, 3000L)
                    // For example, freeCardNum "3" gives canalType "1", while an empty or null
                    // freeCardNum gives "2".
                    val canalType = if(TextUtils.isEmpty(isFreeLoop)) "2" else "1"
                    avVm?.missionAskNew(canalType)
                }
            }else{
                // Posted to the main thread so the toast and the settings screen launch run there,
                // whichever thread the permission callback uses.
                ThreadUtils.getMainHandler().post {
                    ToastUtils.showLong("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    }

    private val handlerX: Handler =
    @SuppressLint("HandlerLeak")
    object: Handler(Looper.getMainLooper()){
        // Message 0 shows a new tip and reschedules itself every 3000 ms until errorReset or
        // onDestroy removes it; message 1 is the delayed retry from the -1400 branch.
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                0 -> {
                    randomTxt()
                    msg.target.sendEmptyMessageDelayed(0, 3000L)
                }
                1 -> {
                    missionAskApi()
                 }
            }
        }
    }

    private fun randomTxt() {
        // Shuffles the shared config list in place, so each call also reorders the list held by
        // AppManager, then shows its last element as a random tip.
        val pickSystemText = AppManager.appConfigs?.pickSystemText?.apply {
            Collections.shuffle(this)
        }
        // A null or empty config list leaves the tip text unchanged: for an empty list, lastIndex
        // is -1 and getOrNull(-1) returns null.
        val lastT = pickSystemText?.lastIndex?.let { pickSystemText.getOrNull(it) }
        if(!StringUtils.isEmpty(lastT)){
            binding.tvLoopTip.text = lastT
        }
    }

    private fun initRecyclerView(rcv: RecyclerCoverFlow, adapter: BaseQuickAdapter<*, *>) {
        rcv.setIntervalRatio(1f)
        rcv.setLoop()
        rcv.setZoom(false)
        rcv.adapter = adapter
    }

    /**
     * Clears both handlers before super.onDestroy so the 10 ms scroll loop and the tip and retry
     * messages stop touching binding after the screen is gone.
     */
    override fun onDestroy() {
        handler.removeMessages(1)
        handler.removeCallbacksAndMessages(null)
        handlerX.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reposts message 1 10 ms after handling any message, moving the two rows one pixel each in
     * opposite directions, at most about 100 pixels per second.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            1 -> {
                binding.rcv1.scrollBy(1, 0)
                binding.rcv2.scrollBy(-1, 0)
            }
        }
        it.target.sendEmptyMessageDelayed(1, 10L)
        true
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }
}
