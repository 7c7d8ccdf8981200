/*
 * Binds Album items into banner pages, inflating one item layout per page and loading a
 * centre-cropped cover into it. The source passed to the image loader and the play icon's
 * visibility depend on the album type. The list given to the constructor goes both to
 * BannerAdapter and to the public list property.
 */
package com.bririlor.service.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.model.Album
import com.bririlor.service.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class AlbumBannerAdapter(list: List<Album>?) : BannerAdapter<Album, AlbumBannerAdapter.VM>(list) {

    class VM(var view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VM {
        return VM(
                BannerUtils.getView(
                        parent,
                        R.layout.item_banner_album_layout
                )
        )
    }

    /**
     * Starts as null here, then the init block below sets it to the constructor list. Initialisers
     * run in textual order, so moving init above this line would leave it null.
     */
    var list: List<Album>? = null

    override fun onBindView(holder: VM, item: Album, position: Int, size: Int) {
        var url: String? = item.url
        // Type 1 passes the video field and shows the play icon. Type 2 passes url and hides it.
        // Any other type keeps url and leaves the icon's visibility as it was.
        when (item.type) {
            1 -> {
                url = item.video
                holder.view.findViewById<View>(R.id.item_iv_play).setVisible(true)
            }
            2 -> {
                url = item.url
                holder.view.findViewById<View>(R.id.item_iv_play).setGone(true)
            }
        }


        // Glide centre-crops to an ImageView whose scaleType is CENTER_CROP.
        ImageLoader.loadImage(
                (holder.view.findViewById<View>(R.id.item_iv_cover) as ImageView).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                url
        )
    }

    init {
        this.list = list
    }
}
