/*
 * Checks the size of the first picked video, rejecting it with a toast when it is too large.
 * Otherwise it shows loading and uploads the video's real path with the current type.
 */
package com.bririlor.user.ui.album

import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.utils.ToastUtils

class VideoItemResultListener(private val activity: AlbumActivity) :
    SimpleResultListener() {
    override fun onResult(result: List<LocalMedia>) {
        // An empty result list makes this index throw.
        val video = result[0]

        // Bytes become megabytes as a fraction: 15,728,640 bytes gives 15.0, which is rejected,
        // while exactly 10,485,760 gives 10.0, which passes.
        val videoSize = ConvertUtils.byte2MemorySize(FileUtils.getFileLength(video.realPath), MemoryConstants.MB)

        if (videoSize > 10) {
            ToastUtils.showShort("请上传10MB以内的视频哦~")
            return
        }

        activity.showLoadingDialog()
        activity.vm?.uploadVideo(video.realPath, type)
    }

    /** The album type the video is stored as: 1 the ring video, 5 a private video. */
    var type = 1
}
