/*
 * Shows HomeBannerBean images as banner pages and acts as its own click listener. Clicking opens a
 * web view for the item's url unless that url is "NO".
 */
package com.bririlor.service.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.service.Router
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

class ImageBannerAdapter(var list: List<HomeBannerBean>) : BannerAdapter<HomeBannerBean, ImageBannerAdapter.VM>(list),
    OnBannerListener<HomeBannerBean> {
    class VM(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VM {
        /**
         * The page view is built in code rather than inflated. It fills the banner and is
         * centre-cropped.
         */
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return VM(imageView)
    }

    override fun onBindView(holder: VM, data: HomeBannerBean, position: Int, size: Int) {
        ImageLoader.loadImage(holder.imageView, data.image)
    }

    override fun OnBannerClick(data: HomeBannerBean, position: Int) {
        // A url of "NO" marks a page that does nothing on click.
        if ("NO" == data.url) return
        // A null title or url is passed on as an empty string.
        Router.startWebView(data.title?:"",data.url?:"")
    }

}
