/*
 * Loads the user's WeChat id and call duration through SeeWxVm, shows them in two inputs with a
 * styled help text, and sends edits back through the same model. observe() attaches the error,
 * load and submit observers before it calls getWxset(), so the load result reaches an observer
 * that is already in place. Only a loaded status of 1 makes the id field focusable and wires the
 * button to submit(); any other status greys the button out. When the submit result arrives, a
 * toast is shown and the activity closes.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.SeeWxVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySetWxBinding

class SetWxActivity : MChatActivity() {

    /**
     * Assigned in initViewModel; every use goes through a safe call, so while it is null nothing
     * is observed, loaded or submitted.
     */
    private var seeWxVm: SeeWxVm?=null
    private val binding by ActivityViewBinding(ActivitySetWxBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_set_wx
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        seeWxVm = getActivityViewModel(SeeWxVm::class.java)
    }

    override fun observe() {
        super.observe()

        //错误的回调
        seeWxVm?.errorLiveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        //获取微信
        seeWxVm?.liveDataGetWxset?.observe(this, androidx.lifecycle.Observer {
            // A null id is shown as an empty field.
            binding.etWx.setText(it.wx?:"")
            try {
                // Moves the cursor to the end of the loaded text, so an id of "abc" gets selection
                // 3.
                binding.etWx.setSelection(binding.etWx.text.toString().length)
                // Status 1 re-enables focus on the id field and turns the button into an active
                // "完成" button; every other value leaves the button with no click handler.
                if (it.status==1){
                    binding.etWx.setFocusable(true)
                    binding.etWx.setFocusableInTouchMode(true)
                    binding.etWx.requestFocus()
                    binding.tvOk.setBackgroundResource(R.drawable.bg_corner_radius_ff6892_31)
                    binding.tvOk.text="完成"
                    setNoRepeatClick(binding.tvOk) {
                        // The handler receives the clicked view, and only a click on tvOk submits.
                        if (it == binding.tvOk) {
                            submit()
                        }
                    }
                }else{
                    binding.tvOk.setBackgroundResource(R.drawable.bg_gradual_cccccc_31)
                    binding.tvOk.text="审核中"
                }
            }catch (e:Exception){
            }
            // A duration of 0 or below falls back to "60": duration 90 shows "90", and duration 0
            // shows "60".
            if (it.duration>0){
                binding.etCallTime.setText(it.duration.toString())
            }else{
                binding.etCallTime.setText("60")
            }
            // Builds the four-section help text into tvTip, alternating bold 14sp headings with
            // grey 13sp bodies; the official QQ value comes from gfvx, and null becomes empty.
            val spanBuilder = SpanUtils.with(binding.tvTip)
                .append("1、什么是“查看微信”？\n").setForegroundColor(getToColor(R.color.color_ff333333)).setBold()
                .setFontSize(14, true)
                .append("女用户可以设置自己微信，与男用户视频时长达到要求后，对方可查看微信。\n")
                .setForegroundColor(getToColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("2、微信号有变更怎么办？\n").setForegroundColor(getToColor(R.color.color_ff333333)).setBold()
                .setFontSize(14, true)
                .append("直接点击输入框，填写新的微信号完成申请即可。\n")
                .setForegroundColor(getToColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("3、我想重新设置微信号价格怎么办？\n").setForegroundColor(getToColor(R.color.color_ff333333)).setBold()
                .setFontSize(14, true)
                .append("点击微信号价格设置框，重新输入新的通话时长完成提交即可。\n")
                .setForegroundColor(getToColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("4、注意事项\n").setForegroundColor(getToColor(R.color.color_ff333333)).setBold()
                .setFontSize(14, true)
                .append("(1)微信价格设置区间为通话时长60-200分钟（设置的数字为整十数）。\n")
                .append("(2)提交的微信号需女用户主动添加")
                .setForegroundColor(getToColor(R.color.color_ff999999))
                .append("官方QQ(${it.gfvx?:""})").setForegroundColor(getToColor(R.color.color_ffff5969))
                .append("对微信号的真实性进行审核，添加时请备注：用户ID+微信审核。\n")
                .append("(3)禁止拒绝用户（已满足视频时长）添加好友的行为。收到男用户投诉并核实后将视为违规。初次将给予警告，并扣除对应查看微信所得收益，被投诉3次并核实后，将永久封号且冻结收益处理。\n")
                .append("(4)如发生使用虚假的联系方式、骗取对方礼物等行为，平台将对其永久封号，并保留追究其法律责任的权利。\n")
                .append("(5)平台会对您的联系方式严格保密，未经您的允许，不会将联系方式提供给他人。\n")
                .setForegroundColor(getToColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n").create()
        })
        // A successful submit closes the screen, so the user lands back on the previous page.
        seeWxVm?.liveDataWxset?.observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort("提交审核中!")
            finish()

        })
        // Issued last so that the load observer above is already attached.
        seeWxVm?.getWxset()
    }



    private fun submit(){
        // All spaces are removed before the check, so input made only of spaces counts as empty
        // and is rejected.
        val wx = binding.etWx.text.toString().replace(" ","")
        if (TextUtils.isEmpty(wx)) {
            ToastUtils.showShort("请输入微信哦~")
            return
        }
        val callTime = binding.etCallTime.text.toString().replace(" ","")
        if (TextUtils.isEmpty(callTime)) {
            ToastUtils.showShort("请设置时长哦~")
            return
        }
        // The duration is passed on as the trimmed string, without converting it to a number.
        seeWxVm?.wxset(wx,callTime)
    }
}
