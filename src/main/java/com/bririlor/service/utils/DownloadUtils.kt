package com.bririlor.service.utils

import com.bririlor.service.BaseApp
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

object DownloadUtils {
    /**
     * Downloads url to the file path; listener hears the progress and the end.
     */
    fun downloadFile(url: String, path: String, listener: FileDownloadListener): BaseDownloadTask {
        FileDownloader.setup(BaseApp.context)
        val task = FileDownloader.getImpl().create(url).setPath(path).setListener(listener)
        task.start()
        return task
    }
}

/**
 * A FileDownloadListener with empty callbacks; progress also comes as a percent.
 */
open class SampleDownloadListener : FileDownloadListener() {
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val percent = if (totalBytes > 0) (soFarBytes * 100L / totalBytes).toInt() else 0
        progress(task, soFarBytes.toFloat(), totalBytes.toFloat(), percent)
    }

    open fun progress(task: BaseDownloadTask?, soFarBytes: Float, totalBytes: Float, percent: Int) {}

    override fun completed(task: BaseDownloadTask?) {}

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun error(task: BaseDownloadTask?, e: Throwable) {}

    override fun warn(task: BaseDownloadTask?) {}
}
