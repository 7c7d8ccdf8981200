/*
 * Shows the user's wealth level in a header above a list of level entries. The header is filled
 * from the view model's level data and user-center info, and the title bar fades in as the list
 * scrolls. headerBinding is lateinit and set only in initRecyclerView, so the header observers
 * rely on init having run first. observe registers the observers and then starts the info and
 * myLevelList requests. A wealth-switch tap calls setHideWealth, whose result reloads info so the
 * switch icon refreshes.
 */
package com.bririlor.user.ui.level

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils as BlankjToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityMyLevelBinding
import com.bririlor.user.databinding.ItemMyLevelHeaderLayoutBinding

class MyLevelActivity : MChatActivity() {

    private val binding: ActivityMyLevelBinding by ActivityViewBinding(ActivityMyLevelBinding::class.java, this)
    private val adapter = MyLevelAdapter()
    /**
     * Assigned in initRecyclerView; reading it earlier throws because it is lateinit.
     */
    private lateinit var headerBinding: ItemMyLevelHeaderLayoutBinding
    /**
     * Null until initViewModel runs; every use goes through ?., so calls made before that do
     * nothing.
     */
    var vm: MyLevelVM? = null

    override fun initViewModel() {
        vm = getActivityViewModel(MyLevelVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_level
    }

    override fun init(savedInstanceState: Bundle?) {
        statusBarDarkFont(true)
        titleBar(binding)?.let {
            // Tapping the title bar scrolls the list back to its top.
            it.tbLayout.setOnClickListener {
                binding.rcv.smoothScrollToPosition(0)
            }
        }
        initRecyclerView()
        // Shows the stored name and avatar first; the level response replaces each one only when
        // it carries a non-empty value.
        headerBinding.itemHeaderTvName.text = AppManager.getName()
        ImageLoader.loadImage(headerBinding.itemHeaderCivAvatar, AppManager.getAvatar())
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        vm?.errorLiveData?.observe(this) { error: ApiException ->
            dismissLoadingDialog()
            ToastUtils.showShort(error.errorMessage)
        }
        vm?.liveDataMyLevelList?.observe(this) { userLevelBean ->
            val avatar = userLevelBean.avatar
            val name = userLevelBean.name
            if (!TextUtils.isEmpty(name)) {
                headerBinding.itemHeaderTvName.text = name
            }
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadImage(headerBinding.itemHeaderCivAvatar, avatar)
            }
            val level = userLevelBean.level
            val nextLevel = userLevelBean.nextLevel
            val userExp = userLevelBean.userExp
            val needExp = userLevelBean.needExp
            val nextLeveExp = userLevelBean.nextLeveExp
            headerBinding.itemHeaderTvLevel.text = "当前财富：${level}级"
            headerBinding.itemHeaderTvCurrentLevel.text = "LV.$level"
            headerBinding.itemHeaderTvNextLevel.text = "LV.$nextLevel"
            val levelList = userLevelBean.levelList
            adapter.setList(levelList)
            // Below the next level, the bar shows userExp as a truncated percentage of
            // nextLeveExp, e.g. 30 of 120 gives 25; when nextLeveExp is 0 the bar is left
            // unchanged to avoid dividing by zero.
            if (level < nextLevel) {
                headerBinding.itemHeaderTvNextLevelGap.text = "距离下一等级还差${needExp}升级值"
                if (nextLeveExp > 0) {
                    val progress = userExp.toFloat() / nextLeveExp * 100F
                    headerBinding.itemHeaderProgressbar.progress = progress.toInt()
                }
            } else {
                headerBinding.itemHeaderTvNextLevelGap.text = "恭喜你达成终身成就"
                headerBinding.itemHeaderProgressbar.progress = 100
            }
        }
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Sum of every dy since the listener was added, so it follows the list's distance from
            // the top.
            var totalScrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                // 标题栏背景透明度随滚动距离变化，最大不透明
                var alpha = totalScrollY
                // Alpha is the scrolled pixels capped at 255, e.g. 100 px gives white at alpha 100
                // and 300 px gives opaque white.
                if (alpha > 255) {
                    alpha = 255
                }
                titleBar?.tbLayout?.setBackgroundColor(
                    Color.argb(
                        alpha, 255, 255, 255
                    )
                )
                // Past 50 px the background is light enough that the back icon and title switch to
                // dark colors.
                if (totalScrollY > 50) {
                    titleBar?.ivBackIcon?.setImageResource(R.drawable.icon_back_black)
                    titleBar?.tvTitle?.setTextColor(getToColor(R.color.color_ff333333))
                } else {
                    titleBar?.ivBackIcon?.setImageResource(R.drawable.icon_back_white)
                    titleBar?.tvTitle?.setTextColor(getToColor(R.color.color_white))
                }
            }
        })
        // Shows the server message, then reloads info so the switch matches the new state.
        vm?.liveDataHideWealth?.observe(this) {
            dismissLoadingDialog()
            BlankjToastUtils.showShort(it)
            vm?.info()
        }
        vm?.liveDataInfo?.observe(this) {
            dismissLoadingDialog()
            // The switch and accelerate icons are shown only to VIP users.
            if (it.isVip) {
                setVisible(headerBinding.ivRichSwitch, true)
                setVisible(headerBinding.ivAccelerate, true)
                richSwitch(it.isHideWealth)
                headerBinding.ivRichSwitch.setOnClickListener(null)
                // The listener captures this info object, so it sends "2" while wealth is hidden
                // and "1" while shown; a new listener is set on each update so the captured state
                // stays current.
                headerBinding.ivRichSwitch.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        vm?.setHideWealth(if (it.isHideWealth) "2" else "1")
                    }
                })
            } else {
                setGone(headerBinding.ivRichSwitch, true)
                setGone(headerBinding.ivAccelerate, true)
            }
        }
        // Both requests start after the observers are registered, so their results reach the
        // header.
        vm?.info()
        vm?.myLevelList()
    }

    private fun richSwitch(isHideWealth: Boolean) {
        headerBinding.ivRichSwitch.setImageResource(
            if (isHideWealth) com.bririlor.user.R.drawable.ic_hide_rich_level else com.bririlor.user.R.drawable.ic_show_rich_level
        )
    }

    /**
     * The list's parent supplies layout params, but the view is not attached, because the adapter
     * adds it as a header.
     */
    private fun initRecyclerView() {
        // 初始化头部布局和RecyclerView
        headerBinding =
            ItemMyLevelHeaderLayoutBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_my_level_header_layout,
                    binding.rcv.parent as ViewGroup,
                    false
                )
            )
        adapter.addHeaderView(headerBinding.root)
        binding.rcv.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.rcv.setAdapter(adapter)
    }
}
