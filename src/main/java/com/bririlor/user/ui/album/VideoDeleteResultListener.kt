/*
 * Once deletion is confirmed, closes the dialog, shows loading and asks the view model to delete
 * the item's video by its number, passing the list position.
 */
package com.bririlor.user.ui.album

import com.bririlor.service.model.UserMyAlbumBean

class VideoDeleteResultListener(
    private val dialog: DeleteHintDialog,
    private val activity: AlbumActivity,
    private val item: UserMyAlbumBean,
    private val position: Int
) :DeleteHintDialog.OnResultListener {
    override fun onResult() {
        dialog.dismiss()
        activity.showLoadingDialog()
        activity.vm?.deleteVideoAlbum(item.no, DeleteBean(1, position))
    }

}
