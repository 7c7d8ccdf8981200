/*
 * Shows log-upload progress on a PermissionQuickActivity held by a weak reference, so the listener
 * does not keep a closed activity alive; once it is gone, UI calls are skipped but toasts still
 * show. Each callback calls the parent first, then posts to the main handler: start shows the seek
 * bar, progress feeds it a percentage, and completion or failure hide it after 500 ms with a
 * toast.
 */
package com.bririlor.user.ui.setting

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import java.lang.ref.WeakReference

class UploadFileProgressListenerImp(private val weakReference: WeakReference<PermissionQuickActivity>) : UploadFileProgressListener() {

    override fun complete(urls: MutableList<String>) {
        super.complete(urls)
        LogServer.e("上传声网日志成功", "urls：$urls")
        ThreadUtils.getMainHandler().postDelayed({
            weakReference.get()?.seekBarVisibility(visibility = false)
            ToastUtils.showShort("日志上传成功")
        }, 500)
    }

    override fun failure(error: String, moduleName: String) {
        super.failure(error, moduleName)
        LogServer.e("上传声网日志失败", "error: $error,  moduleName：$moduleName")
        ThreadUtils.getMainHandler().postDelayed({
            weakReference.get()?.seekBarVisibility(visibility = false)
            ToastUtils.showShort("日志上传失败，请重新上传")
        }, 500)
    }

    override fun onProgress(currentSize: Long, totalSize: Long, moduleName: String) {
        super.onProgress(currentSize, totalSize, moduleName)
        ThreadUtils.getMainHandler().post {
            // For example, 256 of 1024 gives 25.0; a totalSize of 0 yields NaN or Infinity from
            // float division instead of throwing.
            weakReference.get()?.uploadLogProgress((currentSize * 1f / totalSize * 100))
        }
    }

    override fun onStart() {
        super.onStart()
        ThreadUtils.getMainHandler().post {
            ToastUtils.showShort("开始上传日志")
            weakReference.get()?.seekBarVisibility(visibility = true)
        }
    }


}
