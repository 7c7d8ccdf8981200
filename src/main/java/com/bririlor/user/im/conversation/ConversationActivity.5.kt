package com.bririlor.user.im.conversation

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.BlessingDialog
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.vm.AllReChargeVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ItemConversationUserInfoCardBinding
import com.bririlor.user.dialog.IntimacyDialog
import com.bririlor.user.im.helper.KeyboardHeightObserver

class ConversationActivity :
    MChatActivity(),
    KeyboardHeightObserver {

    private val adapter: ConversationAdapter = ConversationAdapter()
    private val headerUserCardAdapter = ConversationUserInfoCardAdapter()
    private lateinit var headerBinding: ItemConversationUserInfoCardBinding

    private var vm: ConversationVM? = null

    private var allReChargeVm: AllReChargeVm? = null

    /**
     * 用户类型
     */
    var userType: Int = 0

    /**
     * id
     */
    var targetId = ""

    /**
     * 头像
     */
    var targetAvatarUrl = ""

    /**
     * 名称
     */
    var targetName = ""

    /**
     * 亲密度info
     */
    private var intimacyBean: IntimacyBean? = null

    /**
     * Only a userType of 1 gets the profile card. A missing card is requested only when entry is
     * 1; other entries return without a request.
     */
    private fun checkInsetUserInfoCard(entry: Int) {
        if (userType != 1) {
            return
        }
        val userInfoCardBean = vm?.liveDataUserInfoCard?.value
        if (userInfoCardBean == null) {
            if (entry == 1) {
                vm?.userInfoCard(targetId)
            }
            return
        }
        run {
            // The header is attached once. Its click listener and contents are rebound on every
            // call.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(headerBinding.root)
            }
            setNoRepeatClick(headerBinding.vTopClick) {
                // This throws NumberFormatException if targetId is empty or not numeric.
                Router.startUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
            }
            // Keep the current avatar when the card has none
            val avatar = if (TextUtils.isEmpty(userInfoCardBean.avatar)) targetAvatarUrl else userInfoCardBean.avatar
            targetAvatarUrl = avatar ?: ""
            ImageLoader.loadImage(
                headerBinding.civAvatar,
                targetAvatarUrl,
                placeholder = R.drawable.icon_app_placeholder,
                error = R.drawable.icon_app_placeholder,
            )
            headerBinding.ivVipAvatarFrame.setVisible(userInfoCardBean.isVip && AppManager.gender == 2)
            val age = userInfoCardBean.age //年龄
            val job = userInfoCardBean.job //职业
            val cityName = userInfoCardBean.cityName //地域
            val emotion = userInfoCardBean.emotion //感情状况
            // Each present field adds a " | " separator. For example, age 25, job "教师" and city
            // "上海" give "年龄:25 | 教师 | 上海". With age 0, the text starts with the separator.
            val basicInfo = StringBuilder().apply {
                if (age > 0) {
                    append("年龄:$age")
                }
                if (!TextUtils.isEmpty(job)) {
                    append(" | ").append("$job")
                }
                if (!TextUtils.isEmpty(cityName)) {
                    append(" | ").append("$cityName")
                }
                if (!TextUtils.isEmpty(emotion)) {
                    append(" | ").append("$emotion")
                }
            }.toString()
            headerBinding.tvBasicInfo.text = basicInfo

            val hobbys = userInfoCardBean.hobby //爱好
            if (hobbys.isNotEmpty()) {
                headerBinding.tvOtherInfo.text = "想聊的话题:"
                // Old labels are cleared first, so repeated calls do not stack duplicates. At most
                // four labels are shown.
                headerBinding.fblTopicLayout.removeAllViews()
                hobbys.take(4).forEach {
                    headerBinding.fblTopicLayout.addView(getLabel(it ?: ""))
                }
            } else {
                // Without hobbies, the signature takes this line, or it is cleared when null.
                headerBinding.tvOtherInfo.text = userInfoCardBean.signature ?: ""//签名
            }

            val album = userInfoCardBean.album //相册
            if (album.isNotEmpty()) {
                headerBinding.rcvInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                headerBinding.rcvInfo.adapter = headerUserCardAdapter
                // At most four album images are shown. An empty album shows the empty placeholder
                // instead.
                headerUserCardAdapter.setList(album.take(4))
                headerBinding.llImgEmptyLayout.setVisible(false)
            } else {
                headerBinding.llImgEmptyLayout.setVisible(true)
            }
        }
    }

    private fun getLabel(str: String): View {
        // The view is inflated without a parent, so the caller attaches it.
        val inflate = layoutInflater.inflate(R.layout.item_conversation_hobby_label_layout, null)
        val viewById = inflate.findViewById<TextView>(R.id.item_tv_label)
        viewById.text = str
        return inflate
    }


    //view
    override fun onClick() {
        // Taps on these views are throttled to 400 ms.
        setNoRepeatClick(
            binding.cltInfo,
            binding.ivBlessingEnter,
            binding.ivBack,
            binding.clAccostLayout,
            binding.vMore,
            binding.ivVoice,
            binding.llImgLayout,
            binding.ivPicture1,
            binding.llCallVoiceLayout,
            binding.llGiftLayout,
            binding.llCallVideoLayout,
            binding.llOftenTextLayout,
            throttleTime = 400L
        ) {
            // Without a network, every button here does nothing after the toast, including back.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (it) {
                binding.ivBack -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                binding.llOftenTextLayout -> {
                    showLoadingDialog()
                    vm?.oftenTextList()
                }

                binding.vMore -> {
                    more()
                }

                binding.ivVoice -> {
                    showRecordDialog()
                }

                binding.llImgLayout,
                binding.ivPicture1 -> {
                    picture()
                }

                binding.llCallVoiceLayout -> {
                    startCall(2)
                }

                binding.llCallVideoLayout -> {
                    startCall(1)
                }

                binding.llGiftLayout -> {
                    showNewGiftDialog()
                }

                binding.clAccostLayout -> {
                    // A null count counts as 0, so accosting needs at least one accost gift.
                    if ((vm?.liveDataGetAccostGiftCount?.value?.cnt ?: 0) > 0) {
                        showLoadingDialog()
                        vm?.accostUser(targetId)
                    }
                }

                binding.cltInfo -> {
                    // Nothing opens until intimacyBean has been set.
                    intimacyBean?.let {
                        val intimacyDialog = IntimacyDialog(
                            it, targetAvatarUrl, targetId
                        )
                        intimacyDialog.show(supportFragmentManager)
                        intimacyDialog.setListener(IntimacyGiftListener(intimacyDialog,this@ConversationActivity))
                    }
                }

                binding.ivBlessingEnter -> {
                    showBlessingDialog()
                }
            }
        }
        // Send is throttled separately, to 800 ms.
        setNoRepeatClick(
            binding.tvSend,
            throttleTime = 800L
        ) { view ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (view) {
                binding.tvSend -> {
                    // The text is trimmed, so whitespace-only input counts as empty.
                    val content = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("不可发空消息哦~")
                        return@setNoRepeatClick
                    }
                    // For userType 1, the send button is disabled and the text goes through
                    // checkTxt first. Other types send it directly.
                    if (userType == 1) {
                        setSendTextViewStatus(false)
                        vm?.checkTxt(targetId, content, checkTxtCallback(this))
                    } else {
                        sentText(content)
                    }
                }
            }
        }
    }

    private fun showBlessingDialog() {
        // A new dialog is built on every tap.
        val blessingDialog = BlessingDialog()
        blessingDialog.setCallBack(object : BlessingDialog.CallBack {
            override fun recharge() {
                // If getAllReChargeVm() returns null, the recharge request is skipped.
                getAllReChargeVm()?.getProductQuick()
            }

            override fun showPrizeSingleDialog(data: String) {
                showPrizeSingleDialogX(data)
            }

            override fun showPrizeMoreDialog(data: MutableList<String>) {
                showPrizeMoreDialogX(data)
            }
        })
        blessingDialog.show(supportFragmentManager)
    }
}
