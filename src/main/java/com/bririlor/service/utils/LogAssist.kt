/*
 * Uploads every file in the log directory to OSS inside a lifecycle-bound coroutine. Each file
 * becomes an OssUploadModel under a remote prefix built from the user id, app version name and
 * current time. The whole list goes to OssCore in a single uploads call, which reports progress to
 * the optional listener.
 */
package com.bririlor.service.utils

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.launchScope
import com.bririlor.service.constants.C
import com.bririlor.service.momory.AppManager
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener

class LogAssist(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val listener: UploadFileProgressListener? = null,
    private val isToast: Boolean = false
) {
    fun rtcLog() {
        launchScope(lifecycleScope, {
            val logFiles = FileUtils.listFilesInDir(C.agoraLogDirPath)
            // The listing may be null or empty; in that case nothing is uploaded, and a no-logs
            // toast appears only when isToast is set.
            if (logFiles.isNullOrEmpty()) {
                if (isToast) ToastUtils.showShort("暂无日志")
                return@launchScope
            }
            val uploadModels = mutableListOf<OssUploadModel>()
            logFiles.forEach { file ->
                file?: return@forEach
                val path = file.path
                val ossUploadModel = OssUploadModel(
                    path,
                    FileUtils.getFileExtension(path),
                    "appLog/${AppManager.uid}/${AppUtils.getAppVersionName()}/${TimeUtils.getNowString()}",
                    false
                )
                uploadModels.add(ossUploadModel)
            }
            // Catches a listing whose entries were all null, which passes the first check but
            // produces no models.
            if (uploadModels.isEmpty()) {
                if (isToast) ToastUtils.showShort("暂无日志")
                return@launchScope
            }
            OssCore.get().uploads(
                "bx-asset",
                true,
                uploadModels,
                listener
            )
        }, {

        }, {

        })
    }
}
