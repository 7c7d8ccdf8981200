package com.bririlor.user.ui.album

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.UserMyAlbumBean
import top.zibin.luban.Luban
import java.io.File

/**
 * The block SelectImgTakeListener runs off the main thread: the picked images compressed with
 * Luban the way the avatar is, files under 100 KB left as they are.
 */
fun loadSelectedPaths(context: Context, paths: List<String>): suspend () -> List<File>? = {
    Luban.with(context).load(paths).ignoreBy(100).setFocusAlpha(false).get()
}

/**
 * A private video picked for the album: the same checks as VideoItemResultListener, stored as
 * type 5.
 */
fun PVideoPickCallback(activity: AlbumActivity) = VideoItemResultListener(activity).apply { type = 5 }

/**
 * Delete confirmations of the public (2) and private (4) photos and of the private videos (5);
 * the public video uses VideoDeleteResultListener.
 */
open class ImgDeleteListener(
    private val dialog: DeleteHintDialog,
    private val activity: AlbumActivity,
    private val item: UserMyAlbumBean,
    private val position: Int
) : DeleteHintDialog.OnResultListener {
    open val type = 2

    override fun onResult() {
        dialog.dismiss()
        activity.showLoadingDialog()
        if (type == 5) {
            activity.vm?.deleteVideoAlbum(item.no, DeleteBean(type, position))
        } else {
            activity.vm?.deleteImageAlbum(item.no, DeleteBean(type, position))
        }
    }
}

class PImgDeleteListener(dialog: DeleteHintDialog, activity: AlbumActivity, item: UserMyAlbumBean, position: Int) :
    ImgDeleteListener(dialog, activity, item, position) {
    override val type = 4
}

class PVideoDeleteListener(dialog: DeleteHintDialog, activity: AlbumActivity, item: UserMyAlbumBean, position: Int) :
    ImgDeleteListener(dialog, activity, item, position) {
    override val type = 5
}

/**
 * Spacing of the album grids: 3 columns for photos, 2 for videos.
 */
open class AlbumImgItemDecoration(private val spanCount: Int = 3) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = 8.dp2px
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.top = space
    }
}

class AlbumPrivateImgItemDecoration : AlbumImgItemDecoration(3)

class AlbumVideoItemDecoration : AlbumImgItemDecoration(2)

class AlbumPrivateVideoItemDecoration : AlbumImgItemDecoration(2)
