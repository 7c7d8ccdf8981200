/*
 * Uploads local media files to OSS and then submits a dynamic post that carries the resulting
 * URLs. Posts are either a set of images or a single video. Each public upload method launches a
 * coroutine in viewModelScope. Files upload one at a time through uploadToOss, which turns the OSS
 * callback into a suspend call that yields an empty string on failure. Non-empty URLs go to the
 * repository together with the result LiveData for that post type. Upload failures are reported on
 * errorLiveData with code -11.
 */
package com.bririlor.user.dynamic.issue

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DynamicIssueVM : BaseViewModel() {

    /**
     * Built on first use and handed the ViewModel's coroutine scope and the same errorLiveData
     * used for upload failures.
     */
    private val repo: DynamicIssueRepo by lazy { DynamicIssueRepo(viewModelScope, errorLiveData) }

    /**
     * Passed to the repository as the target for the result of an image post.
     */
    val liveDataIssueResult = MutableLiveData<String>()
    /**
     * Passed to the repository as the target for the result of a video post.
     */
    val liveDataVideoIssueResult = MutableLiveData<String>()

    private fun submitVideoToService(
        content: String,
        videoUrl: String,
        city: String?,
        latitude: String?,
        longitude: String?
    ) {
        repo.videoIssue(
            content,
            videoUrl,
            city,
            latitude,
            longitude,
            liveDataVideoIssueResult
        )
    }


    fun uploadVideo(
        content: String,
        path: String,
        city: String?,
        latitude: String?,
        longitude: String?
    ) {
        viewModelScope.launch {
            var url = ""
            try {
                // Runs the upload call on Dispatchers.Default, then resumes on the launch
                // dispatcher so errorLiveData.value can be set directly.
                url = withContext(Dispatchers.Default) {
                    uploadToOss(path, "userDynamicVideo", false)
                }
            } catch (e: Throwable) {
                return@launch
            }
            // uploadToOss returns an empty string for both a failure callback and a null URL, so
            // both cases land here.
            if (TextUtils.isEmpty(url)) {
                errorLiveData.value = ApiException("视频上传失败", -11)
            } else
                submitVideoToService(
                    content,
                    url,
                    city,
                    latitude,
                    longitude
                )

        }
    }

    /**
     * 动态提交
     */
    private fun submitDynamicToService(
        content: String,
        imgUrls: List<String>,
        city: String?,
        latitude: String?,
        longitude: String?
    ) {

        repo.dynamicIssue(
            content,
            imgUrls,
            city,
            latitude,
            longitude,
            liveDataIssueResult
        )
    }

    fun uploadDynamic(
        content: String,
        paths: List<String>,
        city: String?,
        latitude: String?,
        longitude: String?
    ) {

        viewModelScope.launch {
            val imgurls = arrayListOf<String>()
            try {
                // Uploads run one after another, so the order of the URLs follows the order of the
                // paths, minus any that failed.
                for (path in paths) {
                    LogServer.e("上传图片  path " + path)
                    val url = withContext(Dispatchers.Default) {
                        uploadToOss(path, "userDynamic", true)
                    }
                    if (!TextUtils.isEmpty(url)) {
                        imgurls.add(url)
                    }
                }
            } catch (e: Throwable) {
                return@launch
            }
            // A post is submitted if at least one image uploaded. For example, with three paths
            // and one failure, two URLs are sent. An empty paths list also ends here with an
            // error.
            if (imgurls.size == 0) {
                errorLiveData.value = ApiException("图片上传失败", -11)
            } else
                submitDynamicToService(
                    content,
                    imgurls,
                    city,
                    latitude,
                    longitude
                )

        }

    }


    private suspend fun uploadToOss(path: String, moduleName: String, isImageFile: Boolean) =
        suspendCoroutine<String> {
            val uploadModel =
                OssUploadModel(path, FileUtils.getFileExtension(path), moduleName, isImageFile)
            OssCore.get().upload(uploadModel, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    LogServer.e("上传图片  path " + path + "     url " + url)
                    it.resume(url ?: "")
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    it.resume("")
                }
            })
        }
}
