package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.youth.banner.Banner
import com.bririlor.service.Router
import com.bririlor.service.databinding.CustomViewTvWallBinding
import com.bririlor.service.model.TvWallListBean

/**
 * 电视墙：竖向滚动的礼物/充值/游戏播报，点电视图标打开规则页
 */
class CustomTVWall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CustomViewTvWallBinding.inflate(LayoutInflater.from(context), this, true)
    private var isAnonyous = false
    private var rules = ""

    init {
        binding.bannerWall.setOrientation(Banner.VERTICAL)
        binding.bannerWall.setUserInputEnabled(false)
        binding.ivTv.setOnClickListener { Router.startTvWallRule(isAnonyous, rules) }
    }

    /**
     * Shows list in place of the lines shown so far.
     */
    fun addNewList(list: List<TvWallListBean>) {
        if (binding.bannerWall.adapter == null) {
            binding.bannerWall.setAdapter(TVBannerAdapter(list))
        } else {
            binding.bannerWall.setDatas(list)
        }
    }

    fun setRuleData(isAnonyous: Boolean, rules: String?) {
        this.isAnonyous = isAnonyous
        this.rules = rules ?: ""
    }

    /**
     * Inside the list header (the 版心, its content area) the wall goes without its own
     * background.
     */
    fun setBanXin() {
        binding.viewBg.visibility = View.GONE
    }

    fun start() {
        binding.bannerWall.start()
    }

    fun stop() {
        binding.bannerWall.stop()
    }
}
