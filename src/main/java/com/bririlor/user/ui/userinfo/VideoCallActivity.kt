package com.bririlor.user.ui.userinfo

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityVideoCallBinding

/**
 * 视频通话邀请页: the user's card with video call, chat and follow.
 */
class VideoCallActivity : MChatActivity() {

    @JvmField
    var userId: Long = 0
    @JvmField
    var avatar: String = ""
    @JvmField
    var name: String = ""

    private val binding by ActivityViewBinding(ActivityVideoCallBinding::class.java, this)

    private var vm: UserInfoPageVM? = null
    private var avVm: AvVm? = null

    override fun getLayoutId(): Int = R.layout.activity_video_call

    override fun init(savedInstanceState: Bundle?) {
        if (userId <= 0) {
            ToastUtils.showShort("数据异常，请稍后再试~")
            finish()
            return
        }
        binding.itemTvName.text = name
        ImageLoader.loadAvatar(binding.ivAvatar, avatar)
        if (avatar.isNotEmpty()) ImageLoader.loadBlur(binding.ivBg, avatar)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(UserInfoPageVM::class.java)
        avVm = getActivityViewModel(AvVm::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        avVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataBasicInfo?.observe(this) { setInfo(it) }
        vm?.liveDataFocusStatus?.observe(this) {
            dismissLoadingDialog()
            vm?.liveDataBasicInfo?.value?.isFollow = true
            binding.ivVideoLike.isSelected = true
        }
        vm?.liveDataUnFocusStatus?.observe(this) {
            dismissLoadingDialog()
            vm?.liveDataBasicInfo?.value?.isFollow = false
            binding.ivVideoLike.isSelected = false
        }
        avVm?.liveDataAsk?.observe(this) {
            dismissLoadingDialog()
            Router.startCallByCheckType(it)
        }
    }

    override fun loadData() {
        vm?.userBasicInfo(userId.toString())
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivBack, binding.ivVideoLive, binding.ivSms, binding.ivVideoLike, binding.ivAvatar) {
            when (it) {
                binding.ivBack -> finish()
                binding.ivVideoLive -> {
                    showLoadingDialog()
                    avVm?.realtimeAsk("INFO", userId.toString(), "1")
                }
                binding.ivSms -> Router.startConversation(userId.toString(), avatar, name, 1)
                binding.ivAvatar -> Router.startUserInfoPage(userId, avatar, name)
                binding.ivVideoLike -> {
                    val info = vm?.liveDataBasicInfo?.value ?: return@setNoRepeatClick
                    showLoadingDialog()
                    if (info.isFollow) vm?.unFocus(userId.toString()) else vm?.focus(userId.toString())
                }
            }
        }
    }

    private fun setInfo(info: UserBasicInfoBean) {
        avatar = info.avatar ?: avatar
        name = info.name ?: name
        binding.itemTvName.text = name
        ImageLoader.loadAvatar(binding.ivAvatar, avatar)
        if (avatar.isNotEmpty()) ImageLoader.loadBlur(binding.ivBg, avatar)
        binding.itemTvAge.text = info.age?.toString() ?: ""
        binding.llAgeLayout.setGone(info.age == null)
        binding.itemIvRealPersonIcon.setGone(info.zhenrenAuth != 1)
        binding.ivVipFlagWoman.setGone(!info.isVip)
        binding.ivVideoLike.isSelected = info.isFollow
        val price = info.videoPrice ?: -1
        binding.tvMoney.setGone(price < 0)
        binding.tvMoney.text = "${price}钻石/分钟"
    }
}
