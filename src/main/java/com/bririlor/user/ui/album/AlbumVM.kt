/*
 * Uploads album images and videos to OSS storage, submits the resulting URLs through AlbumRepo,
 * and also loads user info and deletes album entries. Each repo call is given the LiveData it
 * should fill, while upload failures are reported through errorLiveData. Image uploads run one
 * path at a time and keep only the non-empty URLs. The video upload posts its URL to
 * liveDataVideo, which uploadVideo reads after the upload returns to choose a submit method.
 */
package com.bririlor.user.ui.album

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumVM : BaseViewModel() {
    /**
     * Built lazily on first access from viewModelScope and errorLiveData.
     */
    private val repo: AlbumRepo by lazy { AlbumRepo(viewModelScope, errorLiveData) }
    /**
     * Holds the uploaded video URL posted by the OSS completion callback, which uploadVideo reads
     * afterwards.
     */
    private val liveDataVideo: MutableLiveData<String> = MutableLiveData<String>()
    val liveDataSubmitImageResult: MutableLiveData<UserBasicInfoBean> = MutableLiveData<UserBasicInfoBean>()
    val liveDataSubmitVideoResult: MutableLiveData<UserBasicInfoBean> = MutableLiveData<UserBasicInfoBean>()
    val liveDataDeleteImageResult: MutableLiveData<DeleteBean> = MutableLiveData<DeleteBean>()
    val liveDataDeleteVideoResult: MutableLiveData<DeleteBean> = MutableLiveData<DeleteBean>()
    val liveDataUserInfo: MutableLiveData<UserBasicInfoBean> = MutableLiveData<UserBasicInfoBean>()
    fun userInfo(userId: String?) {
        // A null userId is sent as an empty string.
        repo.userInfo(userId ?: "", liveDataUserInfo)
    }

    private fun submitPImage(list: List<String>) {
        // Each URL becomes an Album with 4 as its first argument and an empty third argument,
        // while submitImage uses 2 instead, and both report to liveDataSubmitImageResult.
        val data = list.map { Album(4, it, "") }
        repo.submitImage(data.toMutableList(),liveDataSubmitImageResult)
    }

    private fun submitImage(list: List<String>) {
        val data = list.map { Album(2, it, "") }
        repo.submitImage(data.toMutableList(),liveDataSubmitImageResult)
    }

    private fun submitVideo(it: String) {
        // The URL goes in the third argument with the second left empty, whereas submitPVideo puts
        // the URL in both.
        val data = mutableListOf(Album(1, "", it))
        repo.submitVideo(data,liveDataSubmitVideoResult)
    }

    private fun submitPVideo(it: String) {
        val data = mutableListOf(Album(5, it, it))
        repo.submitVideo(data,liveDataSubmitVideoResult)
    }

    /**
     * Image and video deletes share repo.deleteAlbum and differ only in which LiveData is
     * notified.
     */
    fun deleteImageAlbum(no: Int, delete: DeleteBean) {
        repo.deleteAlbum(no, delete, liveDataDeleteImageResult)
    }

    fun deleteVideoAlbum(no: Int, delete: DeleteBean) {
        repo.deleteAlbum(no, delete, liveDataDeleteVideoResult)
    }


    fun uploadVideo(videoPath: String, type: Int) {
        viewModelScope.launch {
            // Any exception from the upload becomes an ApiException with code -1 and its message,
            // or an empty string if it has none.
            runCatching { uploadVideoToOss(videoPath)  }.onFailure {
                errorLiveData.postValue(ApiException(it.message ?: "", -1))
            }.onSuccess {
                // Reads the URL posted by the upload callback, then type 1 goes to submitVideo and
                // any other type goes to submitPVideo.
                val it = liveDataVideo.value!!
                if (type == 1) {
                    submitVideo(it)
                }else {
                    submitPVideo(it)
                }
            }
        }
    }

    fun uploadImg(paths: List<String>, type: Int) {
        viewModelScope.launch {
            // Only URLs that came back non-empty are added, so with three paths where the second
            // fails, two URLs are submitted.
            val urlList = ArrayList<String>()
            runCatching {
                paths.forEach { path ->
                    LogServer.e("上传图片  path $path")
                    // Uploads run in sequence, and each path waits for its callback before the
                    // next one starts.
                    val upLoadUrl = withContext(Dispatchers.Default) { uploadToOss(path) }
                    if (!TextUtils.isEmpty(upLoadUrl)) {
                        urlList.add(upLoadUrl)
                    }
                }
            }.onSuccess {
                // If every upload failed or paths was empty, error code -11 is set instead of a
                // submit.
                if (urlList.size == 0) {
                    errorLiveData.value = ApiException("图片上传失败", -11)
                } else {
                    // Type 4 goes to submitPImage, and any other type goes to submitImage.
                    if (type == 4) {
                        submitPImage(urlList)
                    } else {
                        submitImage(urlList)
                    }
                }
            }
        }
    }

    /**
     * Turns the callback upload into a suspend call that resumes with the URL, or with an empty
     * string on failure or a null URL, so the caller filters out empty results.
     */
    private suspend fun uploadToOss(path: String) = suspendCoroutine<String> {
        val model =
            OssUploadModel(path, FileUtils.getFileExtension(path), "userAlbum",true)
        OssCore.get().upload(model, object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                super.complete(url)
                LogServer.e("上传图片  path $path     url $url")
                it.resume(url ?: "")
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                it.resume("")
            }
        })
    }

    /**
     * 上传文件到Oss
     */
    private suspend fun uploadVideoToOss(headImg: String) {
        withContext(Dispatchers.IO) {
            // Uses the "userVideo" folder with false as the last argument, where image uploads use
            // "userAlbum" and true.
            val model = OssUploadModel(headImg, FileUtils.getFileExtension(headImg), "userVideo", false)
            OssCore.get().upload(model, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    // An empty or null URL throws ApiException -1 inside the callback, and any
                    // other URL is posted to liveDataVideo.
                    if(TextUtils.isEmpty(url)) throw ApiException("上传错误", -1)
                    liveDataVideo.postValue(url!!)
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    throw ApiException("上传错误", -1)
                }
            })
        }

    }
}
