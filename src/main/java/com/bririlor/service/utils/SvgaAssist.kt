/*
 * Maps remote SVGA animation URLs to files in an svga folder under the app's external files path,
 * and downloads any that are not already there. getSvgaPath derives the local path from the URL's
 * last segment. downloadSvga skips the download when that file already exists with non-zero
 * length, the same test svgaFileIsExists applies.
 */
package com.bririlor.service.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import java.io.File

object SvgaAssist {

    /**
     * TAG
     */
    const val TAG = "SvgaAssistTag"

    /**
     * svga 存放目录
     */
    private val svgaDir = PathUtils.getExternalAppFilesPath() + "/svga/"

    /**
     * svga文件是否存在
     */
    fun svgaFileIsExists(svgaPath: String): Boolean {
        val file = File(svgaPath)
        return FileUtils.isFileExists(file) && file.length() > 0L
    }

    /**
     * 获取 svga 获取路径
     */
    fun getSvgaPath(svgaUrl: String): String {
        val svgaName = try {
            svgaUrl.substring(svgaUrl.lastIndexOf("/") + 1, svgaUrl.length)
        } catch (e: Exception) {
            ""
        }
        if (svgaName.isEmpty()) return ""
        return PathUtils.getExternalAppFilesPath() + "/svga/" + svgaName
    }

    /**
     * 下载 svga 文件
     */
    fun downloadSvga(svgaUrl: String?) {
        if (svgaUrl.isNullOrEmpty()) return
        // The URL is skipped only when it fails all three checks; passing any one of them lets it
        // through.
        if (!svgaUrl.startsWith("https") && !svgaUrl.contains("http") && !svgaUrl.endsWith(".svga")) {
            Log.d(TAG, "downloadSvga: $svgaUrl")
            return
        }
        val svgaPath = getSvgaPath(svgaUrl)
        if (svgaPath.isEmpty()) return
        Log.d(TAG, "result: $svgaPath")
        val file = File(svgaPath)
        if (FileUtils.isFileExists(file) && file.length() > 0L) {
            return
        }
        Log.d(TAG, "进入下载")
        DownloadUtils.downloadFile(
            svgaUrl,
            svgaPath,
            object : SampleDownloadListener() {

                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    Log.d(TAG, "completed: ${task?.targetFilePath}")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable) {
                    super.error(task, e)
                    Log.d(TAG, "error: ${e.message}")
                }
            })
    }
}
