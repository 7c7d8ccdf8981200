/*
 * Shows the signed-in user's charm page: avatar, today's charm score, remaining greeting count,
 * the level badge, a task list and a greeting list. Each time the page becomes visible, onVisible
 * asks CharmVm for fresh data. The result arrives through liveDataCharmIndex and is drawn by
 * setData, while errors arrive on errorLiveData and show as a toast. Click handling switches
 * between three panels and between five level cards, all by direct view changes on the binding.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.CharmBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.CharmVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityCharmBinding

/**
 * Relies on the base class calling init, initViewModel, observe, onVisible and onClick; charmVm
 * must be set before observe and onVisible can do anything.
 */
class CharmActivity : MChatActivity() {
    private val binding: ActivityCharmBinding by viewbind()
    /**
     * Stays null until initViewModel runs; until then, the ?. chains in observe and onVisible do
     * nothing, and no observer is attached.
     */
    private var charmVm: CharmVm? = null
    /**
     * Created with an empty list so the RecyclerView can be bound at once; setData replaces the
     * list on every refresh.
     */
    private val updateCharmAdapter = UpdateCharmAdapter(arrayListOf())
    private val hiAdapter = HiAdapter(arrayListOf())

    /**
     * Sets up the title bar and both lists, loads the avatar from AppManager.avatar, and builds
     * the static level legend; none of this waits for server data.
     */
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRcv()
        ImageLoader.loadImage(binding.itemCivAvatar, AppManager.avatar)
        charmLevelTip()
    }

    /**
     * Builds the level legend as one spanned text: each of the five level names is drawn in the
     * color_ffffdd16 highlight, followed by its rule in white, and each later entry starts on a
     * new line via "\n".
     */
    private fun charmLevelTip() {
        SpanUtils.with(binding.tvCharmLevelTip)
            .append("小白：")
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .append("个人资料未全部填写，自动为小白；")
            .setForegroundColor(getToColor(R.color.color_white))
            .append("\n佳丽：")
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，成为佳人")
            .setForegroundColor(getToColor(R.color.color_white))
            .append("\n新秀：")
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且成女用户时间不超过7天，超过7天后，魅力积分不超过60分的，则自动成为佳人；")
            .setForegroundColor(getToColor(R.color.color_white))
            .append("\n天后：")
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且当日魅力积分达到60分或以上，则当天和次日都为【天后】；")
            .setForegroundColor(getToColor(R.color.color_white))
            .append("\n女神：")
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且当日魅力积分达到90分或以上，则当天和次日都为【女神】；")
            .setForegroundColor(getToColor(R.color.color_white))
            .create()
    }

    /**
     * Both lists use vertical linear layouts with their own item decorations; only the task list
     * reacts to child clicks.
     */
    private fun initRcv() {
        // With nested scrolling off, the list does not fling on its own and scrolls with its
        // scrolling parent.
        binding.rcvUpdate.isNestedScrollingEnabled = false
        binding.rcvUpdate.addItemDecoration(InitRcvItemDecoration())
        binding.rcvUpdate.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvUpdate.adapter = updateCharmAdapter
        // Only taps on the tv_todo view inside a task row reach InitRcvChildClickListener; other
        // taps on the row are not routed to it.
        updateCharmAdapter.addChildClickViewIds(R.id.tv_todo)
        updateCharmAdapter.setOnItemChildClickListener(InitRcvChildClickListener())

        binding.rcvHi.isNestedScrollingEnabled = false
        binding.rcvHi.addItemDecoration(InitRcvHiItemDecoration())
        binding.rcvHi.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvHi.adapter = hiAdapter
    }

    /**
     * The model is scoped to this activity, so repeated lookups within the same activity return
     * the same CharmVm and its LiveData.
     */
    override fun initViewModel() {
        charmVm = getActivityViewModel(CharmVm::class.java)
    }

    /**
     * Both observers call dismissLoadingDialog, so whichever of success or error arrives first
     * closes the loading dialog.
     */
    override fun observe() {
        super.observe()
        charmVm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })

        // Each new CharmBean fully redraws the page; a later emission replaces everything shown by
        // the earlier one.
        charmVm?.liveDataCharmIndex?.observe(this, Observer {
            dismissLoadingDialog()
            setData(it)
        })
    }

    /**
     * Rebuilds every data-driven view from one CharmBean; switchLevelPower and switchSearch are
     * not called here, so the selected tab and level card keep their state across refreshes.
     */
    private fun setData(charmBean: CharmBean) {
        // The current value is large and the total small; for example, todayCharm 35 and
        // totalCharm 100 show as "35" at 22sp followed by "/100" at 11sp.
        SpanUtils.with(binding.tvCharmToday)
            .append("${charmBean.todayCharm}").setFontSize(22, true)
            .append("/${charmBean.totalCharm}").setFontSize(11, true)
            .create()
        // Same pattern for greetings: strikeupCntLeft 3 and strikeupCnt 10 show as a large "3"
        // followed by a small "/10".
        SpanUtils.with(binding.tvCharmHi)
            .append("${charmBean.strikeupCntLeft}").setFontSize(22, true)
            .append("/${charmBean.strikeupCnt}").setFontSize(11, true)
            .create()
        // The level name sits in white text and only needCharm is highlighted; with needCharm 30,
        // the highlighted part is just "30".
        SpanUtils.with(binding.tvCharmValue)
            .append("距离${charmBean.nextLevelName}还差").setForegroundColor(getToColor(R.color.color_white))
            .append("${charmBean.needCharm}").setForegroundColor(getToColor(R.color.color_ffffdd16))
            .create()
        // The bean's level is 1-based (1 to 5), unlike the 0-based indexes used by
        // switchLevelPower.
        switchLevelAvatar(charmBean.level)
        // Each list gets a new mutable copy of the bean's data, so later changes by the adapter do
        // not touch the bean.
        updateCharmAdapter.setNewInstance(charmBean.taskData.toMutableList())
        hiAdapter.setNewInstance(charmBean.incStrikeupData.toMutableList())
    }

    /**
     * A request is sent every time the page becomes visible, not only once, so returning to the
     * page reloads the data.
     */
    override fun onVisible() {
        super.onVisible()
        charmVm?.charmIndex()
    }

    /**
     * Index 0 to 4 picks one of five level cards: that card gets the selected background and the
     * color_ff9180df text color, the other four are cleared to white text, and ivLevelType shows
     * the matching picture. Each branch sets all five cards, so no earlier highlight remains; any
     * other index leaves the views unchanged.
     */
    private fun switchLevelPower(type: Int) {
        when (type) {
            0 -> {
                binding.tvXb.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvXb.setTextColor(getToColor(R.color.color_ff9180df))
                binding.tvJr.setBackground(null)
                binding.tvJr.setTextColor(getToColor(R.color.color_white))
                binding.tvXx.setBackground(null)
                binding.tvXx.setTextColor(getToColor(R.color.color_white))
                binding.tvTh.setBackground(null)
                binding.tvTh.setTextColor(getToColor(R.color.color_white))
                binding.tvNs.setBackground(null)
                binding.tvNs.setTextColor(getToColor(R.color.color_white))
                binding.ivLevelType.setImageResource(R.drawable.ic_charm_xb_power)
            }
            1 -> {
                binding.tvXb.setBackground(null)
                binding.tvXb.setTextColor(getToColor(R.color.color_white))
                binding.tvJr.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvJr.setTextColor(getToColor(R.color.color_ff9180df))
                binding.tvXx.setBackground(null)
                binding.tvXx.setTextColor(getToColor(R.color.color_white))
                binding.tvTh.setBackground(null)
                binding.tvTh.setTextColor(getToColor(R.color.color_white))
                binding.tvNs.setBackground(null)
                binding.tvNs.setTextColor(getToColor(R.color.color_white))
                binding.ivLevelType.setImageResource(R.drawable.ic_charm_jr_power)
            }
            2 -> {
                binding.tvXb.setBackground(null)
                binding.tvXb.setTextColor(getToColor(R.color.color_white))
                binding.tvJr.setBackground(null)
                binding.tvJr.setTextColor(getToColor(R.color.color_white))
                binding.tvXx.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvXx.setTextColor(getToColor(R.color.color_ff9180df))
                binding.tvTh.setBackground(null)
                binding.tvTh.setTextColor(getToColor(R.color.color_white))
                binding.tvNs.setBackground(null)
                binding.tvNs.setTextColor(getToColor(R.color.color_white))
                binding.ivLevelType.setImageResource(R.drawable.ic_charm_xx_power)
            }
            3 -> {
                binding.tvXb.setBackground(null)
                binding.tvXb.setTextColor(getToColor(R.color.color_white))
                binding.tvJr.setBackground(null)
                binding.tvJr.setTextColor(getToColor(R.color.color_white))
                binding.tvXx.setBackground(null)
                binding.tvXx.setTextColor(getToColor(R.color.color_white))
                binding.tvTh.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvTh.setTextColor(getToColor(R.color.color_ff9180df))
                binding.tvNs.setBackground(null)
                binding.tvNs.setTextColor(getToColor(R.color.color_white))
                binding.ivLevelType.setImageResource(R.drawable.ic_charm_th_power)
            }
            4 -> {
                binding.tvXb.setBackground(null)
                binding.tvXb.setTextColor(getToColor(R.color.color_white))
                binding.tvJr.setBackground(null)
                binding.tvJr.setTextColor(getToColor(R.color.color_white))
                binding.tvXx.setBackground(null)
                binding.tvXx.setTextColor(getToColor(R.color.color_white))
                binding.tvTh.setBackground(null)
                binding.tvTh.setTextColor(getToColor(R.color.color_white))
                binding.tvNs.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvNs.setTextColor(getToColor(R.color.color_ff9180df))
                binding.ivLevelType.setImageResource(R.drawable.ic_charm_ns_power)
            }
        }
    }

    /**
     * Maps levels 1 to 5 to the badge images; for example, level 3 gives ic_charm_xx.
     */
    private fun switchLevelAvatar(type: Int) {
        val resId = when (type) {
            1 -> R.drawable.ic_charm_xb
            2 -> R.drawable.ic_charm_jr
            3 -> R.drawable.ic_charm_xx
            4 -> R.drawable.ic_charm_th
            5 -> R.drawable.ic_charm_ns
            else -> -1
        }
        // -1 marks an unknown level, and in that case the badge image already shown is left in
        // place.
        if (resId != -1) binding.ivLevelAvatar.setImageResource(resId)
    }

    /**
     * Index 0 to 2 picks one of three tabs: the chosen tab gets the selected background and
     * color_fffcd995 text, and only its panel (fltUpdateCharm, rltAddHi or rltLevel) is made
     * visible. Any other index changes nothing.
     */
    private fun switchSearch(type: Int) {
        when (type) {
            0 -> {
                binding.tvUpdateCharm.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvUpdateCharm.setTextColor(getToColor(R.color.color_fffcd995))
                binding.tvAddHi.setBackground(null)
                binding.tvAddHi.setTextColor(getToColor(R.color.color_white))
                binding.tvLevelIntroduce.setBackground(null)
                binding.tvLevelIntroduce.setTextColor(getToColor(R.color.color_white))
                binding.fltUpdateCharm.setVisible(true)
                binding.rltAddHi.setVisible(false)
                binding.rltLevel.setVisible(false)
            }
            1 -> {
                binding.tvUpdateCharm.setBackground(null)
                binding.tvUpdateCharm.setTextColor(getToColor(R.color.color_white))
                binding.tvAddHi.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvAddHi.setTextColor(getToColor(R.color.color_fffcd995))
                binding.tvLevelIntroduce.setBackground(null)
                binding.tvLevelIntroduce.setTextColor(getToColor(R.color.color_white))
                binding.fltUpdateCharm.setVisible(false)
                binding.rltAddHi.setVisible(true)
                binding.rltLevel.setVisible(false)
            }
            2 -> {
                binding.tvUpdateCharm.setBackground(null)
                binding.tvUpdateCharm.setTextColor(getToColor(R.color.color_white))
                binding.tvAddHi.setBackground(null)
                binding.tvAddHi.setTextColor(getToColor(R.color.color_white))
                binding.tvLevelIntroduce.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvLevelIntroduce.setTextColor(getToColor(R.color.color_fffcd995))
                binding.fltUpdateCharm.setVisible(false)
                binding.rltAddHi.setVisible(false)
                binding.rltLevel.setVisible(true)
            }
        }
    }

    /**
     * All eight clickable views share one handler, registered through setNoRepeatClick with
     * interval 200L.
     */
    override fun onClick() {
        setNoRepeatClick(
            binding.tvUpdateCharm,
            binding.tvAddHi,
            binding.tvLevelIntroduce,
            binding.tvXb,
            binding.tvJr,
            binding.tvXx,
            binding.tvTh,
            binding.tvNs,
            interval = 200L
        ) {
            // Views are matched by identity against the binding. The three tab views call
            // switchSearch with 0 to 2, and the five level views call switchLevelPower with 0 to
            // 4, in the order they are listed above.
            when (it) {
                binding.tvUpdateCharm -> {
                    switchSearch(0)
                }
                binding.tvAddHi -> {
                    switchSearch(1)
                }
                binding.tvLevelIntroduce -> {
                    switchSearch(2)
                }
                binding.tvXb -> {
                    switchLevelPower(0)
                }
                binding.tvJr -> {
                    switchLevelPower(1)
                }
                binding.tvXx -> {
                    switchLevelPower(2)
                }
                binding.tvTh -> {
                    switchLevelPower(3)
                }
                binding.tvNs -> {
                    switchLevelPower(4)
                }
            }
        }
    }

    /**
     * Returns activity_charm, the layout behind ActivityCharmBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_charm
    }
}
