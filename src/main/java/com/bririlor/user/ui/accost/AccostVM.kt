/*
 * Uploads an image or voice file to OSS storage, then submits the resulting URL, with optional
 * text and a duration, through AccostRepo; text-only posts skip the upload. Each upload runs in a
 * viewModelScope coroutine on Dispatchers.Default, where the callback-based OssCore upload is
 * wrapped as a suspend function that resumes with the URL or an empty string. An empty URL becomes
 * an ApiException on errorLiveData and stops the submission. Otherwise the repo is handed
 * liveDataIssueResult to publish its result.
 */
package com.bririlor.user.ui.accost

import android.text.TextUtils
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

class AccostVM : BaseViewModel() {

    /**
     * Built lazily on first submission and given this VM's coroutine scope and errorLiveData, so
     * repo failures reach the same observers as upload failures.
     */
    private val repo by lazy {
        AccostRepo(viewModelScope, errorLiveData)
    }

    val liveDataIssueResult = MutableLiveData<String>()

    fun submitTextImage(content: String? = null, path: String, type: Int) {

        viewModelScope.launch {
            // An exception thrown by the upload is treated as an empty URL and reported as an error
            val url = runCatching {
                withContext(Dispatchers.Default) { uploadToOssImage(path) }
            }.getOrDefault("")

            if (TextUtils.isEmpty(url)) {
                errorLiveData.value = ApiException("图片上传失败", -11)
            } else {
                submitToService(content, url, null, type)
            }
        }
    }

    fun submitText(content: String, type: Int) {
        submitToService(content, null, null, type)
    }

    fun submitVoice(path: String, duration: Long) {
        viewModelScope.launch {
            // As with images, a thrown exception is treated as an empty URL, which is
            // reported.
            val url = runCatching {
                withContext(Dispatchers.Default) { uploadToOssVoice(path) }
            }.getOrDefault("")
            if (TextUtils.isEmpty(url)) {
                errorLiveData.value = ApiException("语音上传失败", -11)
            } else {
                // Voice posts always use type 4, send the audio URL in the image slot and add the
                // recorded duration.
                submitToService(null, url, duration, 4)
            }
        }
    }

    /**
     * Both listener callbacks resume the coroutine with a string, so a null URL from complete and
     * a failure both reach the caller as an empty string.
     */
    private suspend fun uploadToOssImage(path: String): String =
        suspendCoroutine { continuation ->
            val uploadModel =
                OssUploadModel(path, FileUtils.getFileExtension(path), "userAccostImg", false)
            OssCore.get().upload(uploadModel, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    continuation.resume(url ?: "")
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    continuation.resume("")
                }
            })
        }

    /**
     * Same flow as the image upload, but the file is stored under the "userAccostVoice" module
     * name.
     */
    private suspend fun uploadToOssVoice(path: String): String =
        suspendCoroutine { continuation ->
            val uploadModel =
                OssUploadModel(path, FileUtils.getFileExtension(path), "userAccostVoice", false)
            OssCore.get().upload(uploadModel, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    continuation.resume(url ?: "")
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    continuation.resume("")
                }
            })
        }

    /**
     * Text, image and voice submissions all end here, with the fields a post type does not use
     * passed as null.
     */
    private fun submitToService(content: String?, image: String?, duration: Long?, type: Int) {
        repo.submitAccost(content, image, duration, type, liveDataIssueResult)
    }
}
