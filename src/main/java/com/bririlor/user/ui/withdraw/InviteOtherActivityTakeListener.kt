package com.bririlor.user.ui.withdraw

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.utils.FileHelper
import com.bririlor.user.BuildConfig
import top.zibin.luban.Luban

class InviteOtherActivityTakeListener(private val activity: InviteOtherActivity): SimpleResultListener() {
    override fun onResult(result: MutableList<LocalMedia>) {
        val pics = result.map { it.realPath }.toMutableList()
        activity.showLoadingDialog()
        // Compress before uploading; fall back to the original files if compression yields nothing or fails
        launchScope(activity.lifecycleScope, {
            Luban.with(activity).load(pics).ignoreBy(100).setFocusAlpha(false).get()
        }, {
            // A null list, empty list, null first element or missing first file all mean the
            // original paths are uploaded.
            if (it.isNullOrEmpty() || it[0] == null || !it[0].exists()) activity.vm?.uploadImg(pics)
            else {
                // Debug builds only: each compressed file is passed to insert2AlbumPictures under
                // an "album"-prefixed name.
                if (BuildConfig.DEBUG) it.forEach { s -> FileHelper.insert2AlbumPictures(s, "album${FileUtils.getFileName(s)}") }
                activity.vm?.uploadImg(it.map { i -> i.absolutePath }.toMutableList())
            }
        }, { activity.vm?.uploadImg(pics) })
    }
}
