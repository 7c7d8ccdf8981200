/*
 * Upload listener that, after the base completion handling, logs the uploaded log file URLs.
 */
package com.bririlor.mchat

import com.bririlor.service.oss.SimpleUploadFileProgressListener
import com.bririlor.service.utils.LogServer

internal class UploadLogListener : SimpleUploadFileProgressListener() {

    override fun complete(urls: MutableList<String>?) {
        super.complete(urls)
        LogServer.e("上传声网日志成功", "urls：$urls")
    }
}
