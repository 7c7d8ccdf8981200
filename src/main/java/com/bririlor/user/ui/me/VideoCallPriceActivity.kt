package com.bririlor.user.ui.me

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.VideoCallPriceBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityVideoCallPriceBinding

/**
 * 通话定价: priceType "1" sets the video price, "2" the voice price, in steps of 100 between the
 * server's minimum and maximum.
 */
class VideoCallPriceActivity : MChatActivity() {

    @JvmField
    var priceType: String = "1"

    private val binding by ActivityViewBinding(ActivityVideoCallPriceBinding::class.java, this)

    private var avVm: AvVm? = null

    private var price = 0

    private val isVoice get() = priceType == "2"

    override fun getLayoutId(): Int = R.layout.activity_video_call_price

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle(if (isVoice) "语音定价" else "视频定价")
        binding.tvCurrentPriceTip.text = if (isVoice) "当前语音价格" else "当前视频价格"
    }

    override fun initViewModel() {
        avVm = getActivityViewModel(AvVm::class.java)
    }

    override fun observe() {
        avVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        avVm?.liveDataGetVideoPrice?.observe(this) {
            dismissLoadingDialog()
            showPrice(if (isVoice) it.voiceNowPrice else it.nowPrice)
        }
        avVm?.liveDataSetVideoPrice?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort("设置成功")
            avVm?.liveDataGetVideoPrice?.value?.let { bean ->
                if (isVoice) bean.voiceNowPrice = price else bean.nowPrice = price
                showPrice(price)
            }
        }
    }

    override fun loadData() {
        showLoadingDialog()
        avVm?.getVideoPrice()
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivAdd, binding.ivReduce) {
            val bean: VideoCallPriceBean = avVm?.liveDataGetVideoPrice?.value ?: return@setNoRepeatClick
            val min = if (isVoice) bean.voiceMinPrice else bean.videoMinPrice
            val max = if (isVoice) bean.voiceMaxPrice else bean.videoMaxPrice
            val now = if (isVoice) bean.voiceNowPrice else bean.nowPrice
            price = if (it == binding.ivAdd) now + STEP else now - STEP
            if (price < min || price > max) {
                ToastUtils.showShort("价格范围为${min}-${max}钻石/分钟")
                return@setNoRepeatClick
            }
            showLoadingDialog()
            if (isVoice) avVm?.setVoicePrice(price.toString()) else avVm?.setVideoPrice(price.toString())
        }
    }

    private fun showPrice(value: Int) {
        binding.tvCurrentPrice.text = "${value}钻石/分钟"
    }

    companion object {
        private const val STEP = 100
    }
}
