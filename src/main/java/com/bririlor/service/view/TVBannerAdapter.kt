/*
 * Feeds a banner with TvWallListBean items and writes one styled text line per item.
 * onCreateHolder inflates the wall layout at full size. onBindView loads the avatar, then picks
 * the text by type: 1 is a game win, 2 is a diamond recharge, and any other type is a gift line
 * written only after an async Glide bitmap load. The pending Glide target is kept as a tag on the
 * TextView under R.id.tv_tv, so a reused holder cancels the previous item's load before new text
 * is set. Every line is built with SpanUtils from colored segments and ends with four bless icons.
 */
package com.bririlor.service.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.GlideApp
import com.bririlor.service.R
import com.bririlor.service.databinding.AdapterTvWallBinding
import com.bririlor.service.model.TvWallListBean
import com.bririlor.service.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter

/**
 * The list passed in is handed to BannerAdapter, which supplies the data for each bind.
 */
class TVBannerAdapter(var list: List<TvWallListBean>) :
    BannerAdapter<TvWallListBean, BaseViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = AdapterTvWallBinding.inflate(LayoutInflater.from(parent.context))
        // The binding is inflated without a parent, so it gets no layout params from a container;
        // MATCH_PARENT is set here so the item fills the banner page.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(binding.root)
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        data: TvWallListBean?,
        position: Int,
        size: Int
    ) {
        // The holder and the data are both nullable in the banner callback, and a null in either
        // leaves the holder as it was.
        if (holder == null || data == null) return

        val ivCover = holder.getView<ImageView>(R.id.civ_cover)
        ImageLoader.loadImage(ivCover, data.avatar)
        val tv_tv = holder.getView<TextView>(R.id.tv_tv)
        (tv_tv.getTag(R.id.tv_tv) as? CustomTarget<*>)?.let { GlideApp.with(tv_tv.context).clear(it) }
        // Any earlier load is cleared before the tag is reset. Clearing runs that target's
        // onLoadCleared, which writes its old item's line, so the new text must be set after it.
        // Types 1 and 2 leave the tag null, and the next bind then has nothing to cancel.
        tv_tv.setTag(R.id.tv_tv, null)
        if (data.type == 1) {
            setGameContent(tv_tv, data)
        } else if (data.type == 2) {
            setChargeContent(tv_tv, data)
        } else {
            // The same ivw_h bounds the decoded gift bitmap and the placeholder bitmap, so the
            // line's icon has the same size whichever one arrives.
            val ivw_h = 18.getDp2px()
            val target = GlideApp.with(tv_tv.context)
                .asBitmap()
                .load(data?.propImage ?: "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(ivw_h, ivw_h)
                .into(object : CustomTarget<Bitmap>() {
                    // The gift text is written only when this async load delivers a bitmap, fails or
                    // is cleared, not during onBindView itself.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setContent(tv_tv, resource, data, position)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A cleared load still gets a line: the launcher icon, scaled to the same
                        // square, stands in for the gift image.
                        val bitmap = ImageUtils.getBitmap(R.drawable.ic_launcher_round, ivw_h, ivw_h)
                        setContent(tv_tv, bitmap, data, position)
                    }

                    // A failed load writes the line with the placeholder icon, as a cleared one does.
                    override fun onLoadFailed(errorDrawable: Drawable?) = onLoadCleared(errorDrawable)
                })
            // The target is stored so that the next bind of this holder can cancel it if the load
            // has not finished yet.
            tv_tv.setTag(R.id.tv_tv, target)
        }
    }

    /**
     * Writes the recharge line. Each setForegroundColor colors only the segment appended just
     * before it: the name and the diamond count are highlighted and the fixed phrases are dark.
     * Four 27 dp bless icons follow. A null diamond prints as the text null, because toString on a
     * nullable value gives that string.
     */
    private fun setChargeContent(tv: TextView, data: TvWallListBean?) {
        val ivw_h = 27.getDp2px()
        val btmBless = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, ivw_h, ivw_h)
        SpanUtils.with(tv).append(data?.name ?: "").setForegroundColor(
            ColorUtils.getColor(
                R.color.color_ffff5969
            )
        )
            .append("充值了").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(data?.diamond.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .append("个钻石").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append("。 恭喜恭喜～ ").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(btmBless).appendImage(btmBless).appendImage(btmBless)
            .appendImage(btmBless)
            .create()
    }

    /**
     * Builds the same kind of line as setChargeContent, but with the game name and the amount won
     * in the highlight color. A null amount prints as null, for the same toString reason.
     */
    private fun setGameContent(tv: TextView, data: TvWallListBean?) {
        val ivw_h = 27.getDp2px()
        val btmBless = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, ivw_h, ivw_h)
        SpanUtils.with(tv).append(data?.name ?: "").setForegroundColor(
            ColorUtils.getColor(
                R.color.color_ffff5969
            )
        )
            .append("在").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(data?.game_name ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .append("中获得").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(data?.amount.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .append("个钻石").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append("。 掌声祝福～ ").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(btmBless).appendImage(btmBless).appendImage(btmBless)
            .appendImage(btmBless)
            .create()

    }

    /**
     * Writes the gift line: giver, fixed verb, receiver, count, then the gift bitmap on both sides
     * of propName, then four bless icons. The single spaces appended before a colored segment get
     * no color of their own. Because a null cnt sits inside the string template, it prints as
     * null.
     */
    private fun setContent(tv: TextView, bitmap: Bitmap, data: TvWallListBean?, position: Int) {
        val ivw_h = 27.getDp2px()
        val btmBless = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, ivw_h, ivw_h)
        SpanUtils.with(tv).append(data?.name ?: "").setForegroundColor(
            ColorUtils.getColor(
                R.color.color_ffff5969
            )
        )
            .append(" ").append("送给")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(" ")
            .append(data?.toName ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .append(" ")
            .append("${data?.cnt}个")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(" ").appendImage(bitmap).append(" ").append(data?.propName ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .append(" ").appendImage(bitmap)
            .append("。 掌声祝福～ ").setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(btmBless).appendImage(btmBless).appendImage(btmBless)
            .appendImage(btmBless)
            .create()

    }
}
