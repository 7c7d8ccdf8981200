/*
 * Drives the post-call rating screen. On start it shows who hung up, hides both tag grids, and
 * asks the view model for the other user's profile and the call's income record. The profile fills
 * the header. The income record fills the call summary and the good and bad tag lists, and it also
 * closes the loading dialog. Picking like or dislike goes through setType, which stores the type,
 * and tapping a tag flips its select flag in place. Submit sends the type and the chosen list's
 * selected tag ids; when the server replies, its text is shown in a toast and the screen closes.
 */
package com.bririlor.live.ui.evaluate

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityEvaluateBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.EvaluateTag
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.timeToString

/**
 * 通话结束评价页（/live/call_evaluate）
 * The extras are injected into the public fields below by `EvaluateActivity$$ARouter$$Autowired`,
 * whose keys match the field names. Like is type "1" with the good tags, dislike type "2" with the
 * bad ones.
 */
class EvaluateActivity : MChatActivity() {

    /**
     * chName and toUid together identify the call in both the income request and the evaluate
     * request; toUid alone also picks whose profile is loaded.
     */
    var chName = ""
    var toUid = ""
    var isInitiative = false
    /**
     * A non-empty message takes precedence over isInitiative in the hang-up hint; an empty title
     * still yields a leading line break before the message.
     */
    var dialogTipErrorMsg = ""
    var dialogTipErrorTitle = ""

    private val binding: LiveActivityEvaluateBinding by ActivityViewBinding(LiveActivityEvaluateBinding::class.java, this)
    /**
     * Every call goes through ?., so nothing is requested or observed while this is still null.
     */
    private var vm: EvaluateVM? = null
    /**
     * Both lists start empty and are filled only from the income response.
     */
    private val goodAdapter = EvaluateTagAdapter(mutableListOf())
    private val badAdapter = EvaluateTagAdapter(mutableListOf())

    // "" until a choice is made, then "1" (like) or "2" (dislike)
    private var type = ""

    override fun getLayoutId() = R.layout.live_activity_evaluate

    override fun initViewModel() {
        vm = getActivityViewModel(EvaluateVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle("通话评价")
        binding.rcvGood.layoutManager = GridLayoutManager(this, 3)
        binding.rcvGood.adapter = goodAdapter
        binding.rcvBad.layoutManager = GridLayoutManager(this, 3)
        binding.rcvBad.adapter = badAdapter
        binding.tvEvaluateText.text = "本次通话感受如何？"
        // The kick-out title and message from the call screen, or who hung up.
        binding.tvHangUpHint.text = if (dialogTipErrorMsg.isNotEmpty()) "$dialogTipErrorTitle\n$dialogTipErrorMsg"
            else if (isInitiative) "你已挂断通话" else "对方已挂断通话"
        // Hides both grids and shows both choices unselected until the user picks one.
        setType("")
        // Only the income response or an error closes this dialog; the profile response does not.
        showLoadingDialog()
        vm?.userBasicInfo(toUid)
        vm?.realtimeIncome(chName, toUid)
    }

    override fun observe() {
        vm?.errorLiveData?.observeKtNoNull {
            dismissLoadingDialog()
            ToastUtils.showShort(errorMessage)
        }
        vm?.liveDataBasicInfo?.observeKtNoNull {
            // Only gender 1 uses the boy assets; any other value gets the girl ones.
            val isBoy = gender == 1
            ImageLoader.loadImage(binding.civAvatar, avatar,
                placeholder = if (isBoy) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl,
                error = if (isBoy) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl)
            binding.tvName.text = name ?: ""
            binding.tvId.text = "ID:$id"
            // A null age shows as "0".
            binding.tvAge.text = (age ?: 0).toString()
            binding.ivAgeIcon.setImageResource(if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            binding.llAgeLayout.setBackgroundResource(if (isBoy) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11)
            binding.ivAuth.setVisible(zhenrenAuth == 1)
        }
        vm?.liveDataRealtimeIncome?.observeKtNoNull {
            dismissLoadingDialog()
            // Anchors also see what the call earned them.
            val time = "通话时长 ${timeToString(duration * 1000)}"
            binding.tvTalkInfo.text = if (AppManager.isAnchor) "$time    收益 ${income}钻石" else time
            goodAdapter.setList(goodTag)
            badAdapter.setList(badTag)
        }
        // Only a successful reply closes the screen; after an error it stays open and Submit can
        // be pressed again.
        vm?.liveDataEvaluateResult?.observeKtNoNull {
            dismissLoadingDialog()
            ToastUtils.showShort(this)
            finish()
        }
    }

    override fun onClick() {
        // The selection lives on the EvaluateTag objects themselves, which submit reads back; only
        // the tapped row is redrawn.
        goodAdapter.setOnItemClickListener { _, _, position -> toggle(goodAdapter, position) }
        badAdapter.setOnItemClickListener { _, _, position -> toggle(badAdapter, position) }
        setNoRepeatClick(binding.ivLike, binding.tvLike, binding.ivBad, binding.tvBad, binding.tvSubmit) {
            when (it) {
                // The icon and the label of each choice set the same type.
                binding.ivLike, binding.tvLike -> setType("1")
                binding.ivBad, binding.tvBad -> setType("2")
                binding.tvSubmit -> submit()
            }
        }
    }

    private fun toggle(adapter: EvaluateTagAdapter, position: Int) {
        val tag = adapter.getItem(position)
        tag.select = !tag.select
        adapter.notifyItemChanged(position)
    }

    /**
     * Switching type keeps the selections made in the other list, but submit sends only the
     * current list's tags.
     */
    private fun setType(t: String) {
        type = t
        binding.ivLike.scale(t == "1")
        binding.tvLike.color(t == "1")
        binding.ivBad.scale(t == "2")
        binding.tvBad.color(t == "2")
        binding.rcvGood.setGone(t != "1")
        binding.rcvBad.setGone(t != "2")
    }

    private fun submit() {
        if (type.isEmpty()) {
            ToastUtils.showShort("请选择对本次通话的评价")
            return
        }
        // If tags 3 and 7 are selected, tagIds becomes "3,7"; with none selected, an empty string
        // is still submitted.
        val tags: List<EvaluateTag> = if (type == "1") goodAdapter.data else badAdapter.data
        showLoadingDialog()
        vm?.realtimeEvaluate(chName, toUid, type, tags.filter { it.select }.joinToString(",") { it.id.toString() })
    }
}

/**
 * 选中时放大并上移，取消时还原
 */
private fun ImageView.scale(up: Boolean) {
    val duration = 100L
    val scale = if (up) 1.2f else 1.0f
    val distance = if (up) -30.0f else 0.0f
    // A selected icon rises 30 px and grows by 20% over 100 ms; deselecting animates it back to
    // its rest position and size.
    ViewCompat.animate(this).translationY(distance).scaleX(scale).scaleY(scale).setDuration(duration).start()
}

private fun TextView.color(up: Boolean) {
    val color = (if (up) R.color.color_ff451e42 else R.color.color_ff999999).toColor
    this.setTextColor(color)
}
