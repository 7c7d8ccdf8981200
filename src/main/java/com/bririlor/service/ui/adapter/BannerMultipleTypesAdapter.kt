/*
 * Shows a banner that mixes video pages and image pages, choosing the holder type from each
 * Album's type. onCreateHolder builds a VideoVM for type 1 and an ImageVM otherwise. onBindView
 * then sets up the player or loads the image, and records each bound holder in a SparseArray keyed
 * by position. getVHMap hands that map to callers, so they can reach the holder of a given page
 * after binding.
 */
package com.bririlor.service.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.bririlor.service.R
import com.bririlor.service.model.Album
import com.bririlor.service.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerMultipleTypesAdapter(list: List<Album>?) :
    BannerAdapter<Album, RecyclerView.ViewHolder>(list) {

    //私有集合，为了更好的对holder做逻辑判断
    private val mVHMap = SparseArray<RecyclerView.ViewHolder>()
    /**
     * The view type is the Album's own type value, so 1 selects the video layout and every other
     * value selects the image layout.
     */
    override fun getItemViewType(position: Int): Int {
        //记得获取真实的数据，否则会出现轮播角标不一致的问题
        return getRealData(position).type
    }

    /**
     * Types other than 1 and 2 still get an ImageVM, but onBindView only handles 1 and 2, so such
     * pages are never loaded.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> VideoVM(
                BannerUtils.getView(parent, R.layout.item_banner_video)
            )
            2 -> ImageVM(
                BannerUtils.getView(
                    parent,
                    R.layout.item_banner_image
                ) as ImageView
            )
            else -> ImageVM(
                BannerUtils.getView(
                    parent,
                    R.layout.item_banner_image
                ) as ImageView
            )
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Album, position: Int, size: Int) {
        when (holder.itemViewType) {
            1 -> {
                val videoHolder = holder as VideoVM
                //记得把holder对象赋值到集合里
                mVHMap.append(position, videoHolder);
                // Hands the player the video address and true, with a null title.
                videoHolder.player?.setUp(data.video, true, null)
                //增加封面
                videoHolder.player?.backButton?.visibility = View.GONE
                // A fresh ImageView is built on every bind and set as the player's thumbnail,
                // showing the album's url image as the cover.
                val imageView = ImageView(videoHolder.view.context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadImage(imageView, data.url)
                videoHolder.player?.thumbImageView = imageView
            }
            2 -> {
                val imageHolder = holder as ImageVM
                //记得把holder对象赋值到集合里
                mVHMap.append(position, imageHolder);
                ImageLoader.loadImage(imageHolder.imageView, data.url)
            }
        }
    }

    class VideoVM(var view: View) : RecyclerView.ViewHolder(view) {
        var player: StandardGSYVideoPlayer? = view.findViewById(R.id.player)
    }

    class ImageVM(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    /**
     * Returns the live map rather than a copy, so it reflects every bind made so far.
     */
    fun getVHMap(): SparseArray<RecyclerView.ViewHolder> {
        return mVHMap
    }
}
