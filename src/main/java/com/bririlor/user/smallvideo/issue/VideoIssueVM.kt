/*
 * Uploads a local video file to OSS storage, then submits the returned URL, with optional city and
 * coordinates, to the server through VideoIssueRepo. uploadVideo runs uploadToOss on
 * Dispatchers.Default. An empty result is posted to errorLiveData, and any other URL goes to
 * submitVideoToService, whose outcome lands in liveDataIssueResult.
 */
package com.bririlor.user.smallvideo.issue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoIssueVM : BaseViewModel() {

    /**
     * The repo is created on first use and receives this ViewModel's viewModelScope and
     * errorLiveData.
     */
    private val repo: VideoIssueRepo by lazy {
        VideoIssueRepo(viewModelScope, errorLiveData)
    }

    val liveDataIssueResult = MutableLiveData<String>()

    private fun submitVideoToService(path: String, city: String?, latitude: String?, longitude: String?){
        repo.videoIssue(path, city, latitude, longitude, liveDataIssueResult)
    }

    fun uploadVideo(path: String, city: String?, latitude: String?, longitude: String?){
        viewModelScope.launch {
            // a failed upload or an empty url is reported as an error
            val result: String? = runCatching {
                // Exceptions thrown while starting the upload are turned into an empty result by
                // runCatching, so they are reported like a failed upload.
                withContext(Dispatchers.Default) {
                    uploadToOss(path)
                }
            }.getOrDefault("")

            // result cannot be null here, because getOrDefault supplies "" and uploadToOss yields
            // a non-null String, so only the empty check matters.
            result?.let {
                if(it.isEmpty()){
                    errorLiveData.value = ApiException("视频上传失败", -11)
                }else{
                    submitVideoToService(it, city, latitude, longitude)
                }
            }
        }
    }

    /**
     * suspendCoroutine turns the callback upload into a suspending call: success resumes with the
     * URL (null becomes ""), failure resumes with "". Until either callback fires, the coroutine
     * stays suspended.
     */
    private suspend fun uploadToOss(path: String) = suspendCoroutine<String> {
        // The extension comes from the path, so "/sdcard/a.mp4" gives "mp4".
        val ossUploadModel = OssUploadModel(
            path,
            FileUtils.getFileExtension(path),
            "userDynamicVideo",
            false
        )
        OssCore.get().upload(ossUploadModel, object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                super.complete(url)
                it.resume(url ?: "")
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                it.resume("")
            }
        })
    }
}
