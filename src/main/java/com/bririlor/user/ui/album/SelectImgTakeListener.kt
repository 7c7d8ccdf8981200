/*
 * Handles images chosen in the media picker by showing the activity's loading dialog and loading
 * files for their real paths in the activity's lifecycle scope. It then uploads the result with
 * the given type through the activity's view model. The loaded files' absolute paths are uploaded
 * when the first file exists. Otherwise, or when the last callback runs, the picked real paths are
 * uploaded instead.
 */
package com.bririlor.user.ui.album

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.utils.FileHelper
import com.bririlor.user.BuildConfig
import java.io.File

class SelectImgTakeListener(private val activity: AlbumActivity, private val type: Int) :
    SimpleResultListener() {
    override fun onResult(result: List<LocalMedia>) {
        val realPaths =  result.map { it.realPath }.toMutableList()
        activity.showLoadingDialog()
        activity.lifecycleScope.launchScope(
            loadSelectedPaths(activity, realPaths)
            , { it ->
                if (it != null && it.isNotEmpty() && it[0] != null && it[0].exists()) {
                    //测试用
                    if (BuildConfig.DEBUG) {
                        // Debug builds also copy each loaded file into the album pictures, named
                        // with "album" before its file name.
                        it.forEach { file ->
                            FileHelper.insert2AlbumPictures(
                                file,
                                "album${FileUtils.getFileName(file)}"
                            )
                        }
                    }
                    val paths =  it.map { it.absolutePath }.toMutableList()
                    activity.vm?.uploadImg(paths, type)
                } else {
                    activity.vm?.uploadImg(realPaths, type)
                }
            }, {
                activity.vm?.uploadImg(realPaths, type)
            })
    }
}
