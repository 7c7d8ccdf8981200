package com.bririlor.user.im.conversation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.MessageGiftBannerBean
import com.bririlor.service.model.im.MessageIntimacyBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.im.helper.KeyboardHeightObserver
import io.rong.message.ImageMessage
import java.lang.ref.WeakReference

class ConversationActivity : MChatActivity(), KeyboardHeightObserver{

    @JvmField
    var userType: Int = 0
    private var lavCount: Int = 0

    var vm: ConversationVM? = null

    @JvmField
    var targetId: String = ""

    @JvmField
    var targetAvatarUrl: String = ""

    @JvmField
    var targetName: String = ""

    private var intimacyBean: IntimacyBean? = null

    private var heartBeatAnimatorSet: AnimatorSet? = null

    private var civAnimatorSet: AnimatorSet? = null

    private val adapter: ConversationAdapter = ConversationAdapter(ArrayList())

    private var isGiftBannerShowing: Boolean = false

    private var giftBannerList: MutableList<MessageGiftBannerBean> = ArrayList()

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val onItemChildClickListener = OnItemChildClickListener { _, view, position ->
        hideSoftInput()
        val message = adapter.getItem(position).message
        when (view.id) {
            //点击对方头像进入个人主页
            com.bririlor.user.R.id.item_civ_avatar -> {
                // Profile navigation applies only when userType is 1.
                if (userType == 1) {
                    // Only the peer's avatar on received messages opens a profile; taps on the
                    // user's own messages do nothing.
                    if (message.messageDirection != io.rong.imlib.model.Message.MessageDirection.RECEIVE) {
                        return@OnItemChildClickListener
                    }
                    // "[0-9]*" admits digits only, so a non-numeric id returns here instead of
                    // reaching toLong.
                    if (!RegexUtils.isMatch("[0-9]*", targetId)) {
                        return@OnItemChildClickListener
                    }
                    Router.startUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
                }
            }
            //发送失败重发
            com.bririlor.user.R.id.item_iv_status_sent_failure -> {
                // A resend is refused while offline, so the message stays in the failed state.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("请检查网络连接~")
                    return@OnItemChildClickListener
                }
                vm?.resentMessage(message, position)
            }
            //查看大图
            com.bririlor.user.R.id.item_iv_content -> {
                val content = message.content
                if (content !is ImageMessage) {
                    return@OnItemChildClickListener
                }
                // The most local source wins: local path, then local URI, then remote, then
                // thumbnail. If all four are null, the full-screen page gets a null uri.
                val uri: Uri? = content.localPath ?: content.localUri ?: content.remoteUri ?: content.thumUri
                Router.startFullScreenImage(false, uri)
            }
            //通话消息回拨
            com.bririlor.user.R.id.item_ll_content_layout,
            com.bririlor.user.R.id.item_iv_icon,
            com.bririlor.user.R.id.item_tv_content -> {
                // All three call-record message types dial back with the call's sysType. A null
                // bean passes a null sysType.
                when (val content = message.content) {
                    is IMCustomDenyInviteMessage -> voiceCallback(content.bean?.sysType)
                    is IMCustomCancelInviteMessage -> voiceCallback(content.bean?.sysType)
                    is IMCustomCallDurationMessage -> voiceCallback(content.bean?.sysType)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun intimacyUpgrade(msgBean: MessageIntimacyBean?) {
        // With a null msgBean the level text is left as is, yet the animation still runs with the
        // fallback text at 194.
        msgBean?.run {
            val level = intimacyLevel
            intimacyBean?.run {
                // The cached bean is updated at once so it matches the label before the refetch at
                // 203 returns.
                intimacyLevel = level
            }
            binding.tvLv.text = "lv.$level"
        }

        lavCount = 0

        val holderDraw = com.bririlor.user.R.drawable.icon_app_placeholder
        //其它人头像
        ImageLoader.loadImage(binding.civAvatarOtherLav,targetAvatarUrl
            , false,
            placeholder = holderDraw,
            error = holderDraw)
        //我自己的头像
        ImageLoader.loadImage(binding.civAvatarSelfLav, AppManager.avatar
            , false,
            placeholder = holderDraw,
            error = holderDraw)

        //层叠画面起点和终点
        val otherTranslationXStart = 0
        // Example: 1080 px screen at density 3 gives 540 - (162 + 6) = 372. The other avatar
        // slides right from 0 to 372 and stops 2dp short of the centre, leaving room for 54dp.
        val otherTranslationXEnd =
            (ScreenUtils.getAppScreenWidth() / 2f).toInt() - (54.dp2px + 2.dp2px)
        // The self avatar starts at the right screen edge and slides left to the centre plus 2dp,
        // which is 546 at the same density. This leaves a 4dp gap between the two avatars.
        val selfTranslationXStart = ScreenUtils.getAppScreenWidth()
        val selfTranslationXEnd =
            (ScreenUtils.getAppScreenWidth() / 2f).toInt() + 2.dp2px

        //显示增加亲密度动画框
        binding.rltIntimacyUpgrade.setVisible(true)
        //lav动画
        binding.lavIntimacyUpgrade.playAnimation()

        //爱心升级属性动画
        val heartBeatScaleX =
            ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleX", 0f, 1f, 0.5f, 1f)
        val heartBeatScaleY =
            ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleY", 0f, 1f, 0.5f, 1f)
        //爱心下面文字
        val alphaUpgradeFunction =
            ObjectAnimator.ofFloat(binding.tvUpgradeFunction, "alpha", 0f, 1f, 0.5f, 1f)

        //层叠属性动画
        val otherTranslationX =
            ObjectAnimator.ofFloat(
                binding.civAvatarOtherLav, "translationX",
                otherTranslationXStart.toFloat(), otherTranslationXEnd.toFloat()
            )
        val selfTranslationX =
            ObjectAnimator.ofFloat(
                binding.civAvatarSelfLav, "translationX",
                selfTranslationXStart.toFloat(), selfTranslationXEnd.toFloat()
            )
        //层叠动画
        civAnimatorSet = AnimatorSet().apply {
            playTogether(otherTranslationX, selfTranslationX)
        }
        civAnimatorSet?.interpolator = AccelerateDecelerateInterpolator()
        civAnimatorSet?.duration = 1300L
        civAnimatorSet?.start()

        //爱心升级动画
        heartBeatAnimatorSet = AnimatorSet().apply {
            playTogether(heartBeatScaleX, heartBeatScaleY, alphaUpgradeFunction)
        }

        //弱引用持有页面，避免动画回调泄漏
        val weakReference = WeakReference(this)
        heartBeatAnimatorSet?.addListener(
            AnimatorListenerAdapterImp(weakReference, msgBean?.content ?: "你们俩的亲密度升级啦！")
        )
        heartBeatAnimatorSet?.interpolator = BounceInterpolator()
        heartBeatAnimatorSet?.duration = 600L
        // The heart waits 600 ms, so it scales in during the second half of the 1300 ms avatar
        // slide. It finishes at 1200 ms.
        heartBeatAnimatorSet?.startDelay = 600L
        heartBeatAnimatorSet?.start()

        // A 3500 ms delay covers the slide and heart animations. The runnable holds the same weak
        // reference, so a closed page is not kept alive.
        ThreadUtils.getMainHandler().postDelayed(AnimatorRunnableImp(weakReference), 3500L)
        //重新获取亲密度
        if (userType == 1) vm?.getChatImtimacy(targetId)
    }

    //取消亲密度动画
    fun cancelAnimator() {
        //取消lav亲密度动画
        binding.lavIntimacyUpgrade.cancelAnimation()
        //取消层叠动画
        civAnimatorSet?.cancel()
        //取消心跳动画
        heartBeatAnimatorSet?.cancel()
        // 隐藏亲密度动画
        binding.rltIntimacyUpgrade.setGone(true)
    }

    //爱心升级动画赋值
    fun heartBeatAnimatorSetStart(beanContent: String){
        binding.tvUpgradeFunction.setVisible(true)
        // Alpha and scale start at 0 to match the animators' first keyframe, so nothing flashes at
        // full size before the delayed start.
        binding.tvUpgradeFunction.alpha = 0f
        binding.tvUpgradeFunction.text = beanContent

        //开始推送爱心
        binding.ivHeartBeat.setVisible(true)
        binding.ivHeartBeat.scaleX = 0f
        binding.ivHeartBeat.scaleY = 0f
    }

    /**
     * 新的跑马灯更新
     */
    private fun addNewBanner(content: String) {
        val data = GsonUtils.fromJson(content, MessageGiftBannerBean::class.java)
        giftBannerList.add(data)
        // A new message is posted only when no banner is showing. While one runs, items just queue
        // in giftBannerList.
        if (!isGiftBannerShowing) {
            val message = Message.obtain()
            message.what = 0
            handler.sendMessage(message)
        }
    }

    fun rewardBannerAnimator() {
        // With an empty queue, pending what=0 messages are dropped and nothing is shown.
        if (giftBannerList.isEmpty()) {
            handler.removeMessages(0)
            return
        }
        isGiftBannerShowing = true
        // Banners are shown first in, first out.
        val data = giftBannerList.removeAt(0)
        // A banner about someone other than the current peer becomes a shortcut for anchors. This
        // page is finished and a conversation with that uid is opened.
        if (data.uid.toString() != targetId) {
            if (AppManager.isAnchor) {
                try {
                    setNoRepeatClick(binding.viewClick) {
                        finish()
                        Router.startConversation(
                            data.uid.toString(),
                            data.avatar ?: "",
                            data.name, 1
                        )
                    }
                } catch (_: Exception) {

                }
            }
        }

        ImageLoader.loadImage(binding.civCover, data.avatar)
        // The bless icon is scaled to 27dp square so it sits inline with the text. The same bitmap
        // is appended four times.
        val btmBless = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, 27.dp2px, 27.dp2px)
        // Type 1 shows game_name and amount, type 2 shows diamond, and any other type is treated
        // as a gift with toName, propName and cnt.
        if (data.type == 1) {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("在")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.game_name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("中获得")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.amount.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)

                .create()
        } else if (data.type == 2) {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("充值了")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.diamond.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)

                .create()
        } else {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff0000))
                .append(" ")
                .append("送给")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff5c5654))
                .append(" ")
                .append(data.toName ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff0000))
                .append(" ")
                .append("“${data.propName ?: ""}”")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff6100))
                .append(" ")
                .append("x${data.cnt}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffffe900))
                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .create()
        }
        // forceGetViewSize waits until the scroll view has been laid out, so its width is real
        // rather than 0.
        SizeUtils.forceGetViewSize(binding.hsvLottery, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View?) {
                //外层容器
                val scrollViewWidth = view?.width
                //内容容器宽
                val contentViewWidth = binding.tvLotteryContent.run {
                    SizeUtils.getMeasuredWidth(this)
                }
                // Without a width there is nothing to compare, so the text is shown without
                // scrolling.
                if (scrollViewWidth == null) {
                    staticContentLotteryAnimator()
                    return
                }
                // Text wider than the container scrolls by the overflow. For example, content 1500
                // px in a 1000 px view scrolls 500 px.
                if (contentViewWidth > scrollViewWidth) {
                    dynamicContentLotteryAnimator(contentViewWidth - scrollViewWidth)
                } else {
                    staticContentLotteryAnimator()
                }
            }
        })

    }

}
